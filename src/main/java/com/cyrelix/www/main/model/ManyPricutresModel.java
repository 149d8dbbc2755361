/*
 * Wraps a single list of BannerModel entries for a picture collection. The getter and setter share
 * the list reference, and the list is null until set.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 * 类描述：图片集锦实体类
 */

public class ManyPricutresModel extends BaseModel {

    private List<BannerModel> manyPricutresList;

    public List<BannerModel> getManyPricutresList() {
        return manyPricutresList;
    }

    public void setManyPricutresList(List<BannerModel> manyPricutresList) {
        this.manyPricutresList = manyPricutresList;
    }
}
