package com.cyrelix.www.business.viewmodel;

import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.BaseVM;

import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/** The instalments of a consumption (fragment_consume_stage): its rows and the list's click type. */
public class StageDtlFrgVM extends BaseVM {

    public final AlaObservableArrayList<ItemConsumeDtlStageFrgVM> obList = new AlaObservableArrayList<>();
    public final ItemViewSelector<ItemConsumeDtlStageFrgVM> obItemView = null;
    public int clickType;
}
