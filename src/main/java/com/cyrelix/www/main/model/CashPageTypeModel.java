/*
 * Carries a single pageType string, stored as given and null until setPageType is called.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class CashPageTypeModel extends BaseModel {
    private String pageType;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
