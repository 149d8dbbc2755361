/*
 * A search term with an isHot flag stored as text rather than a boolean, so callers compare the
 * string to decide.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class SearchHotModel extends BaseModel {
    private String name;
    private String isHot;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }
}
