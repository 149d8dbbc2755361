/*
 * Keeps six views of one instalment row in step with seven observable fields of an
 * ItemCashierPerVM and sends a tap on the row to the view model's onItemClick. Both setViewModel
 * and a field change reported to onFieldChange add a bit to the mask and lead to a rebind.
 * executeBindings then refreshes only the blocks whose mask matches. Each block registers its
 * observable under the local id that onFieldChange shifts into a bit, so the id order in
 * executeBindings and the bit layout must stay aligned. Rows are created through bind, which
 * checks the layout tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.cashier.viewmodel.ItemCashierPerVM;
import com.framework.core.XMLBinding;

/**
 * Binds item_cashier_nper_list to an ItemCashierPerVM (variable 26): one instalment plan of the
 * cashier on its selected or plain background (periods, amount per period, the paid periods'
 * amount while not every period is free, fee, free tag); tapping it selects it. Dirty bits 0x1 to
 * 0x40 are the seven observed fields in the order of executeBindings, 0x80 the view model, 0x100
 * full rebind.
 */
public class ItemCashierNperListBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;
    public final TextView tvNper;
    public final TextView tvNperInfo;
    public final TextView tvAmountInfo;
    public final TextView tvDescribe;
    public final TextView tvFree;
    private ItemCashierPerVM viewModel;
    private long dirtyFlags = -1L;

    public ItemCashierNperListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven local observable slots, ids 0 to 6, one for each field registered in
        // executeBindings.
        super(bindingComponent, root, 7);
        // Six views by tag index, in the order assigned below, with no includes and no extra id
        // map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tvNper = (TextView) bindings[1];
        tvNper.setTag(null);
        tvNperInfo = (TextView) bindings[2];
        tvNperInfo.setTag(null);
        tvAmountInfo = (TextView) bindings[3];
        tvAmountInfo.setTag(null);
        tvDescribe = (TextView) bindings[4];
        tvDescribe.setTag(null);
        tvFree = (TextView) bindings[5];
        tvFree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so a full pass rewrites every view
            // and the listener.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 26 is the only variable id accepted. A value of another type fails the cast.
        if (variableId == 26) {
            setViewModel((ItemCashierPerVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ItemCashierPerVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ItemCashierPerVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change with field id 0 from local ids 0 to 6 counts, and the range check keeps
        // the shift inside the seven field bits. For example, a change to showNperTip arrives as
        // local id 3 and sets 1 << 3 = 0x8, which only the 0x188 block matches.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Final so the click listener built below can capture the view model in use for this pass.
        final ItemCashierPerVM viewModel = this.viewModel;
        ObservableField<String> nperText = viewModel == null ? null : viewModel.nperText;
        ObservableField<String> nperInfo = viewModel == null ? null : viewModel.nperInfo;
        ObservableField<String> amountInfo = viewModel == null ? null : viewModel.amountInfo;
        ObservableBoolean showNperTip = viewModel == null ? null : viewModel.showNperTip;
        ObservableField<String> describe = viewModel == null ? null : viewModel.describe;
        ObservableBoolean freeTagVisible = viewModel == null ? null : viewModel.freeTagVisible;
        ObservableField<Drawable> background = viewModel == null ? null : viewModel.itemBackground;
        // 0x181 is the nperText bit 0x1 plus the view model bit 0x80 plus the full-pass bit 0x100.
        // Each later mask swaps in its own field bit, such as 0x184 for amountInfo.
        if ((dirtyFlags & 0x181L) != 0) {
            updateRegistration(0, nperText);
            TextViewBindingAdapter.setText(tvNper, nperText == null ? null : nperText.get());
        }
        if ((dirtyFlags & 0x182L) != 0) {
            updateRegistration(1, nperInfo);
            TextViewBindingAdapter.setText(tvNperInfo, nperInfo == null ? null : nperInfo.get());
        }
        if ((dirtyFlags & 0x184L) != 0) {
            updateRegistration(2, amountInfo);
            TextViewBindingAdapter.setText(tvAmountInfo, amountInfo == null ? null : amountInfo.get());
        }
        if ((dirtyFlags & 0x188L) != 0) {
            updateRegistration(3, showNperTip);
            // tvAmountInfo takes its text from amountInfo and its visibility from showNperTip, and
            // each block runs only on its own bit. A missing showNperTip passes false.
            XMLBinding.setVisible(tvAmountInfo, showNperTip != null && showNperTip.get());
        }
        if ((dirtyFlags & 0x190L) != 0) {
            updateRegistration(4, describe);
            TextViewBindingAdapter.setText(tvDescribe, describe == null ? null : describe.get());
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            updateRegistration(5, freeTagVisible);
            // Only the free tag's visibility depends on freeTagVisible (bit 0x20). A missing field
            // passes false.
            XMLBinding.setVisible(tvFree, freeTagVisible != null && freeTagVisible.get());
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            updateRegistration(6, background);
            // A null view model or an unset drawable passes null, which removes the row
            // background.
            rootLayout.setBackground(background == null ? null : background.get());
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Only a new view model or a full pass builds a new listener. Field changes keep the
            // existing one, which already captured the same view model. A null view model clears
            // the listener.
            rootLayout.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onItemClick(v);
                }
            });
        }
    }

    public static ItemCashierNperListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view without this row's root layout tag. Since the constructor clears that
        // tag, binding the same view twice throws.
        if (!"layout/item_cashier_nper_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCashierNperListBinding(bindingComponent, view);
    }

    public static ItemCashierNperListBinding bind(View view) {
        // Uses the default binding component set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
