package com.cyrelix.www.business.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.framework.core.vm.BaseVM;

import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/** The ways to repay a stage bill (activity_stage_refund_type), one row each. */
public class StageRefundTypeVM extends BaseVM {

    public final ObservableList<RefundTypeItemVM> refundTypes = new ObservableArrayList<>();
    public final ItemViewSelector<RefundTypeItemVM> refundTypeItemView = null;
}
