/*
 * Holds one home-page response as a set of lists of sub-models, on top of whatever BaseModel adds.
 * Each field has a matching getter and setter. The setter stores the given list reference and the
 * getter returns that same reference, with no copying, filtering or defaults. A section that was
 * never set therefore reads as null, and callers must null-check before iterating.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class HomeModel extends BaseModel {

    private List<BannerModel> bannerList;
    private List<BannerModel> bannerSecList;
    /**
     * one2ManyList and one2TwoList have the same element type, One2ManyModel, so the two lists
     * differ only in which field the data was set into, not in shape.
     */
    private List<One2ManyModel> one2ManyList;
    private List<One2ManyModel> one2TwoList;
    /**
     * Unlike the neighbouring one2* fields, one2OneList holds plain BannerModel items rather than
     * one-plus-many groupings.
     */
    private List<BannerModel> one2OneList;
    private List<HomeToolsModel> navigationList;
    private List<One2ManyModel> homeActivityList;
    /**
     * one2TwoList2 holds ActivityOne2ManyModel rather than One2ManyModel, so its items cannot be
     * moved into one2TwoList without conversion.
     */
    private List<ActivityOne2ManyModel> one2TwoList2;

    public List<BannerModel> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerModel> bannerList) {
        this.bannerList = bannerList;
    }

    public List<BannerModel> getBannerSecList() {
        return bannerSecList;
    }

    public void setBannerSecList(List<BannerModel> bannerSecList) {
        this.bannerSecList = bannerSecList;
    }

    public List<One2ManyModel> getOne2ManyList() {
        return one2ManyList;
    }

    public void setOne2ManyList(List<One2ManyModel> one2ManyList) {
        this.one2ManyList = one2ManyList;
    }

    public List<One2ManyModel> getOne2TwoList() {
        return one2TwoList;
    }

    public void setOne2TwoList(List<One2ManyModel> one2TwoList) {
        this.one2TwoList = one2TwoList;
    }

    public List<BannerModel> getOne2OneList() {
        return one2OneList;
    }

    public void setOne2OneList(List<BannerModel> one2OneList) {
        this.one2OneList = one2OneList;
    }

    public List<HomeToolsModel> getNavigationList() {
        return navigationList;
    }

    public void setNavigationList(List<HomeToolsModel> navigationList) {
        this.navigationList = navigationList;
    }

    public List<One2ManyModel> getHomeActivityList() {
        return homeActivityList;
    }

    public void setHomeActivityList(List<One2ManyModel> homeActivityList) {
        this.homeActivityList = homeActivityList;
    }

    public List<ActivityOne2ManyModel> getOne2TwoList2() {
        return one2TwoList2;
    }

    public void setOne2TwoList2(List<ActivityOne2ManyModel> one2TwoList2) {
        this.one2TwoList2 = one2TwoList2;
    }
}
