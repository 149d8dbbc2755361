package com.cyrelix.www.shoppingMall.viewmodel;

import com.cyrelix.www.goods.model.GoodsListItemModel;
import com.framework.core.vm.BaseRecyclerViewVM;

/**
 * View model of the "商品详情" tab of the goods detail: the goods' detail pictures. The list's
 * ItemViewSelector is obItemView and its items obList.
 */
public class GoodsDetailsVM extends BaseRecyclerViewVM<GoodsDetailImageVM> {

    public final me.tatarka.bindingcollectionadapter.ItemViewSelector<GoodsDetailImageVM> obItemView = itemViewSelector;
    public final com.framework.core.vm.AlaObservableArrayList<GoodsDetailImageVM> obList = items;

    public void setGoodsInfo(GoodsListItemModel goodsInfo) {
        obList.clear();
    }
}
