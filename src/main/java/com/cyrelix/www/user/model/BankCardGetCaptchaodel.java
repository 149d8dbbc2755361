/*
 * A BaseModel entity carrying only a realName string, null until its setter is called.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class BankCardGetCaptchaodel extends BaseModel {
    private String realName;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
