/*
 * Binds a group title row to a BillListItemVM by showing viewModel.groupTitle in one TextView.
 * Setting a view model, or a change in the observed groupTitle field, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings consumes the bits, moves the single observer and writes
 * the text. Static inflate and bind methods build instances, and each ends in the constructor,
 * which starts a first full invalidation.
 */
package com.cyrelix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

public class ItemBillStageTitleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView titleText;
    // variables
    private com.cyrelix.www.business.viewmodel.BillListItemVM mViewModel;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ItemBillStageTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot (0, for groupTitle) and two view slots: the root layout at 0 and the
        // text at 1.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask in executeBindings, so a full invalidation reads
                // and writes the title.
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
            // 0x2 also falls inside 0x7, so a new view model moves the observer and rewrites the
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.business.viewmodel.BillListItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.cyrelix.www.business.viewmodel.BillListItemVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x7 covers every bit, and each of the three causes leads to the same read, registration
        // and write.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.groupTitle
                    viewModelTitle = viewModel.groupTitle;
                }
                // Runs even with no view model, which drops the observer from an old groupTitle
                // field.
                updateRegistration(0, viewModelTitle);


                // A missing view model or field leaves the text null.
                if (viewModelTitle != null) {
                    // read viewModel.groupTitle.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Same mask as above, so the text is written on every pass that has any bit set.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    public static ItemBillStageTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBillStageTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemBillStageTitleBinding>inflate(inflater, R.layout.item_bill_stage_title, root, attachToRoot, bindingComponent);
    }
    public static ItemBillStageTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBillStageTitleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bill_stage_title, null, false), bindingComponent);
    }
    public static ItemBillStageTitleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBillStageTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must read layout/item_bill_stage_title_0; any other tag, or none, throws.
        if (!"layout/item_bill_stage_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillStageTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.groupTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
