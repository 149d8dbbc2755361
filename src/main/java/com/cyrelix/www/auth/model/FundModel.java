/*
 * Response of AuthApi.authFundSwitch, holding the fundSwitch value as a plain string beside the
 * BaseModel fields.
 */
package com.cyrelix.www.auth.model;

import com.framework.core.network.entity.BaseModel;

public class FundModel extends BaseModel {
    private String fundSwitch;

    public String getFundSwitch() {
        return fundSwitch;
    }

    public void setFundSwitch(String fundSwitch) {
        this.fundSwitch = fundSwitch;
    }
}
