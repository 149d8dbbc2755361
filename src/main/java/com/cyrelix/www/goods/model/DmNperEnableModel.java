/*
 * Response body of GoodsApi.dmNperEnabled: one enabled flag, kept as a String rather than a
 * boolean, and null until set.
 */
package com.cyrelix.www.goods.model;

import com.framework.core.network.entity.BaseModel;

public class DmNperEnableModel extends BaseModel {
    private String enabled;

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }
}
