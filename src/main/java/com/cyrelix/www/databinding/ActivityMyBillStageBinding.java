/*
 * Keeps the views of activity_my_bill_stage in step with a MyBillStageVM: the amount text and
 * whether it is shown, the repay date, and the repay button's enabled state and click handler. The
 * indicator and view pager are only exposed as fields, and nothing here writes to them.
 * setViewModel and the four onChange methods set bits in mDirtyFlags, and executeBindings takes
 * and clears those bits and updates only the views they affect. The bits are 0x1 amountText, 0x2
 * hasAmount, 0x4 repayDateText, 0x8 repayEnabled, 0x10 viewModel and 0x20 full invalidate.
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

/** Binds activity_my_bill_stage to a MyBillStageVM: amount due, repay date and button, and the bill tabs over their pager. */
public class ActivityMyBillStageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // indicator and view_pager carry no binding tag. They are found by resource id and placed
        // in slots 4 and 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    public final android.widget.TextView amountText;
    public final com.cyrelix.www.widget.lineindicator.LineIndicator indicator;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button repayButton;
    public final android.widget.TextView repayDateText;
    public final android.support.v4.view.ViewPager viewPager;
    private com.cyrelix.www.business.viewmodel.MyBillStageVM mViewModel;
    /**
     * Created on the first bind that has a view model; after that it is reused, with only its view
     * model replaced.
     */
    private OnClickListenerImpl mViewModelOnRepayClickAndroidViewViewOnClickListener;
    /**
     * Holds -1 until the constructor's invalidateAll narrows it to 0x20; guarded by this object's
     * lock.
     */
    private long mDirtyFlags = -1;

    public ActivityMyBillStageBinding(DataBindingComponent bindingComponent, View root) {
        // 4 counts the observable slots, 0 to 3 in onFieldChange, while mapBindings gets 6, the
        // number of views.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.repayDateText = (android.widget.TextView) bindings[2];
        this.repayDateText.setTag(null);
        this.repayButton = (android.widget.Button) bindings[3];
        this.repayButton.setTag(null);
        // The id-only views keep their own tags; only the tag-found views have theirs cleared.
        this.indicator = (com.cyrelix.www.widget.lineindicator.LineIndicator) bindings[4];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this one bit refreshes all the
                // bound views.
                mDirtyFlags = 0x20L;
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
        // Only variable id 26 is accepted; any other id leaves variableSet false. A value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setViewModel((com.cyrelix.www.business.viewmodel.MyBillStageVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.MyBillStageVM viewModel) {
        // Stores the view model without reading it. 0x10 makes the next pass re-read all four
        // fields and re-point the repay listener, and null clears them all.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.business.viewmodel.MyBillStageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Each cast matches the type registered under that slot
        // in executeBindings: ObservableField for the two texts and ObservableBoolean for the two
        // flags.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAmount((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRepayDateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRepayEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(android.databinding.ObservableField<java.lang.String> viewModelAmountText, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the bit; a notification for any other
            // field id returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHasAmount(android.databinding.ObservableBoolean viewModelHasAmount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRepayDateText(android.databinding.ObservableField<java.lang.String> viewModelRepayDateText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRepayEnabled(android.databinding.ObservableBoolean viewModelRepayEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Taking and clearing under the lock means a change that arrives mid-pass sets a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.cyrelix.www.business.viewmodel.MyBillStageVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAmountText = null;
        java.lang.String viewModelAmountTextGet = null;
        android.databinding.ObservableBoolean viewModelHasAmount = null;
        boolean viewModelHasAmountGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelRepayDateText = null;
        java.lang.String viewModelRepayDateTextGet = null;
        android.databinding.ObservableBoolean viewModelRepayEnabled = null;
        boolean viewModelRepayEnabledGet = false;
        OnClickListenerImpl viewModelOnRepayClickAndroidViewViewOnClickListener = null;

        // 0x3f is every defined bit.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines amountText 0x1, view model 0x10 and full 0x20. After setViewModel only
            // 0x10 is set, and every block matches. A hasAmount change (0x2) runs only the 0x32
            // blocks.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmountText = viewModel.amountText;
                    }
                    // Registering a null field drops whatever field slot 0 was watching before.
                    updateRegistration(0, viewModelAmountText);

                    if (viewModelAmountText != null) {
                        // read viewModel.amountText.get()
                        viewModelAmountTextGet = viewModelAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAmount
                        viewModelHasAmount = viewModel.hasAmount;
                    }
                    updateRegistration(1, viewModelHasAmount);

                    // A missing hasAmount stays false, which hides the amount text below.
                    if (viewModelHasAmount != null) {
                        // read viewModel.hasAmount.get()
                        viewModelHasAmountGet = viewModelHasAmount.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repayDateText
                        viewModelRepayDateText = viewModel.repayDateText;
                    }
                    updateRegistration(2, viewModelRepayDateText);

                    if (viewModelRepayDateText != null) {
                        // read viewModel.repayDateText.get()
                        viewModelRepayDateTextGet = viewModelRepayDateText.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repayEnabled
                        viewModelRepayEnabled = viewModel.repayEnabled;
                    }
                    updateRegistration(3, viewModelRepayEnabled);

                    if (viewModelRepayEnabled != null) {
                        // read viewModel.repayEnabled.get()
                        viewModelRepayEnabledGet = viewModelRepayEnabled.get();
                    }
            }
            // The listener follows only the view model. With a null model it stays null, and the
            // button's click listener is removed below.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onRepayClick
                        viewModelOnRepayClickAndroidViewViewOnClickListener = (((mViewModelOnRepayClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnRepayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnRepayClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.amountText.setVisibility(viewModelHasAmountGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.repayDateText, viewModelRepayDateTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.repayButton.setEnabled(viewModelRepayEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.repayButton.setOnClickListener(viewModelOnRepayClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.MyBillStageVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.MyBillStageVM value) {
            // Returns null for a null view model, so the button gets no listener rather than one
            // whose onClick would dereference null.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRepayClick(arg0);
        }
    }

    public static ActivityMyBillStageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBillStageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyBillStageBinding>inflate(inflater, R.layout.activity_my_bill_stage, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyBillStageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and binds the result through bind, so the root tag is checked.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBillStageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_bill_stage, null, false), bindingComponent);
    }
    public static ActivityMyBillStageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBillStageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag doesn't match this layout, before any of the constructor's
        // casts run. The exception message shows the tag that was found.
        if (!"layout/activity_my_bill_stage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBillStageBinding(bindingComponent, view);
    }
}
