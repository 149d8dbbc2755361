/*
 * Connects the return-goods screen's views to a ReturnGoodsVM and keeps the submit button's click
 * listener in step with whichever view model is set. setViewModel and invalidateAll set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. Later, executeBindings takes and
 * clears those bits and, when either bit is set, rebuilds the listener and installs it. The phone
 * field is only looked up by id and gets no data binding. The static inflate and bind methods
 * build instances from the activity_return_goods layout and check the root's tag before
 * construction.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

/** Binds activity_return_goods to a ReturnGoodsVM: the contact phone and submit. */
public class ActivityReturnGoodsBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand beyond this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id: phone_edit goes to slot 2 of the bindings array, after the root (0)
     * and the bound submit button (1).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_edit, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText phoneEdit;
    public final android.widget.Button submitButton;
    private com.cyrelix.www.business.viewmodel.ReturnGoodsVM mViewModel;
    private OnClickListenerImpl mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivityReturnGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the submit button and the phone field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views carry a layout tag that mapBindings uses to find them; clearing it frees the
        // tag for other use.
        this.mboundView0.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.submitButton = (android.widget.Button) bindings[1];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listener is set even if no view model is ever
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It lies inside mask 0x3, so the next pass redoes
                // every binding.
                mDirtyFlags = 0x2L;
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
        switch (variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.business.viewmodel.ReturnGoodsVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.ReturnGoodsVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a replaced view model; OR keeps any full-rebind bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.business.viewmodel.ReturnGoodsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.business.viewmodel.ReturnGoodsVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSubmitClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model the listener stays null, so the button ends up with no
                    // click handler.
                    if (viewModel != null) {
                        // read viewModel::onSubmitClick
                        viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnSubmitClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Runs whenever the block above ran, so the listener built there (or null) is the one
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.ReturnGoodsVM value;
        /**
         * Reuses one listener object per binding, and only swaps the model it forwards to.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.ReturnGoodsVM value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener instead of one
            // that would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }

    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReturnGoodsBinding>inflate(inflater, R.layout.activity_return_goods, root, attachToRoot, bindingComponent);
    }
    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root to a view
        // tree.
        return bind(inflater.inflate(R.layout.activity_return_goods, null, false), bindingComponent);
    }
    public static ActivityReturnGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal side makes a missing tag fail the check rather than throw
        // NullPointerException; any root not inflated from this layout is rejected.
        if (!"layout/activity_return_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnGoodsBinding(bindingComponent, view);
    }
}
