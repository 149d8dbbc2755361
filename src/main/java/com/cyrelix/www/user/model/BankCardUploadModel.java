/*
 * Carries a bankId as an int, a verifyCode string, and a latitude and longitude pair as one
 * BaseModel entity.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class BankCardUploadModel extends BaseModel {
    private int bankId;
    private String verifyCode;
    /**
     * Doubles default to 0.0, so a model whose coordinates were never set reports 0.0 for both.
     */
    private double lat;
    private double lng;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
