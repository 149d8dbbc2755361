/*
 * Keeps seven views of activity_third_level_item in step with a ThirdLevelItemVM and sends root
 * clicks to its onClick. Every executeBindings pass re-reads all six observables, re-registers
 * slots 0 to 5, and rewrites the image and all five texts. The three dirty bits only decide
 * whether the root listener is reset and whether a pass is pending. setViewModel, invalidateAll
 * and onFieldChange set bits and request a rebind; executeBindings takes and clears them.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.sort.viewModel.ThirdLevelItemVM;

/**
 * Binds one goods of a goods list: icon, name, price, rebate and the instalment "N期" amount; a tap opens it.
 */
public class ActivityThirdLevelItemBinding extends ViewDataBinding {

    /**
     * Both null, so mapBindings gets no included layouts and no id-only views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView goodsIcon;
    public final android.widget.TextView goodsName;
    public final android.widget.TextView salePrice;
    public final android.widget.TextView rebateText;
    public final android.widget.TextView installmentAmount;
    public final android.widget.TextView installmentText;
    // variables
    private ThirdLevelItemVM viewModel;
    /**
     * Created on the first pass that has a non-null view model and re-pointed on later passes.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityThirdLevelItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 observable slots, one for each ObservableField registered in executeBindings (slots 0
        // to 5).
        super(bindingComponent, root, 6);
        // 7 bound views mapped by tag: slot 0 is the root layout, slots 1 to 6 are the icon and
        // the five texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.rootLayout.setTag(null);
        this.goodsIcon = (android.widget.ImageView) bindings[1];
        this.goodsIcon.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[2];
        this.goodsName.setTag(null);
        this.salePrice = (android.widget.TextView) bindings[3];
        this.salePrice.setTag(null);
        this.rebateText = (android.widget.TextView) bindings[4];
        this.rebateText.setTag(null);
        this.installmentAmount = (android.widget.TextView) bindings[5];
        this.installmentAmount.setTag(null);
        this.installmentText = (android.widget.TextView) bindings[6];
        this.installmentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass also installs the root listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x6 listener test. The texts and image are written on every pass
            // whatever the bits are.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is accepted; other ids return false without touching the binding.
        if (variableId == 26) {
            setViewModel((ThirdLevelItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ThirdLevelItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 passes the 0x6 test, so the root listener is re-pointed at the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ThirdLevelItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            // Bit 0x1 is outside the 0x6 mask, so a field change rewrites the views but leaves the
            // listener alone. Any field id other than 0 returns false.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared under the lock, so a change during the pass sets a fresh
        // bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model.
        ThirdLevelItemVM viewModel = this.viewModel;
        // With a null view model each field is null. updateRegistration with null drops that
        // slot's previous registration.
        android.databinding.ObservableField<String> goodsIconField = viewModel == null ? null : viewModel.goodsIcon;
        // These slot numbers are the localFieldId values onFieldChange receives, although it
        // treats them all alike.
        updateRegistration(0, goodsIconField);
        android.databinding.ObservableField<String> goodsNameField = viewModel == null ? null : viewModel.goodsName;
        updateRegistration(1, goodsNameField);
        android.databinding.ObservableField<String> salePriceField = viewModel == null ? null : viewModel.salePrice;
        updateRegistration(2, salePriceField);
        android.databinding.ObservableField<String> rebateTextField = viewModel == null ? null : viewModel.rebateText;
        updateRegistration(3, rebateTextField);
        android.databinding.ObservableField<String> installmentAmountField = viewModel == null ? null : viewModel.installmentAmount;
        updateRegistration(4, installmentAmountField);
        android.databinding.ObservableField<String> installmentTextField = viewModel == null ? null : viewModel.installmentText;
        updateRegistration(5, installmentTextField);
        // Stays null when there is no view model, so the root listener is removed on the next pass
        // that passes 0x6.
        OnClickListenerImpl clickListener = null;
        if (viewModel != null) {
            // Created once and reused, so rebinding does not allocate a new listener.
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same instance for a non-null view model.
            clickListener = onClickListener.setValue(viewModel);
        }
        // Example: a price change leaves only 0x1. 0x1 & 0x6 is 0, so this write is skipped while
        // the writes below still run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Runs on every pass. A null field passes a null URL, and the bg_img_load_square drawable
        // is passed as the third argument.
        com.framework.core.XMLBinding.loadImage(this.goodsIcon, (goodsIconField == null ? null : goodsIconField.get()), getDrawableFromResource(this.goodsIcon, R.drawable.bg_img_load_square));
        // Each text is rewritten on every pass; a null field or view model passes null.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, (goodsNameField == null ? null : goodsNameField.get()));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.salePrice, (salePriceField == null ? null : salePriceField.get()));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateText, (rebateTextField == null ? null : rebateTextField.get()));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.installmentAmount, (installmentAmountField == null ? null : installmentAmountField.get()));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.installmentText, (installmentTextField == null ? null : installmentTextField.get()));
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Non-null whenever attached, since setValue returns null for a null value.
         */
        private ThirdLevelItemVM value;

        public OnClickListenerImpl setValue(ThirdLevelItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Hands the clicked root view to the view model's onClick.
            value.onClick(arg0);
        }
    }

    public static ActivityThirdLevelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityThirdLevelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_third_level_item into the given parent and builds this
        // binding.
        return DataBindingUtil.<ActivityThirdLevelItemBinding>inflate(inflater, R.layout.activity_third_level_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityThirdLevelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityThirdLevelItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_third_level_item, null, false), bindingComponent);
    }
    public static ActivityThirdLevelItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityThirdLevelItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag also throws, as does any other layout's
        // root.
        if (!"layout/activity_third_level_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityThirdLevelItemBinding(bindingComponent, view);
    }
}
