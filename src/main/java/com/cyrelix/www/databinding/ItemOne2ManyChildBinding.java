/*
 * Binds a One2ManyVM to a LinearLayout holding an icon ImageView and four TextViews. The icon,
 * rebate, name, price and instalment text each come from one observable field, and the rebate and
 * instalment views also follow their own boolean fields. setViewModel, invalidateAll and
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings re-reads all seven
 * fields on every pass and uses the bits only to decide when the root's click listener is
 * reassigned.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.One2ManyVM;

/**
 * Binds one goods of a "one to many" floor: icon, rebate (when there is one), name, price and the
 * monthly instalment (when the goods has a plan); a tap opens the goods, or the login first.
 */
public class ItemOne2ManyChildBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView goodsIcon;
    public final android.widget.TextView rebateText;
    public final android.widget.TextView goodsName;
    public final android.widget.TextView priceText;
    public final android.widget.TextView installmentText;
    // variables
    private One2ManyVM viewModel;
    /**
     * Kept for the binding's whole life; setValue re-points it at the current view model on each
     * pass.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemOne2ManyChildBinding(DataBindingComponent bindingComponent, View root) {
        // Seven listener slots, one per observable read in executeBindings and numbered in reading
        // order, from imageUrl at 0 to installmentText at 6.
        super(bindingComponent, root, 7);
        // Six views: the root and its five children, in the same order as the fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsIcon = (android.widget.ImageView) bindings[1];
        this.goodsIcon.setTag(null);
        this.rebateText = (android.widget.TextView) bindings[2];
        this.rebateText.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[3];
        this.goodsName.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.installmentText = (android.widget.TextView) bindings[5];
        this.installmentText.setTag(null);
        setRootTag(root);
        // The first pass runs without a view model: every text gets null, both boolean fields
        // count as false, and the root gets no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, and it lies within the 0x6 mask that reassigns the click
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles only variable id 26, the id that setViewModel announces; other ids return false.
        if (variableId == 26) {
            setViewModel((One2ManyVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(One2ManyVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass reassign or remove the root's click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public One2ManyVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a change that lands mid-pass schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        One2ManyVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> imageUrlField = viewModel == null ? null : viewModel.imageUrl;
        // Each registration runs even for a null field, so the slots stop watching a replaced view
        // model's fields.
        updateRegistration(0, imageUrlField);
        String imageUrl = imageUrlField == null ? null : imageUrlField.get();
        android.databinding.ObservableBoolean showRebateField = viewModel == null ? null : viewModel.showRebate;
        updateRegistration(1, showRebateField);
        // A missing view model or field counts as false for showRebate, and the same holds for
        // showInstallment below.
        boolean showRebate = showRebateField != null && showRebateField.get();
        android.databinding.ObservableField<String> rebateTextField = viewModel == null ? null : viewModel.rebateText;
        updateRegistration(2, rebateTextField);
        String rebateText = rebateTextField == null ? null : rebateTextField.get();
        android.databinding.ObservableField<String> goodsNameField = viewModel == null ? null : viewModel.goodsName;
        updateRegistration(3, goodsNameField);
        String goodsName = goodsNameField == null ? null : goodsNameField.get();
        android.databinding.ObservableField<String> priceTextField = viewModel == null ? null : viewModel.priceText;
        updateRegistration(4, priceTextField);
        String priceText = priceTextField == null ? null : priceTextField.get();
        android.databinding.ObservableBoolean showInstallmentField = viewModel == null ? null : viewModel.showInstallment;
        updateRegistration(5, showInstallmentField);
        boolean showInstallment = showInstallmentField != null && showInstallmentField.get();
        android.databinding.ObservableField<String> installmentTextField = viewModel == null ? null : viewModel.installmentText;
        updateRegistration(6, installmentTextField);
        String installmentText = installmentTextField == null ? null : installmentTextField.get();
        OnClickListenerImpl rootLayoutClick = null;
        // With a null view model rootLayoutClick stays null and the root's listener is removed.
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            rootLayoutClick = onClickListener.setValue(viewModel);
        }
        // Skipped when only bit 0 is set, since a field change leaves the same view model behind
        // the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
        // The square placeholder is passed along with the icon URL, which may be null.
        com.framework.core.XMLBinding.loadImage(this.goodsIcon, imageUrl, getDrawableFromResource(this.goodsIcon, R.drawable.bg_img_load_square));
        // Visibility is set before the text, and the text is applied even while showRebate is
        // false, so it stays current while hidden.
        com.framework.core.XMLBinding.setVisible(this.rebateText, showRebate);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateText, rebateText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceText);
        // The instalment view follows the same pairing: installmentText is still set while
        // showInstallment is false.
        com.framework.core.XMLBinding.setVisible(this.installmentText, showInstallment);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.installmentText, installmentText);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private One2ManyVM value;

        public OnClickListenerImpl setValue(One2ManyVM value) {
            this.value = value;
            // Returns null for a null view model, so the result can clear the listener directly.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed only after setValue got a non-null view model, so value is set when a tap
            // arrives.
            value.onItemClick(arg0);
        }
    }

    public static ItemOne2ManyChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2ManyChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOne2ManyChildBinding>inflate(inflater, R.layout.item_one_2_many_child, root, attachToRoot, bindingComponent);
    }
    public static ItemOne2ManyChildBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, then goes through bind so the tag check applies.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2ManyChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_one_2_many_child, null, false), bindingComponent);
    }
    public static ItemOne2ManyChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2ManyChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_one_2_many_child tag; any other view throws, naming the tag
        // it found.
        if (!"layout/item_one_2_many_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOne2ManyChildBinding(bindingComponent, view);
    }
}
