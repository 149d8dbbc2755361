package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class MobileRegisterModel extends BaseModel {
    /** "Y" when the mobile already has an account, else "N". */
    private String isRegister;

    public String getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }
}
