/*
 * Binds the activity_feed_back layout, an EditText and a submit Button inside a LinearLayout, to a
 * FeedBackVM. The view model's enabled observable, registered in slot 0, drives the button's
 * enabled state. Its submit handler, edit-text list and format watcher are plain fields, read
 * again only when the view model is replaced or everything is invalidated. Changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears them before applying what
 * they select. The static factories inflate or bind a view after checking its root tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.FeedBackVM;
import com.framework.core.XMLBinding;

public class ActivityFeedBackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views and no includes: all three bound views are found by binding tag, in array
     * slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.Button submitButton;
    public final android.widget.EditText contentEdit;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private FeedBackVM mViewModel;
    // listeners
    private OnClickListenerImpl clickListener;
    // dirty flags: 0x1 enabled, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ActivityFeedBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4, which every mask in executeBindings contains, so the first
        // pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only variable id 26 is accepted, through setViewModel; other ids return false.
            case 26 :
                setViewModel((FeedBackVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(FeedBackVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 re-reads the listener, edit texts and format watcher as well as the enabled
            // field; a null view model leaves all of them null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public FeedBackVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(android.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        // Only fieldId 0 marks the enabled bit and returns true; other ids return false.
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.util.LinkedList<android.widget.EditText> viewModelEditTexts = null;
        com.cyrelix.www.user.viewmodel.FeedBackVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        com.framework.core.utils.EditTextFormat.EditTextFormatWatcher viewModelFormatWatcher = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelEnabledGet = false;
        java.lang.Boolean viewModelEnabledGet = null;
        OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;


        if (((dirtyFlags & 0x7L) != 0)) {


                // 0x6 is view model or full rebind, since the listener and the two plain fields
                // cannot change otherwise.
                if (((dirtyFlags & 0x6L) != 0)) {

                        if(viewModel != null) {
                            // The listener object is made once and reused; setValue returns it, or
                            // null when given null, and this block is skipped entirely for a null
                            // view model.
                            viewModelSubmitAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel));
                            // read viewModel.editTexts
                            viewModelEditTexts = viewModel.editTexts;
                            // read viewModel.formatWatcher
                            viewModelFormatWatcher = viewModel.formatWatcher;
                        }
                }


                    // The enabled field is read under the outer 0x7 test with no narrower mask,
                    // since every bit in this binding can change it: its own bit 0x1, a new view
                    // model or a full rebind.
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                // Registering with null after the view model goes away stops the old field from
                // reporting here.
                updateRegistration(0, viewModelEnabled);


                // An absent field or a null Boolean both unbox to false below, so the button is
                // then disabled.
                if((viewModelEnabled) != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            // read DynamicUtil.safeUnbox(viewModel.enabled.get())
            androidDatabindingDynamicUtilSafeUnboxViewModelEnabledGet = DynamicUtil.safeUnbox(viewModelEnabledGet);
        }
        if ((0x6L & dirtyFlags) != 0) {

            this.submitButton.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            // Receives the view model's format watcher and edit-text list together with
            // contentEdit, only when the view model is replaced or on a full rebind.
            XMLBinding.bindFormatWatcher(this.contentEdit, viewModelFormatWatcher, viewModelEditTexts);
        }
        if ((0x7L & dirtyFlags) != 0) {

            // 0x7 here is every bit, so any pass with work to do reapplies the enabled state.
            this.submitButton.setEnabled(androidDatabindingDynamicUtilSafeUnboxViewModelEnabledGet);
        }
    }
    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFeedBackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feed_back, null, false), bindingComponent);
    }
    public static ActivityFeedBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw before any view is cast.
        if (!"layout/activity_feed_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedBackBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose submit method receives each click on submitButton.
         */
        private FeedBackVM value;
        public OnClickListenerImpl setValue(FeedBackVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0);
        }
    }
}
