/*
 * Answer of getTradeNperInfo and getAgencyNperInfo: the instalment options in nperList, plus a
 * category name and two goods amounts. Unlike the options' BigDecimal fields, the goods amounts
 * are strings, so they must be parsed before any arithmetic.
 */
package com.cyrelix.www.steadbuy.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class SteadBuyModel extends BaseModel {
    /**
     * Each entry is one SteadBuyItemModel option.
     */
    private List<SteadBuyItemModel> nperList;
    private String categoryName;
    private String goodsTotalAmount;
    private String goodsUseableAmount;

    public List<SteadBuyItemModel> getNperList() {
        return nperList;
    }

    public void setNperList(List<SteadBuyItemModel> nperList) {
        this.nperList = nperList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(String goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public String getGoodsUseableAmount() {
        return goodsUseableAmount;
    }

    public void setGoodsUseableAmount(String goodsUseableAmount) {
        this.goodsUseableAmount = goodsUseableAmount;
    }
}
