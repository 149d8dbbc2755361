package com.cyrelix.www.main.viewmodel;

import com.cyrelix.www.main.model.GoodModel;
import com.framework.core.vm.ViewModel;

/**
 * One goods cell of a category tab of the other home version (HomeFragment): the goods it shows.
 */
public class SortNavigationItemVM implements ViewModel {

    private final GoodModel goods;

    public SortNavigationItemVM(GoodModel goods) {
        this.goods = goods;
    }

    public GoodModel getGoods() {
        return goods;
    }
}
