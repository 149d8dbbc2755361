/*
 * Connects the order-cancel layout to its view model. The reason TextView shows the model's reason
 * field and, when clicked, calls showReasonPicker; the submit button forwards clicks to
 * onSubmitClick. Three events each set one dirty bit and request a rebind: setting the model, a
 * change of the observed reason field, and invalidateAll. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views that depend on them. The detail EditText
 * is exposed as a field but no binding writes to it. Every inflate and bind factory ends in the
 * constructor.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;

/** Binds activity_order_cancel to a SteadOrderCancelVM: the picked reason, the detail text and submit. */
public class ActivityOrderCancelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag; index 3 is where the constructor
        // reads detailText in the array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_text, 3);
    }
    public final android.widget.EditText detailText;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView reasonText;
    public final android.widget.Button submitButton;
    private com.cyrelix.www.steadbuy.viewmodel.SteadOrderCancelVM mViewModel;
    /**
     * Cached listener objects, created on first use in executeBindings and afterwards re-pointed
     * at each new view model through setValue instead of being reallocated.
     */
    private OnClickListenerImpl mViewModelShowReasonPickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a change of the reason field, 0x2 a newly set view model and 0x4 a full
     * invalidation; the starting value -1 has every bit set until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityOrderCancelBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding can watch; slot 0 is used for the
        // reason field.
        super(bindingComponent, root, 1);
        // Collects the 4 views into one array: index 0 is the root LinearLayout, 1 reasonText, 2
        // submitButton and 3 detailText, the last one found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each bound view; detailText was
        // found by id, so its tag is left untouched.
        this.mboundView0.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[1];
        this.reasonText.setTag(null);
        this.detailText = (android.widget.EditText) bindings[3];
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, so the views are
        // filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 is contained in both masks that
                // executeBindings tests (0x7 and 0x6), so any earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so this stays true from construction until the first executeBindings
        // has run.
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
            // Only id 26 is accepted, the same id setViewModel reports through
            // notifyPropertyChanged. A value that is not a SteadOrderCancelVM makes the cast throw
            // ClassCastException, and any other id returns false.
            case 26 :
                setViewModel((com.cyrelix.www.steadbuy.viewmodel.SteadOrderCancelVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.steadbuy.viewmodel.SteadOrderCancelVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the reason and rebuild both click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.steadbuy.viewmodel.SteadOrderCancelVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the reason field registered in executeBindings; no other slot exists, so
            // anything else returns false.
            case 0 :
                return onChangeViewModelReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(android.databinding.ObservableField<java.lang.String> viewModelReason, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the reason
        // text dirty. Other ids are ignored and return false, so no rebind follows.
        switch (fieldId) {
            case BR._all: {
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
        // The snapshot and reset happen together under the lock. A field change that arrives while
        // the views are being updated then sets a fresh bit and causes another pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.steadbuy.viewmodel.SteadOrderCancelVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelReason = null;
        java.lang.String viewModelReasonGet = null;
        OnClickListenerImpl viewModelShowReasonPickerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnSubmitClickAndroidViewViewOnClickListener = null;

        // Example: after only the reason changes, dirtyFlags is 0x1. Since 0x1 & 0x7 is non-zero,
        // the text is re-read and set; since 0x1 & 0x6 is 0, the listeners are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reason
                        viewModelReason = viewModel.reason;
                    }
                    // Registering the field the current model holds moves the observation to the
                    // new field whenever the model is replaced; with a null model the slot is
                    // given null and nothing is observed.
                    updateRegistration(0, viewModelReason);

                    if (viewModelReason != null) {
                        // read viewModel.reason.get()
                        viewModelReasonGet = viewModelReason.get();
                    }
            }
            // The listeners depend only on which model is bound, so only the model bit 0x2 or the
            // invalidation bit 0x4 rebuilds them.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model both listener locals stay null, so the setOnClickListener
                    // calls below remove the click handlers.
                    if (viewModel != null) {
                        // read viewModel::showReasonPicker
                        viewModelShowReasonPickerAndroidViewViewOnClickListener = (((mViewModelShowReasonPickerAndroidViewViewOnClickListener) == (null)) ? (mViewModelShowReasonPickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelShowReasonPickerAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::onSubmitClick
                        viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnSubmitClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so each view is written only
        // when its value was just re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.reasonText.setOnClickListener(viewModelShowReasonPickerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; setValue returns null for a null model, so
         * a null model yields no listener at all.
         */
        private com.cyrelix.www.steadbuy.viewmodel.SteadOrderCancelVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.steadbuy.viewmodel.SteadOrderCancelVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showReasonPicker(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.steadbuy.viewmodel.SteadOrderCancelVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.steadbuy.viewmodel.SteadOrderCancelVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }

    /**
     * The overloads without a component argument use DataBindingUtil's default component.
     */
    public static ActivityOrderCancelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderCancelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderCancelBinding>inflate(inflater, R.layout.activity_order_cancel, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderCancelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent ViewGroup and without attaching, so the layout's own root is
        // returned and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_order_cancel, null, false), bindingComponent);
    }
    public static ActivityOrderCancelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderCancelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_order_cancel_0; any other tag, or none,
        // throws before the constructor casts the views.
        if (!"layout/activity_order_cancel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderCancelBinding(bindingComponent, view);
    }
}
