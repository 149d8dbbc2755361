/*
 * Response of LoanApi.getRepayCashList: it wraps a repayList of RepaymentItemModel rows, which
 * stays null until set.
 */
package com.cyrelix.www.loan.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class RepaymentListModel extends BaseModel {
    private List<RepaymentItemModel> repayList;

    public List<RepaymentItemModel> getRepayList() {
        return repayList;
    }

    public void setRepayList(List<RepaymentItemModel> repayList) {
        this.repayList = repayList;
    }
}
