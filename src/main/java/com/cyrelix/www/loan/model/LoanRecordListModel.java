/*
 * Response of LoanApi.getBorrowCashList: it wraps the cashList of LoanRecordModel rows, which
 * stays null until set.
 */
package com.cyrelix.www.loan.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class LoanRecordListModel extends BaseModel {
    private List<LoanRecordModel> cashList;

    public List<LoanRecordModel> getCashList() {
        return cashList;
    }

    public void setCashList(List<LoanRecordModel> cashList) {
        this.cashList = cashList;
    }
}
