/*
 * Wraps one list of CashGoodsModel entries. The getter returns the stored list itself, which is
 * null until a list is set.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class CashGoodsListModel extends BaseModel {
    private List<CashGoodsModel> goodsInfoList;

    public List<CashGoodsModel> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<CashGoodsModel> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }
}
