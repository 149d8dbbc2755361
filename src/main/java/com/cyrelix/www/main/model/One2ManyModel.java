/*
 * Pairs one BannerModel, oneEntity, with a list of BannerModel, manyEntity. Both are null until
 * set, and nothing ties the size of the list to the single entity.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 * 类描述：一对多图
 */

public class One2ManyModel extends BaseModel {
    private List<BannerModel> manyEntity;
    private BannerModel oneEntity;

    public List<BannerModel> getManyEntity() {
        return manyEntity;
    }

    public void setManyEntity(List<BannerModel> manyEntity) {
        this.manyEntity = manyEntity;
    }

    public BannerModel getOneEntity() {
        return oneEntity;
    }

    public void setOneEntity(BannerModel oneEntity) {
        this.oneEntity = oneEntity;
    }
}
