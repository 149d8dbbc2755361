/*
 * Connects the activity_repayment_status views to the observable fields of a RepayStatusVM,
 * keeping them in step through a bitmask of dirty flags. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * reads each dirty field from the view model. It re-registers an observer for that field in slot 0
 * to 10 and pushes the value into its view. Two small click-listener classes hold the current view
 * model and forward clicks on the service phone text and the stage jump button to it.
 */
package com.cyrelix.www.databinding;

import com.cyrelix.www.R;

/**
 * Binds activity_repayment_status to a RepayStatusVM (variable viewModel, BR id 26), in the style of the generated bindings beside it.
 * Flags: 0x1 viewModel.statusIcon, 0x2 viewModel.statusTitle, 0x4 viewModel.statusHint, 0x8 viewModel.amountText, 0x10 viewModel.cardName, 0x20 viewModel.orderNumber, 0x40 viewModel.createTime, 0x80 viewModel.rebateAmount, 0x100 viewModel.couponAmount, 0x200 viewModel.banners, 0x400 viewModel.bannerListener, 0x800 viewModel, 0x1000 full invalidate.
 */
public class ActivityRepaymentStatusBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null, so mapBindings finds all 13 views through their binding tags. None comes from
     * an included layout or an id-only lookup.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public view handles taken from indices 1 to 12 of the mapped bindings array; index 0 is the
     * root LinearLayout.
     */
    public final android.widget.ImageView statusImage;
    public final android.widget.TextView statusTitleText;
    public final android.widget.TextView statusHintText;
    public final android.widget.TextView amountTextView;
    public final android.widget.TextView cardNameText;
    public final android.widget.TextView orderNumberText;
    public final android.widget.TextView createTimeText;
    public final android.widget.TextView rebateAmountText;
    public final android.widget.TextView couponAmountText;
    public final android.widget.TextView servicePhoneText;
    public final android.widget.Button stageJumpButton;
    public final com.youth.banner.Banner banner;
    // variables
    private com.cyrelix.www.business.viewmodel.RepayStatusVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnServicePhoneClickListener;
    private OnClickListenerImpl1 mViewModelOnStageJumpClickListener;

    /**
     * The 11 passed to super is the number of observer slots, matching localFieldId 0 to 10 in
     * onFieldChange. The 13 passed to mapBindings is the number of bound views, root included.
     */
    public ActivityRepaymentStatusBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[1];
        this.statusImage.setTag(null);
        this.statusTitleText = (android.widget.TextView) bindings[2];
        this.statusTitleText.setTag(null);
        this.statusHintText = (android.widget.TextView) bindings[3];
        this.statusHintText.setTag(null);
        this.amountTextView = (android.widget.TextView) bindings[4];
        this.amountTextView.setTag(null);
        this.cardNameText = (android.widget.TextView) bindings[5];
        this.cardNameText.setTag(null);
        this.orderNumberText = (android.widget.TextView) bindings[6];
        this.orderNumberText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[7];
        this.createTimeText.setTag(null);
        this.rebateAmountText = (android.widget.TextView) bindings[8];
        this.rebateAmountText.setTag(null);
        this.couponAmountText = (android.widget.TextView) bindings[9];
        this.couponAmountText.setTag(null);
        this.servicePhoneText = (android.widget.TextView) bindings[10];
        this.servicePhoneText.setTag(null);
        this.stageJumpButton = (android.widget.Button) bindings[11];
        this.stageJumpButton.setTag(null);
        this.banner = (com.youth.banner.Banner) bindings[12];
        this.banner.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-invalidate bit set; every mask in
        // executeBindings includes 0x1000, so that pass fills every view.
        invalidateAll();
    }

    /**
     * Starts as all bits set, but the constructor's invalidateAll replaces it with 0x1000 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        // The flags are written by setters and observer callbacks and read and cleared by
        // executeBindings, so every access goes through this lock.
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, even if it touches one view only.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 26 is the viewModel id from the class comment. Any other id returns false so the
            // caller knows this binding has no such variable.
            case 26 :
                setViewModel((com.cyrelix.www.business.viewmodel.RepayStatusVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.RepayStatusVM viewModel) {
        // Setting 0x800 makes every block of the next pass rerun, because each mask includes
        // 0x800. Fields of the new view model are read again and the observers move to them.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the viewModel variable changed before the views are
        // refreshed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.business.viewmodel.RepayStatusVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // owns one flag bit. For example, a change to viewModel.cardName arrives as slot 4 and
        // sets 0x10. Only fieldId 0 counts as a change; any other fieldId returns false and leaves
        // the flags alone.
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
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that lands while this pass runs sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.business.viewmodel.RepayStatusVM viewModel = mViewModel;
        android.graphics.drawable.Drawable statusIconGet = null;
        java.lang.String statusTitleGet = null;
        java.lang.String statusHintGet = null;
        java.lang.String amountTextGet = null;
        java.lang.String cardNameGet = null;
        java.lang.String orderNumberGet = null;
        java.lang.String createTimeGet = null;
        java.lang.String rebateAmountGet = null;
        java.lang.String couponAmountGet = null;
        android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel> banners = null;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener bannerListenerGet = null;
        OnClickListenerImpl onServicePhoneClickListener = null;
        OnClickListenerImpl1 onStageJumpClickListener = null;
        // 0x1fff is the union of all 13 bits. The read blocks are skipped when nothing is dirty,
        // while the view updates below still test their own masks.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each block's mask is 0x1800 plus one field bit. So a change to statusTitle alone
            // (0x2) passes 0x1802 but not 0x1801, and only that field is re-read.
            if ((dirtyFlags & 0x1801L) != 0) {
                android.databinding.ObservableField<android.graphics.drawable.Drawable> statusIconField = null;
                if (viewModel != null) {
                    // read viewModel.statusIcon
                    statusIconField = viewModel.statusIcon;
                }
                // Moves slot 0's observer to the current field. With no view model the field is
                // null, statusIconGet stays null, and the image is set to no drawable.
                updateRegistration(0, statusIconField);
                if (statusIconField != null) {
                    statusIconGet = statusIconField.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                android.databinding.ObservableField<java.lang.String> statusTitleField = null;
                if (viewModel != null) {
                    // read viewModel.statusTitle
                    statusTitleField = viewModel.statusTitle;
                }
                updateRegistration(1, statusTitleField);
                if (statusTitleField != null) {
                    statusTitleGet = statusTitleField.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                android.databinding.ObservableField<java.lang.String> statusHintField = null;
                if (viewModel != null) {
                    // read viewModel.statusHint
                    statusHintField = viewModel.statusHint;
                }
                updateRegistration(2, statusHintField);
                if (statusHintField != null) {
                    statusHintGet = statusHintField.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                android.databinding.ObservableField<java.lang.String> amountTextField = null;
                if (viewModel != null) {
                    // read viewModel.amountText
                    amountTextField = viewModel.amountText;
                }
                updateRegistration(3, amountTextField);
                if (amountTextField != null) {
                    amountTextGet = amountTextField.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                android.databinding.ObservableField<java.lang.String> cardNameField = null;
                if (viewModel != null) {
                    // read viewModel.cardName
                    cardNameField = viewModel.cardName;
                }
                updateRegistration(4, cardNameField);
                if (cardNameField != null) {
                    cardNameGet = cardNameField.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderNumberField = null;
                if (viewModel != null) {
                    // read viewModel.orderNumber
                    orderNumberField = viewModel.orderNumber;
                }
                updateRegistration(5, orderNumberField);
                if (orderNumberField != null) {
                    orderNumberGet = orderNumberField.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                android.databinding.ObservableField<java.lang.String> createTimeField = null;
                if (viewModel != null) {
                    // read viewModel.createTime
                    createTimeField = viewModel.createTime;
                }
                updateRegistration(6, createTimeField);
                if (createTimeField != null) {
                    createTimeGet = createTimeField.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                android.databinding.ObservableField<java.lang.String> rebateAmountField = null;
                if (viewModel != null) {
                    // read viewModel.rebateAmount
                    rebateAmountField = viewModel.rebateAmount;
                }
                updateRegistration(7, rebateAmountField);
                if (rebateAmountField != null) {
                    rebateAmountGet = rebateAmountField.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                android.databinding.ObservableField<java.lang.String> couponAmountField = null;
                if (viewModel != null) {
                    // read viewModel.couponAmount
                    couponAmountField = viewModel.couponAmount;
                }
                updateRegistration(8, couponAmountField);
                if (couponAmountField != null) {
                    couponAmountGet = couponAmountField.get();
                }
            }
            // The banners list itself is both observed and passed to the view. It is not unwrapped
            // with get() like the ObservableFields.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.banners
                    banners = viewModel.banners;
                }
                // Slot 9 watches the list, so a list change arrives in onFieldChange as slot 9 and
                // sets 0x200.
                updateRegistration(9, banners);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener> bannerListenerField = null;
                if (viewModel != null) {
                    // read viewModel.bannerListener
                    bannerListenerField = viewModel.bannerListener;
                }
                updateRegistration(10, bannerListenerField);
                if (bannerListenerField != null) {
                    bannerListenerGet = bannerListenerField.get();
                }
            }
            // The listeners depend only on which view model is set, so they are refreshed only on
            // 0x800 or 0x1000. When viewModel is null both stay null.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                if (this.mViewModelOnServicePhoneClickListener == null) {
                    this.mViewModelOnServicePhoneClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached instance, now holding this view model.
                onServicePhoneClickListener = this.mViewModelOnServicePhoneClickListener.setValue(viewModel);
                if (this.mViewModelOnStageJumpClickListener == null) {
                    this.mViewModelOnStageJumpClickListener = new OnClickListenerImpl1();
                }
                onStageJumpClickListener = this.mViewModelOnStageJumpClickListener.setValue(viewModel);
            }
        }
        // With no view model, both listener locals are null here, so clicks on these two views are
        // detached rather than sent to an old view model.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.servicePhoneText.setOnClickListener(onServicePhoneClickListener);
            this.stageJumpButton.setOnClickListener(onStageJumpClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Each view update uses the same mask as the read block that produced its value, so a
            // value is never written unless it was just read.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusIconGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusTitleText, statusTitleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusHintText, statusHintGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, amountTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, cardNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, orderNumberGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTimeGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateAmountText, rebateAmountGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmountText, couponAmountGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Hands the current list, or null when there is no view model, to the image adapter.
            // The remaining arguments are a null drawable and four zeros.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, banners, (android.graphics.drawable.Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Applied separately from the images, so replacing the listener field does not push
            // the banner list again.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setBannerListener(this.banner, bannerListenerGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the view model that receives servicePhoneText clicks through onServicePhoneClick.
         */
        private com.cyrelix.www.business.viewmodel.RepayStatusVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.RepayStatusVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // calls setValue with a non-null view model.
            this.value.onServicePhoneClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards stageJumpButton clicks to
     * onStageJumpClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyrelix.www.business.viewmodel.RepayStatusVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.business.viewmodel.RepayStatusVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStageJumpClick(arg0);
        }
    }
    public static ActivityRepaymentStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRepaymentStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_repayment_status under root and returns its binding of
        // this type.
        return android.databinding.DataBindingUtil.<ActivityRepaymentStatusBinding>inflate(inflater, R.layout.activity_repayment_status, root, attachToRoot, bindingComponent);
    }
    public static ActivityRepaymentStatusBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(R.layout.activity_repayment_status, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRepaymentStatusBinding bind(android.view.View view) {
        // Same tag check as the two-argument bind, with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRepaymentStatusBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_repayment_status carries this tag. Any other view fails here before
        // the constructor maps views.
        if (!"layout/activity_repayment_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepaymentStatusBinding(bindingComponent, view);
    }
}
