/*
 * Plain bean holding two string fields, isQuick and password, with getters and setters and nothing
 * added to BaseModel.
 */
package com.cyrelix.www.grayloginRegister.model;

import com.framework.core.network.entity.BaseModel;

public class CheckPwd extends BaseModel {
    private String isQuick;
    private String password;

    public String getIsQuick() {
        return isQuick;
    }

    public void setIsQuick(String isQuick) {
        this.isQuick = isQuick;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
