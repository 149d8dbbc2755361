/*
 * Keeps one property row's views in step with a PropertySelectVM. The title TextView shows
 * displayTitle and is passed false for visibility while it is null. The flow LinearLayout gets the
 * FlowPropertyAdapter held in observerAdapter and is passed false while that is null.
 * setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * Because the two observables have separate bits, a change in one never rebinds the other view.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.widget.dialog.goods.FlowPropertyAdapter;
import com.cyrelix.www.widget.dialog.goods.PropertySelectVM;
import com.framework.core.XMLBinding;

/**
 * Binds item_goods_property, one row of the spec dialog: a PropertySelectVM's title, or its values
 * laid out by its FlowPropertyAdapter.
 */
public class ItemGoodsPropertyBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;
    public final TextView titleText;
    public final LinearLayout flowLayout;
    private PropertySelectVM mViewModel;
    /**
     * Bit 0 marks a displayTitle change, bit 1 an observerAdapter change, bit 2 a new view model
     * and bit 3 invalidate all; the constructor's invalidateAll replaces the initial all-ones
     * value with bit 3 alone.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsPropertyBinding(DataBindingComponent bindingComponent, View root) {
        // Two listener slots: slot 0 watches displayTitle and slot 1 watches observerAdapter,
        // matching the localFieldId values that onFieldChange accepts.
        super(bindingComponent, root, 2);
        // Collects the three tagged views, with the root at index 0, into the array read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.flowLayout = (LinearLayout) bindings[2];
        this.flowLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass that binds both views even before any view model is set; with none,
        // title and adapter are both null, so both views get false for visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 3, which lies in both the 0xd and 0xe
            // masks and so alone refreshes both views.
            mDirtyFlags = 0x8L;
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
        // Only variable id 26, the id that setViewModel announces, is accepted; any other id
        // returns false so the caller knows this layout has no such variable.
        if (variableId == 26) {
            setViewModel((PropertySelectVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PropertySelectVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies in both masks, so a new view model rebinds the title and the flow layout
            // and moves both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public PropertySelectVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, slot 1 changing with fieldId 0 sets 1L << 1 = 0x2; 0x2 matches 0xe but not
        // 0xd, so only the flow layout is rebound. Other field ids are ignored and return false.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertySelectVM viewModel = mViewModel;
        String title = null;
        FlowPropertyAdapter adapter = null;
        // 0xd covers bits 0, 2 and 3; re-registering slot 0 here moves the listener off an old
        // view model's field, and a null field leaves title null.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> displayTitle = viewModel != null ? viewModel.displayTitle : null;
            updateRegistration(0, displayTitle);
            title = displayTitle != null ? displayTitle.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<FlowPropertyAdapter> observerAdapter = viewModel != null ? viewModel.observerAdapter : null;
            updateRegistration(1, observerAdapter);
            adapter = observerAdapter != null ? observerAdapter.get() : null;
        }
        // A null title both clears the text and passes false for visibility, so a property without
        // a title shows only its values.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            XMLBinding.setVisible(this.titleText, title != null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // attach is called with a null adapter too, and in that case the layout is passed
            // false for visibility.
            FlowPropertyAdapter.attach(this.flowLayout, adapter);
            XMLBinding.setVisible(this.flowLayout, adapter != null);
        }
    }

    public static ItemGoodsPropertyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload lets callers supply
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsPropertyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_goods_property, root, attachToRoot, bindingComponent);
    }

    public static ItemGoodsPropertyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsPropertyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for item_goods_property; any other view throws
        // instead of being cast, and the message shows the tag it found.
        if (!"layout/item_goods_property_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsPropertyBinding(bindingComponent, view);
    }
}
