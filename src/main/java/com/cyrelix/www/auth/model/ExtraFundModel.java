/*
 * Response of AuthApi.authFundNew, carrying a single url string besides the BaseModel fields.
 */
package com.cyrelix.www.auth.model;

import com.framework.core.network.entity.BaseModel;

public class ExtraFundModel extends BaseModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
