/*
 * Holds one entrance entry as three strings: an image URL, a type and a content value. It has the
 * same shape as the two floor info types but shares no base with them beyond BaseModel.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class FinancialEntranceInfo extends BaseModel {
    private String imageUrl;
    private String type;
    private String content;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
