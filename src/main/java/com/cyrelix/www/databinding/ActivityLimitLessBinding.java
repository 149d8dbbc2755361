/*
 * Keeps the nine views of activity_limit_less in step with a LimitLessVM: five amount texts, the
 * repay and credit-promote buttons' enabled and visible state, and three click handlers. Setting
 * the view model, or a change in any of its nine observable fields, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose masks they hit. Each refresh re-registers the field it reads
 * through updateRegistration, so later changes to that field come back into onFieldChange under
 * the same slot number. The static inflate and bind methods build an instance from the layout or
 * from an already inflated view.
 */
package com.cyrelix.www.databinding;

import com.cyrelix.www.R;

/**
 * Binds activity_limit_less to a LimitLessVM (variable viewModel, BR id 26), in the style of the generated bindings beside it.
 * Flags: 0x1 viewModel.needPayAmountText, 0x2 viewModel.useableAmountText, 0x4 viewModel.totalAmountText, 0x8 viewModel.goodsUseableAmountText, 0x10 viewModel.goodsTotalAmountText, 0x20 viewModel.quotaGoodsVisible, 0x40 viewModel.repayEnabled, 0x80 viewModel.creditPromoteEnabled, 0x100 viewModel.creditPromoteVisible, 0x200 viewModel, 0x400 full invalidate.
 */
public class ActivityLimitLessBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts and no views known only by id, so every bound view is found
     * through the tags that mapBindings reads.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 8 of the bindings array, in this order; the LinearLayout root is slot 0.
     */
    public final android.widget.TextView needPayText;
    public final android.widget.TextView useableText;
    public final android.widget.TextView totalText;
    public final android.widget.TextView goodsUseableText;
    public final android.widget.TextView goodsTotalText;
    public final android.widget.Button repayButton;
    public final android.widget.Button creditPromoteButton;
    public final android.widget.TextView bankCardText;
    // variables
    private com.cyrelix.www.business.viewmodel.LimitLessVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnRepayClickListener;
    /**
     * The three listener objects are created on the first bind that has a view model. After that
     * they are reused, and setValue only swaps the view model they forward to.
     */
    private OnClickListenerImpl1 mViewModelOnCreditPromoteClickListener;
    private OnClickListenerImpl2 mViewModelOnChooseBankCardClickListener;

    public ActivityLimitLessBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 9 passed to the superclass counts observable slots, 0 to 8 in onFieldChange, while
        // the 9 passed to mapBindings counts view slots. The two numbers count different things.
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is captured, which leaves the tag free
        // for other code.
        this.mboundView0.setTag(null);
        this.needPayText = (android.widget.TextView) bindings[1];
        this.needPayText.setTag(null);
        this.useableText = (android.widget.TextView) bindings[2];
        this.useableText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[3];
        this.totalText.setTag(null);
        this.goodsUseableText = (android.widget.TextView) bindings[4];
        this.goodsUseableText.setTag(null);
        this.goodsTotalText = (android.widget.TextView) bindings[5];
        this.goodsTotalText.setTag(null);
        this.repayButton = (android.widget.Button) bindings[6];
        this.repayButton.setTag(null);
        this.creditPromoteButton = (android.widget.Button) bindings[7];
        this.creditPromoteButton.setTag(null);
        this.bankCardText = (android.widget.TextView) bindings[8];
        this.bankCardText.setTag(null);
        setRootTag(root);
        // Requests a full refresh, so the first executeBindings fills every view even before a
        // view model is set. With no view model, the texts get null and the booleans get false.
        invalidateAll();
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from construction;
     * invalidateAll then narrows it to 0x400. Every read and write is guarded by this object's
     * lock.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x400 alone is enough because every mask in executeBindings
            // includes it, for example 0x601, 0x620 and 0x7ff.
            mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 26 is taken; any other id returns false so the caller can tell it
            // was ignored. A value of the wrong type fails at the cast with ClassCastException.
            case 26 :
                setViewModel((com.cyrelix.www.business.viewmodel.LimitLessVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.LimitLessVM viewModel) {
        // Stores the view model without reading its fields. Bit 0x200 makes the next
        // executeBindings re-read all nine fields and re-point the listeners. Null is accepted: on
        // the next bind it clears the texts, disables both buttons and removes the click
        // listeners.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.business.viewmodel.LimitLessVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under in executeBindings (0
        // needPayAmountText through 8 creditPromoteVisible), and slot n sets bit 1 << n; for
        // example, slot 6 (repayEnabled) sets 0x40. Only fieldId 0 marks the bit. Any other id
        // returns false and the views stay as they are.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        // An unknown slot changes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that arrives during this pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass works against the
        // same model.
        com.cyrelix.www.business.viewmodel.LimitLessVM viewModel = mViewModel;
        java.lang.String needPayAmountTextGet = null;
        java.lang.String useableAmountTextGet = null;
        java.lang.String totalAmountTextGet = null;
        java.lang.String goodsUseableAmountTextGet = null;
        java.lang.String goodsTotalAmountTextGet = null;
        boolean quotaGoodsVisibleGet = false;
        boolean repayEnabledGet = false;
        boolean creditPromoteEnabledGet = false;
        boolean creditPromoteVisibleGet = false;
        OnClickListenerImpl onRepayClickListener = null;
        OnClickListenerImpl1 onCreditPromoteClickListener = null;
        OnClickListenerImpl2 onChooseBankCardClickListener = null;
        // 0x7ff covers every defined bit; with none of them set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block runs when its own bit, the view-model bit 0x200 or the full bit 0x400 is
            // set. For example, a needPayAmountText change sets 0x1, and 0x1 & 0x601 is non-zero,
            // while the masks of the other blocks miss it. So only this read and its setText below
            // run.
            if ((dirtyFlags & 0x601L) != 0) {
                android.databinding.ObservableField<java.lang.String> needPayAmountTextField = null;
                if (viewModel != null) {
                    // read viewModel.needPayAmountText
                    needPayAmountTextField = viewModel.needPayAmountText;
                }
                // Registration runs even for a null field, so slot 0 stops listening to the field
                // of a previous view model.
                updateRegistration(0, needPayAmountTextField);
                if (needPayAmountTextField != null) {
                    needPayAmountTextGet = needPayAmountTextField.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                android.databinding.ObservableField<java.lang.String> useableAmountTextField = null;
                if (viewModel != null) {
                    // read viewModel.useableAmountText
                    useableAmountTextField = viewModel.useableAmountText;
                }
                updateRegistration(1, useableAmountTextField);
                if (useableAmountTextField != null) {
                    useableAmountTextGet = useableAmountTextField.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                android.databinding.ObservableField<java.lang.String> totalAmountTextField = null;
                if (viewModel != null) {
                    // read viewModel.totalAmountText
                    totalAmountTextField = viewModel.totalAmountText;
                }
                updateRegistration(2, totalAmountTextField);
                if (totalAmountTextField != null) {
                    totalAmountTextGet = totalAmountTextField.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                android.databinding.ObservableField<java.lang.String> goodsUseableAmountTextField = null;
                if (viewModel != null) {
                    // read viewModel.goodsUseableAmountText
                    goodsUseableAmountTextField = viewModel.goodsUseableAmountText;
                }
                updateRegistration(3, goodsUseableAmountTextField);
                if (goodsUseableAmountTextField != null) {
                    goodsUseableAmountTextGet = goodsUseableAmountTextField.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                android.databinding.ObservableField<java.lang.String> goodsTotalAmountTextField = null;
                if (viewModel != null) {
                    // read viewModel.goodsTotalAmountText
                    goodsTotalAmountTextField = viewModel.goodsTotalAmountText;
                }
                updateRegistration(4, goodsTotalAmountTextField);
                if (goodsTotalAmountTextField != null) {
                    goodsTotalAmountTextGet = goodsTotalAmountTextField.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> quotaGoodsVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.quotaGoodsVisible
                    quotaGoodsVisibleField = viewModel.quotaGoodsVisible;
                }
                updateRegistration(5, quotaGoodsVisibleField);
                // safeUnbox turns a null Boolean, or an absent field, into false.
                quotaGoodsVisibleGet = android.databinding.DynamicUtil.safeUnbox(quotaGoodsVisibleField != null ? quotaGoodsVisibleField.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> repayEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.repayEnabled
                    repayEnabledField = viewModel.repayEnabled;
                }
                updateRegistration(6, repayEnabledField);
                repayEnabledGet = android.databinding.DynamicUtil.safeUnbox(repayEnabledField != null ? repayEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> creditPromoteEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.creditPromoteEnabled
                    creditPromoteEnabledField = viewModel.creditPromoteEnabled;
                }
                updateRegistration(7, creditPromoteEnabledField);
                creditPromoteEnabledGet = android.databinding.DynamicUtil.safeUnbox(creditPromoteEnabledField != null ? creditPromoteEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> creditPromoteVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.creditPromoteVisible
                    creditPromoteVisibleField = viewModel.creditPromoteVisible;
                }
                updateRegistration(8, creditPromoteVisibleField);
                creditPromoteVisibleGet = android.databinding.DynamicUtil.safeUnbox(creditPromoteVisibleField != null ? creditPromoteVisibleField.get() : null);
            }
            // The listeners depend only on the view model itself, so they are refreshed on 0x200
            // or 0x400 and never on a field bit. With a null view model they stay null, and the
            // clicks are removed below.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                if (this.mViewModelOnRepayClickListener == null) {
                    this.mViewModelOnRepayClickListener = new OnClickListenerImpl();
                }
                // setValue re-points the reused listener at the current view model and returns
                // that same listener.
                onRepayClickListener = this.mViewModelOnRepayClickListener.setValue(viewModel);
                if (this.mViewModelOnCreditPromoteClickListener == null) {
                    this.mViewModelOnCreditPromoteClickListener = new OnClickListenerImpl1();
                }
                onCreditPromoteClickListener = this.mViewModelOnCreditPromoteClickListener.setValue(viewModel);
                if (this.mViewModelOnChooseBankCardClickListener == null) {
                    this.mViewModelOnChooseBankCardClickListener = new OnClickListenerImpl2();
                }
                onChooseBankCardClickListener = this.mViewModelOnChooseBankCardClickListener.setValue(viewModel);
            }
        }
        // The setters run after all the reads. Each one uses the same mask as its read block, so a
        // view is touched only when its value was recomputed.
        if ((dirtyFlags & 0x600L) != 0) {
            this.repayButton.setOnClickListener(onRepayClickListener);
            this.creditPromoteButton.setOnClickListener(onCreditPromoteClickListener);
            this.bankCardText.setOnClickListener(onChooseBankCardClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.needPayText, needPayAmountTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useableText, useableAmountTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalAmountTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsUseableText, goodsUseableAmountTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTotalText, goodsTotalAmountTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // One flag switches between two pairs: true shows useableText and totalText and hides
            // the goods pair, and false does the reverse.
            com.framework.core.XMLBinding.setVisible(this.useableText, quotaGoodsVisibleGet);
            com.framework.core.XMLBinding.setVisible(this.totalText, quotaGoodsVisibleGet);
            com.framework.core.XMLBinding.setVisible(this.goodsUseableText, !quotaGoodsVisibleGet);
            com.framework.core.XMLBinding.setVisible(this.goodsTotalText, !quotaGoodsVisibleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // A false or missing repayEnabled leaves the button disabled.
            this.repayButton.setEnabled(repayEnabledGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.creditPromoteButton.setEnabled(creditPromoteEnabledGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            com.framework.core.XMLBinding.setVisible(this.creditPromoteButton, creditPromoteVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.cyrelix.www.business.viewmodel.LimitLessVM value;
        /**
         * Returns null for a null view model, so the view gets no listener instead of one that
         * holds null.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.LimitLessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's repay handler; the other two listeners
            // differ only in which handler they call.
            this.value.onRepayClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyrelix.www.business.viewmodel.LimitLessVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.business.viewmodel.LimitLessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCreditPromoteClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.cyrelix.www.business.viewmodel.LimitLessVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.business.viewmodel.LimitLessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseBankCardClick(arg0);
        }
    }
    public static ActivityLimitLessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLimitLessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLimitLessBinding>inflate(inflater, R.layout.activity_limit_less, root, attachToRoot, bindingComponent);
    }
    public static ActivityLimitLessBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and then binds the result, so bind's tag check applies to the
        // fresh root.
        return bind(inflater.inflate(R.layout.activity_limit_less, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLimitLessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLimitLessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag isn't the one this layout carries, so a view from another
        // layout never reaches the casts in the constructor. The exception message shows the tag
        // that was found.
        if (!"layout/activity_limit_less_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLimitLessBinding(bindingComponent, view);
    }
}
