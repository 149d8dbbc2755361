/*
 * Holds one url string on a BaseModel, read and written through a plain getter and setter.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class PhoneOperatorModel extends BaseModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
