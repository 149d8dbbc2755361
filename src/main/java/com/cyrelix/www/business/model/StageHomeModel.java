/*
 * Holds a staging home state as plain strings: the card-binding, risk and face statuses, the
 * total, usable and current amounts, and the user's real name and id number. Each field is a
 * String with a direct getter and setter and no parsing, so callers must convert the amounts and
 * compare the statuses themselves, and any field never set reads as null.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class StageHomeModel extends BaseModel {
    private String bankcardStatus;
    /**
     * Amounts are text, so "100.00" and "100" are unequal under equals; parse them before
     * comparing or summing.
     */
    private String totalAmount;
    private String usableAmount;
    private String currentAmount;
    /**
     * A raw String; comparing it with a RiskEnumStatus needs that constant's getStatus value and
     * equals, not ==.
     */
    private String riskStatus;
    private String faceStatus;
    private String realName;
    private String idNumber;

    public String getBankcardStatus() {
        return bankcardStatus;
    }

    public void setBankcardStatus(String bankcardStatus) {
        this.bankcardStatus = bankcardStatus;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(String usableAmount) {
        this.usableAmount = usableAmount;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    public String getRiskStatus() {
        return riskStatus;
    }

    public void setRiskStatus(String riskStatus) {
        this.riskStatus = riskStatus;
    }

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
