/*
 * Wraps a single shopUrl string, which is null until set, behind a plain getter and setter.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class BrandUrlModel extends BaseModel {
    private String shopUrl;

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }
}
