/*
 * Binds a bill row to a BillListItemVM: a check box, three text views and a clickable content
 * area, with the check box bound in both directions. Replacing the view model, or a change in any
 * of its five observed fields, sets bits in mDirtyFlags. executeBindings consumes those bits under
 * the lock, moves the observers and updates only the views that are affected. Click listeners are
 * cached wrapper objects that get pointed at the current view model. checkedListener carries the
 * user's toggles back into viewModel.checked, and that change then drives the normal forward pass.
 * Static inflate and bind methods create instances through the constructor.
 */
package com.cyrelix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

public class ItemBillStageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_arrow has an id but no binding expression, so mapBindings finds it through this table and
     * stores it at slot 6; that slot has to stay below the 7 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    // views
    public final android.widget.CheckBox checkBox;
    /**
     * Public, but executeBindings never writes to it.
     */
    public final android.widget.ImageView arrowView;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.RelativeLayout contentLayout;
    private final android.widget.TextView statusText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView titleText;
    // variables
    private com.cyrelix.www.business.viewmodel.BillListItemVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnItemCheckedAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once and then reused; executeBindings only swaps the view
     * model inside it.
     */
    private OnClickListenerImpl1 mViewModelOnContentClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the check box state back into viewModel.checked
            boolean viewModelCheckedGet = ItemBillStageBinding.this.checkBox.isChecked();
            com.cyrelix.www.business.viewmodel.BillListItemVM viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableBoolean viewModelChecked = viewModel.checked;
                if (viewModelChecked != null) {
                    viewModelChecked.set(viewModelCheckedGet);
                }
            }
        }
    };
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ItemBillStageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 observer slots (0 to 4, one per observed field) and 7 view slots (0 to 6, including
        // the id-only arrow view).
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.arrowView = (android.widget.ImageView) bindings[6];
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that reaches the setListeners step, and it is also
                // contained in every other mask.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        switch(variableId) {
            case 26:
                setViewModel((com.cyrelix.www.business.viewmodel.BillListItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.BillListItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask and in the 0x60 listener mask, but not in the 0x40-only
            // step, so the inverse listener is not re-attached for a new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.business.viewmodel.BillListItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are checked, enabled, title, subtitle and status, in the same order as the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(android.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive during the view updates set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        android.databinding.ObservableBoolean viewModelChecked = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelStatusGet = null;
        boolean viewModelCheckedGet = false;

        com.cyrelix.www.business.viewmodel.BillListItemVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        OnClickListenerImpl viewModelContentClickListener = null;
        OnClickListenerImpl1 viewModelCheckBoxClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        android.databinding.ObservableBoolean viewModelEnabled = null;

        // 0x7f covers all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1. A change to title alone (0x4) skips this branch and
            // leaves the check box untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    updateRegistration(0, viewModelChecked);


                    // viewModelCheckedGet stays false when the field is missing, so the box is
                    // shown unchecked.
                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateRegistration(1, viewModelEnabled);


                    // With no enabled field, false is passed on to XMLBinding.enabled.
                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x60 rebuilds the click listeners only for a new view model or a full invalidation.
            // A null view model skips this branch, so both locals stay null and both views lose
            // their click listeners.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {

                    if (mViewModelOnItemCheckedAndroidViewViewOnClickListener == null) {
                        mViewModelOnItemCheckedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The object held in the field named OnItemChecked is an OnClickListenerImpl,
                    // which calls onContentClick, and it is attached to contentLayout. The
                    // OnContentClick field holds OnClickListenerImpl1, which calls
                    // onCheckBoxClick, and it is attached to the check box.
                    viewModelContentClickListener = mViewModelOnItemCheckedAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnContentClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnContentClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelCheckBoxClickListener = mViewModelOnContentClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // 0x70 is 0x40 | 0x20 | 0x10: a full invalidation, a new view model, or a change in
            // the status field.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(4, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Null listeners here clear any click handling left over from an earlier view model.
            this.checkBox.setOnClickListener(viewModelCheckBoxClickListener);
            this.contentLayout.setOnClickListener(viewModelContentClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The enabled state goes through XMLBinding.enabled instead of the view's own setter.
            com.framework.core.XMLBinding.enabled((android.view.View) this.checkBox, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Depends on no view model value, so it runs only on a full invalidation (0x40) and
            // attaches checkedListener with no plain OnCheckedChangeListener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A missing status field sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    /**
     * setValue returns null for a null view model, so the caller gets no listener to attach;
     * onClick uses the stored value without a check.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.BillListItemVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.BillListItemVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContentClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards the click to onCheckBoxClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.BillListItemVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.business.viewmodel.BillListItemVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckBoxClick(arg0); 
        }
    }
    public static ItemBillStageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBillStageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBillStageBinding>inflate(inflater, R.layout.item_bill_stage, root, attachToRoot, bindingComponent);
    }
    public static ItemBillStageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBillStageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bill_stage, null, false), bindingComponent);
    }
    public static ItemBillStageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBillStageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must read layout/item_bill_stage_0; a view from another layout, or one with
        // no tag, throws.
        if (!"layout/item_bill_stage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillStageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.status
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
