/*
 * Extends AuthModel with six string fields for a loan request: amount, type, serviceAmount,
 * arrivalAmount, bankCard and banKName. There is no logic beyond getters and setters.
 */
package com.cyrelix.www.loan.model;

import com.cyrelix.www.module.auth.model.AuthModel;

public class VerifyLoanModel extends AuthModel {
    /**
     * All the amount fields are strings, so any check of arrivalAmount against amount and
     * serviceAmount needs parsing first.
     */
    private String amount;
    private String type;
    private String serviceAmount;
    private String arrivalAmount;
    private String bankCard;
    private String banKName;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getArrivalAmount() {
        return arrivalAmount;
    }

    public void setArrivalAmount(String arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBanKName() {
        return banKName;
    }

    public void setBanKName(String banKName) {
        this.banKName = banKName;
    }
}
