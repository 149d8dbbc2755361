/*
 * Holds a title and a list of BannerDetailModel entries as plain bean properties. The list is null
 * until set, and its getter returns it without copying.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class One2TwoInfoModel extends BaseModel {
    private List<BannerDetailModel> bannerList;
    private String titleName;

    public List<BannerDetailModel> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerDetailModel> bannerList) {
        this.bannerList = bannerList;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
