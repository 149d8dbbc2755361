/*
 * Pairs a section title with its list of GoodModel goods. The list stays null until set, and its
 * getter hands back the stored list itself rather than a copy.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class MoreGoodsInfo extends BaseModel {
    private String titleName;
    private List<GoodModel> moreGoodsList;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<GoodModel> getMoreGoodsList() {
        return moreGoodsList;
    }

    public void setMoreGoodsList(List<GoodModel> moreGoodsList) {
        this.moreGoodsList = moreGoodsList;
    }
}
