/*
 * Holds one allowConsume flag as a string on top of BaseModel, with a getter and a setter.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class ContactsSycModel extends BaseModel{
   private String allowConsume;

    public String getAllowConsume() {
        return allowConsume;
    }

    public void setAllowConsume(String allowConsume) {
        this.allowConsume = allowConsume;
    }
}
