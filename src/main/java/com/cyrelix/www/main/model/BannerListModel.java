package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 * Wraps a list of BannerModel with a getter and setter; the list is null until set and is kept by
 * reference.
 */
public class BannerListModel extends BaseModel {
    private List<BannerModel> bannerList;

    public List<BannerModel> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerModel> bannerList) {
        this.bannerList = bannerList;
    }
}
