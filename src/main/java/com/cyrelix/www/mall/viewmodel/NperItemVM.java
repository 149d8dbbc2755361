/*
 * Turns one SteadBuyItemModel into a label and a selected flag for a plan list, and forwards a
 * tap, together with the model, to the listener set on it.
 */
package com.cyrelix.www.mall.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.steadbuy.model.SteadBuyItemModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.vm.ViewModel;

/** One instalment plan of a plan list: "¥amount x N期", marked when chosen; a tap chooses it. */
public class NperItemVM implements ViewModel {

    public final ObservableField<String> nperText = new ObservableField<>();
    /**
     * Set only by the constructor; a tap does not change it, it only tells the listener.
     */
    public final ObservableBoolean selected = new ObservableBoolean();
    private final SteadBuyItemModel model;
    private itemSelectListener itemSelectListener;

    public NperItemVM(Context context, SteadBuyItemModel model, boolean selected) {
        this.model = model;
        this.selected.set(selected);
        // The plan counts as free only when isFree is exactly "1"; in that case freeAmount is
        // shown instead of amount. For example, with isFree "1" and nper 3, the label is "¥", then
        // the formatted freeAmount, then "x3期".
        boolean free = "1".equals(model.getIsFree());
        nperText.set("¥" + AppUtils.formatAmount(free ? model.getFreeAmount() : model.getAmount()) + "x" + model.getNper() + "期");
    }

    public void setItemSelectListener(itemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void onItemClick(View view) {
        // With no listener set, a tap does nothing.
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(model);
        }
    }

    public interface itemSelectListener {
        void onItemSelected(SteadBuyItemModel model);
    }
}
