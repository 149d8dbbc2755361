/*
 * Groups two BannerModel lists, midBannerList and manyEntityList, under one BaseModel. Both lists
 * share an element type, so which group an item belongs to is known only from the field it was set
 * into.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class MidBanner2ManyModel extends BaseModel {

    private List<BannerModel> midBannerList;//详见BannerModel
    private List<BannerModel> manyEntityList;


    public List<BannerModel> getMidBannerList() {
        return midBannerList;
    }

    public void setMidBannerList(List<BannerModel> midBannerList) {
        this.midBannerList = midBannerList;
    }

    public List<BannerModel> getManyEntityList() {
        return manyEntityList;
    }

    public void setManyEntityList(List<BannerModel> manyEntityList) {
        this.manyEntityList = manyEntityList;
    }
}
