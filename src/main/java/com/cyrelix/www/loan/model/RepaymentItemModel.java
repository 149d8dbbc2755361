/*
 * One row of RepaymentListModel.repayList from LoanApi.getRepayCashList. It keeps amount and
 * status as strings and gmtCreate as a primitive long.
 */
package com.cyrelix.www.loan.model;

import com.framework.core.network.entity.BaseModel;

public class RepaymentItemModel extends BaseModel {
    private String amount;
    private String status;
    /**
     * Reads 0 when never set, since a primitive has no null state.
     */
    private long gmtCreate;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
