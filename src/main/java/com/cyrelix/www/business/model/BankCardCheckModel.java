/*
 * Carries a single value, allowPayPwd, which is held as a String rather than a boolean, so callers
 * compare its text.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class BankCardCheckModel extends BaseModel {
    private String allowPayPwd;

    public String getAllowPayPwd() {
        return allowPayPwd;
    }

    public void setAllowPayPwd(String allowPayPwd) {
        this.allowPayPwd = allowPayPwd;
    }
}
