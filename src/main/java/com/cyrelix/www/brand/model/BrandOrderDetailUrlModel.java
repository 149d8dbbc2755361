/*
 * Response type of BrandApi.getOrderDetailUrl, carrying one string, detailUrl, besides what
 * BaseModel holds.
 */
package com.cyrelix.www.brand.model;

import com.framework.core.network.entity.BaseModel;

public class BrandOrderDetailUrlModel extends BaseModel {
    private String detailUrl;

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
