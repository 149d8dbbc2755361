/*
 * Holds four String values, name, banner, dp_id and returnbili, with accessors that store and
 * return them unchanged. None is parsed, so returnbili stays text, and every field is null until
 * its setter runs.
 */
package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class HotBrand extends BaseModel {
    private String name;
    private String banner;
    private String dp_id;
    private String returnbili;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getDp_id() {
        return dp_id;
    }

    public void setDp_id(String dp_id) {
        this.dp_id = dp_id;
    }

    public String getReturnbili() {
        return returnbili;
    }

    public void setReturnbili(String returnbili) {
        this.returnbili = returnbili;
    }
}
