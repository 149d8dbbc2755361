package com.cyrelix.www.loan.model;

/**
 * Renewal (deferred repayment) states of a loan (CashLoanModel.getRenewalStatus).
 */
public enum DeferredStatusEnum {
    Y("Y"),
    P("P");

    private String status;

    DeferredStatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
