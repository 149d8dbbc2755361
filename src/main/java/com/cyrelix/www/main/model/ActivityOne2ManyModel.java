package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

/**
 * Pairs one HomeActivityItemModel with a list of them, using plain getters and setters. Both stay
 * null until set, and the list is kept by reference.
 */
public class ActivityOne2ManyModel extends BaseModel {
    private HomeActivityItemModel oneEntity;
    private List<HomeActivityItemModel> manyEntity;

    public HomeActivityItemModel getOneEntity() {
        return oneEntity;
    }

    public void setOneEntity(HomeActivityItemModel oneEntity) {
        this.oneEntity = oneEntity;
    }

    public List<HomeActivityItemModel> getManyEntity() {
        return manyEntity;
    }

    public void setManyEntity(List<HomeActivityItemModel> manyEntity) {
        this.manyEntity = manyEntity;
    }
}
