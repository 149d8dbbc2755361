/*
 * A BaseModel entity with one loginType string; the class and its only field share a name.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class LoginType extends BaseModel {
    private String loginType;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
