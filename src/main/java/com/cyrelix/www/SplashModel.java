/*
 * Response body of AppApi.appLaunchImage: the launch image URL and an advertise URL, on top of the
 * BaseModel fields.
 */
package com.cyrelix.www;

import com.framework.core.network.entity.BaseModel;

public class SplashModel extends BaseModel {
    private String imageUrl;
    private String advertiseUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAdvertiseUrl() {
        return advertiseUrl;
    }

    public void setAdvertiseUrl(String advertiseUrl) {
        this.advertiseUrl = advertiseUrl;
    }
}
