/*
 * Groups a list of GoodModel entries with a category name and an integer index, each behind a
 * plain accessor.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class CategoryGoodsInfoModel extends BaseModel {
    private List<GoodModel> goodsInfoList;
    /**
     * Primitive int defaulting to 0, so an unset index looks the same as index zero.
     */
    private int index;
    private String categoryName;

    public List<GoodModel> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<GoodModel> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
