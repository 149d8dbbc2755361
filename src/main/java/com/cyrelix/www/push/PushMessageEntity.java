/*
 * Data holder for a pushed popup: its id, an optional image address (PushHelper treats a non-empty
 * one as an image popup) and the click data, which is either a JSON jump or a web address.
 */
package com.cyrelix.www.push;

import com.framework.core.network.entity.BaseModel;

public class PushMessageEntity extends BaseModel {
    private String popupsId;
    private String imgUrl;
    private String data;

    public String getPopupsId() {
        return popupsId;
    }

    public void setPopupsId(String popupsId) {
        this.popupsId = popupsId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
