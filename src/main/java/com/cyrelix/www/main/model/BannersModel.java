/*
 * Groups three pieces of banner data under one BaseModel: two lists of BannerModel and one
 * NavigationInfoModel. Each is exposed through a plain getter and setter, with no validation and
 * no copying.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class BannersModel extends BaseModel {
    private List<BannerModel> topBannerList;
    private List<BannerModel> navigationUpOne;
    private NavigationInfoModel navigationInfo;

    /**
     * The no-argument constructor leaves all three fields null, so each getter returns null until
     * its setter runs.
     */
    public BannersModel() {
    }

    /**
     * Stores the given references directly, so later changes to the passed lists show through the
     * getters. Null arguments stay null.
     */
    public BannersModel(List<BannerModel> topBannerList, List<BannerModel> navigationUpOne, NavigationInfoModel navigationInfo) {
        this.topBannerList = topBannerList;
        this.navigationUpOne = navigationUpOne;
        this.navigationInfo = navigationInfo;
    }

    public List<BannerModel> getTopBannerList() {
        return topBannerList;
    }

    public void setTopBannerList(List<BannerModel> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public List<BannerModel> getNavigationUpOne() {
        return navigationUpOne;
    }

    public void setNavigationUpOne(List<BannerModel> navigationUpOne) {
        this.navigationUpOne = navigationUpOne;
    }

    public NavigationInfoModel getNavigationInfo() {
        return navigationInfo;
    }

    public void setNavigationInfo(NavigationInfoModel navigationInfo) {
        this.navigationInfo = navigationInfo;
    }
}
