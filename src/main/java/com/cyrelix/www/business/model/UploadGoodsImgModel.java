/*
 * Pairs an image url with an add flag. The flag is a primitive boolean, so an unset flag reads
 * false, while the url reads null until set.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class UploadGoodsImgModel extends BaseModel {
    private boolean add;
    private String imgUrl;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
