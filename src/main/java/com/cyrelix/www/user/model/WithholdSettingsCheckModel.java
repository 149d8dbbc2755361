/*
 * Holds three strings named as flags (isUserSeed, isMain and isDeal) and a message string, each
 * set and read on its own.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class WithholdSettingsCheckModel extends BaseModel {
    /**
     * The flags are strings rather than booleans, so callers compare their text; each is null
     * until set.
     */
    private String isUserSeed;
    private String isMain;
    private String isDeal;
    private String message;

    public String getIsUserSeed() {
        return isUserSeed;
    }

    public void setIsUserSeed(String isUserSeed) {
        this.isUserSeed = isUserSeed;
    }

    public String getIsMain() {
        return isMain;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }

    public String getIsDeal() {
        return isDeal;
    }

    public void setIsDeal(String isDeal) {
        this.isDeal = isDeal;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
