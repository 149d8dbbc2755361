/*
 * Binds the look-more item, a single FrameLayout, to a LookMoreVM: a click on it calls the view
 * model's onClick, and its height follows the static LookMoreVM.itemHeight shared by every
 * instance. Three dirty bits drive executeBindings: 0x1 for a height change, 0x2 for a new view
 * model and 0x4 for invalidate-all. The click listener follows 0x2 or 0x4, and the height follows
 * 0x1 or 0x4.
 */
package com.cyrelix.www.databinding;

import android.databinding.ObservableInt;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.LookMoreVM;

public class ItemLookMoreBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    // variables
    private LookMoreVM viewModel;

    /**
     * Created on the first pass with a non-null view model and retargeted through setValue
     * afterwards.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: observable field, bit 1: view model, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    public ItemLookMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, used for the static height.
        super(bindingComponent, root, 1);
        // Only one bound view, the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 also reapplies the height in executeBindings, as a height change (0x1) does.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {

            // Only variable id 26 is accepted; other ids return false.
            case 26 :
                setViewModel((LookMoreVM) variable);
                return true;

        }
        return false;
    }

    public void setViewModel(LookMoreVM viewModel) {
        this.viewModel = viewModel;        synchronized(this) {
            // The OR keeps a pending 0x1, so a height change recorded before the swap is still
            // applied on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public LookMoreVM getViewModel() {
        return viewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the static itemHeight registered in executeBindings; its change sets
                // 0x1.
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt count, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change from set, marks the bit; other ids return
            // false.
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change during this pass sets a new bit and schedules
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.main.viewmodel.LookMoreVM viewModelVar = viewModel;
        OnClickListenerImpl viewModelVarOnClickAndroidViewViewOnClickListener = null;
        int viewModelItemHeightViewModelGet = 0;

        // With a null view model the listener stays null and the root is left with no click
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModelVar != null) {
                    // read (viewModel::onClick)
                    if (onClickListener == null) {
                        onClickListener = new OnClickListenerImpl();
                    }
                    viewModelVarOnClickAndroidViewViewOnClickListener = onClickListener.setValue(viewModelVar);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(viewModelVarOnClickAndroidViewViewOnClickListener);
        }
        // Height is read from the static LookMoreVM.itemHeight, not from the bound instance. It is
        // applied when 0x4 is set (the constructor or invalidateAll) or when the height changes
        // (0x1), so setViewModel alone does not reapply it.
        if ((dirtyFlags & 0x5L) != 0) {
            // Because itemHeight is static, every instance that reaches this line observes the
            // same object, so one set on it marks 0x1 in each of them and resizes them all.
            updateRegistration(0, com.cyrelix.www.main.viewmodel.LookMoreVM.itemHeight);
            // read LookMoreVM.itemHeight.get()
            viewModelItemHeightViewModelGet = com.cyrelix.www.main.viewmodel.LookMoreVM.itemHeight.get();

            // Passes 0 and the height read just above.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setViewSize(this.rootLayout, 0, viewModelItemHeightViewModelGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LookMoreVM viewModel;
        public OnClickListenerImpl setValue(LookMoreVM value) {
            this.viewModel = value;
            // Returns null for a null view model so no listener with a missing target is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onClick(arg0);
        }
    }

    public static ItemLookMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLookMoreBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_look_more, root, attachToRoot, bindingComponent);
    }
    public static ItemLookMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.item_look_more, null, false), bindingComponent);
    }
    public static ItemLookMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown.
        if (!"layout/item_look_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLookMoreBinding(bindingComponent, view);
    }
}
