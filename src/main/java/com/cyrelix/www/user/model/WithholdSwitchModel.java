package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

/** The withhold switch (Y/N) as the server now holds it. */
public class WithholdSwitchModel extends BaseModel {
    private String isWithhold;

    public String getIsWithhold() {
        return isWithhold;
    }

    public void setIsWithhold(String isWithhold) {
        this.isWithhold = isWithhold;
    }
}
