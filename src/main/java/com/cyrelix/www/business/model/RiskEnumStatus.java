package com.cyrelix.www.business.model;

/**
 * Risk review states of a loan check (VerifyLoanModel.getRiskStatus).
 */
public enum RiskEnumStatus {
    N("N");

    private String status;

    RiskEnumStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
