/*
 * Credit check result whose riskStatus AuthUtils.checkAuth compares with "Y".
 */
package com.cyrelix.www.module.auth.model;

import com.framework.core.network.entity.BaseModel;

public class AuthModel extends BaseModel {
    private String riskStatus;

    public String getRiskStatus() {
        return riskStatus;
    }

    public void setRiskStatus(String riskStatus) {
        this.riskStatus = riskStatus;
    }
}
