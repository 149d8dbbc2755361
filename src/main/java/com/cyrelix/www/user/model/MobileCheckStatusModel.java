/*
 * Holds two status strings, realnameStatus and passwordStatus, each set and read on its own and
 * null until set.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class MobileCheckStatusModel extends BaseModel {
    /**
     * Values are free text here; nothing in this class limits them.
     */
    private String realnameStatus;
    private String passwordStatus;

    public String getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(String realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public String getPasswordStatus() {
        return passwordStatus;
    }

    public void setPasswordStatus(String passwordStatus) {
        this.passwordStatus = passwordStatus;
    }
}
