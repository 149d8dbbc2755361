/*
 * Binds the views of the activity_settle_advanced layout to a SettleAdvancedVM so that view model
 * changes show up on screen and clicks reach the view model. The constructor takes the views out
 * of the inflated tree. setViewModel and the change callbacks from observed view model fields then
 * set bits in a shared dirty mask, and executeBindings later copies every flagged value onto its
 * views. Each observed field has its own bit, bit 10 (0x400) stands for a new view model and bit
 * 12 (0x1000) for a full refresh; every block tests its own bit together with 0x1400. The static
 * inflate and bind methods create instances, and three small listener classes pass clicks on to
 * whichever view model is current.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.ItemSettleAdvancedVM;
import com.cyrelix.www.business.viewmodel.SettleAdvancedVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.entity.ModelState;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Holds the 17 views found in one inflated layout, the current view model and the dirty mask;
 * mDirtyFlags is read and written only inside synchronized(this), because change callbacks and the
 * rebind pass may run at different times.
 */
public class ActivitySettleAdvancedBinding extends android.databinding.ViewDataBinding  {

    /**
     * sIncludes is null because the layout includes no other layouts; sViewsWithIds lets
     * mapBindings find views by their resource id when they carry no binding expression.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers 12 to 16 must match the indexes cast in the constructor, for example
        // slot 12 becomes repaymentLayout and slot 16 becomes realRepaymentLabel; slots 0 to 11
        // are the views found by tag instead.
        sViewsWithIds.put(R.id.activity_repayment, 12);
        sViewsWithIds.put(R.id.lbl_ticket, 13);
        sViewsWithIds.put(R.id.rl_balance, 14);
        sViewsWithIds.put(R.id.lbl_balance, 15);
        sViewsWithIds.put(R.id.lbl_real_repayment, 16);
    }
    // views
    public final android.widget.LinearLayout repaymentLayout;
    public final android.widget.TextView confirmText;
    public final android.widget.TextView balanceLabel;
    public final android.widget.TextView toggleText;
    public final android.widget.TextView realRepaymentLabel;
    public final android.widget.TextView ticketLabel;
    private final android.widget.FrameLayout contentFrame;
    private final android.widget.TextView amountText;
    private final android.widget.TextView balanceValueText;
    private final android.widget.TextView repaymentText;
    /**
     * Shows the empty or loading state held in the view model's ModelState; executeBindings feeds
     * it through setEmptyState and a visibility flag.
     */
    public final com.framework.core.ui.ModelView stateView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout balanceLayout;
    public final android.widget.RelativeLayout settleLayout;
    public final android.widget.ToggleButton advancedToggle;
    public final android.widget.ToggleButton optionToggle;
    public final android.widget.TextView hintText;
    // variables
    private com.cyrelix.www.business.viewmodel.SettleAdvancedVM mViewModel;
    /**
     * Listener objects are created on the first bind with a view model and then kept, so later
     * binds only re-point them at the new view model instead of allocating new ones.
     */
    private OnClickListenerImpl mBusinessViewModelOnActionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBusinessViewModelOnSecondaryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mBusinessViewModelOnToggleClickAndroidViewViewOnClickListener;

    public ActivitySettleAdvancedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 passed to super is the number of observable slots this binding can register,
        // matching localFieldId 0 to 9 in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 10);
        // mapBindings walks the view tree once and fills a 17-element array, slots 0 to 16, using
        // view tags and the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.repaymentLayout = (android.widget.LinearLayout) bindings[12];
        this.confirmText = (android.widget.TextView) bindings[8];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // the layout's marker tag after binding.
        this.confirmText.setTag(null);
        this.balanceLabel = (android.widget.TextView) bindings[15];
        this.toggleText = (android.widget.TextView) bindings[9];
        this.toggleText.setTag(null);
        this.realRepaymentLabel = (android.widget.TextView) bindings[16];
        this.ticketLabel = (android.widget.TextView) bindings[13];
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.amountText = (android.widget.TextView) bindings[10];
        this.amountText.setTag(null);
        this.balanceValueText = (android.widget.TextView) bindings[3];
        this.balanceValueText.setTag(null);
        this.repaymentText = (android.widget.TextView) bindings[5];
        this.repaymentText.setTag(null);
        this.stateView = (com.framework.core.ui.ModelView) bindings[11];
        this.stateView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.balanceLayout = (android.widget.RelativeLayout) bindings[14];
        this.settleLayout = (android.widget.RelativeLayout) bindings[2];
        this.settleLayout.setTag(null);
        this.advancedToggle = (android.widget.ToggleButton) bindings[4];
        this.advancedToggle.setTag(null);
        this.optionToggle = (android.widget.ToggleButton) bindings[6];
        this.optionToggle.setTag(null);
        this.hintText = (android.widget.TextView) bindings[7];
        this.hintText.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only the full refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone is enough, because every mask tested in executeBindings contains
                // 0x1000; for example 0x1402 & 0x1000 is not zero, so the hideAdvance block runs
                // too. The layout manager block tests only 0x1000, so this is the only path that
                // sets it.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings for later rather than running it here, so
        // several invalidations in a row are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change, so the answer is true
        // until the next pass clears the mask.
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
            // 26 is the id this binding uses for its viewModel variable, the same value passed to
            // notifyPropertyChanged in setViewModel; any other id leaves the binding untouched and
            // returns false so the caller knows the variable is not part of this layout.
            if (26 == variableId) {
                setViewModel((com.cyrelix.www.business.viewmodel.SettleAdvancedVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Accepts null: the next pass then reads nothing from the view model, registers null in every
     * observable slot so old fields stop calling back, and pushes defaults to the views (null
     * text, unchecked toggles, colour 0, null click listeners).
     */
    public void setViewModel(com.cyrelix.www.business.viewmodel.SettleAdvancedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is part of every block's mask (each contains 0x400), so a new view model
            // causes all fields to be re-read and all views to be rewritten.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.business.viewmodel.SettleAdvancedVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.framework.core.vm.entity.ModelState) object, fieldId);
            case 1 :
                return onChangeHideAdvance((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePriceColor((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeHideAdvanceToggle((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRepayment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAdvanceAmountHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeList((com.framework.core.vm.AlaObservableArrayList) object, fieldId);
            case 7 :
                return onChangeShowOptions((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeAdvanceAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole state object changed and sets bit 0, which also calls
     * setEmptyState again; any fieldId other than 0 or 18 is ignored.
     */
    private boolean onChangeState(com.framework.core.vm.entity.ModelState ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 18 of state has its own flag 11. Such a change re-reads state.isVisible() without
            // calling setEmptyState again.
            case 18: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Like the handlers below, reacts only to fieldId 0, which is how a single-value observable
     * reports a new value; each handler sets exactly one bit, so only the views that depend on
     * that field are rewritten.
     */
    private boolean onChangeHideAdvance(android.databinding.ObservableBoolean BusinessViewModelHideAdvance, int fieldId) {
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
    /**
     * Bit 2 only rewrites the text colour of balanceValueText, not its text, which depends on bit
     * 9.
     */
    private boolean onChangePriceColor(android.databinding.ObservableInt BusinessViewModelPriceColor, int fieldId) {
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
    private boolean onChangeHideAdvanceToggle(android.databinding.ObservableBoolean BusinessViewModelHideAdvanceToggle, int fieldId) {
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
    private boolean onChangeRepayment(android.databinding.ObservableField<java.lang.String> BusinessViewModelRepayment, int fieldId) {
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
    private boolean onChangeAdvanceAmountHint(android.databinding.ObservableField<java.lang.String> BusinessViewModelAdvanceAmountHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any list change reported with fieldId 0 sets bit 6, which makes executeBindings hand the
     * list to the RecyclerView adapter again.
     */
    private boolean onChangeList(com.framework.core.vm.AlaObservableArrayList BusinessViewModelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowOptions(android.databinding.ObservableBoolean BusinessViewModelShowOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdvanceAmount(android.databinding.ObservableField<java.lang.String> BusinessViewModelAdvanceAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBalance(android.databinding.ObservableField<java.lang.String> BusinessViewModelBalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change reported while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so one pass uses a single view model even if
        // setViewModel runs meanwhile.
        SettleAdvancedVM viewModel = mViewModel;
        // These defaults reach the views whenever the view model or one of its fields is null:
        // null text, false for visibility and toggles, 0 for the colour and watchedAmount.
        ModelState businessViewModelState = null;
        boolean businessViewModelStateAll = false;
        boolean businessViewModelHideAdvanceGet = false;
        int businessViewModelPriceColorGet = 0;
        boolean businessViewModelHideAdvanceToggleGet = false;
        ItemViewSelector<ItemSettleAdvancedVM> businessViewModelBinding = null;
        AlaObservableArrayList businessViewModelList = null;
        RecyclerViewAdapterListener businessViewModelOnVisibleItemListener = null;
        OnClickListenerImpl businessViewModelOnActionClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 businessViewModelOnSecondaryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 businessViewModelOnToggleClickAndroidViewViewOnClickListener = null;
        int businessViewModelWatchedAmount = 0;
        String businessViewModelRepaymentGet = null;
        String businessViewModelAdvanceAmountHintGet = null;
        boolean businessViewModelShowOptionsGet = false;
        String businessViewModelAdvanceAmountGet = null;
        String businessViewModelBalanceGet = null;

        // 0x1fff covers bits 0 to 12, every bit in use, so a pass with no known bit set reads
        // nothing.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // 0x1c01 is bits 0, 10, 11 and 12. A change to state property 18 sets only 0x800,
                // passes this test and re-reads isVisible, but fails the 0x1401 test further down,
                // so setEmptyState is not called for it.
                if ((dirtyFlags & 0x1c01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.state
                            businessViewModelState = viewModel.emptyState;
                        }
                        // Registering in slot 0 replaces whatever object was observed there
                        // before, or stops observing when the value is null, so a replaced state
                        // object no longer triggers rebinds.
                        updateRegistration(0, businessViewModelState);

                        if (businessViewModelState != null) {
                            // read viewModel.state.isVisible()
                            businessViewModelStateAll = businessViewModelState.isVisible();
                        }
                }
                // 0x1402 is bit 1 plus the view model and full refresh bits; the same pattern of
                // own bit plus 0x1400 holds for every block below.
                if ((dirtyFlags & 0x1402L) != 0) {
                        ObservableBoolean businessViewModelHideAdvance = null;
                        if (viewModel != null) {
                            // read viewModel.hideAdvance
                            businessViewModelHideAdvance = viewModel.hideAdvance;
                        }
                        updateRegistration(1, businessViewModelHideAdvance);

                        if (businessViewModelHideAdvance != null) {
                            // read viewModel.hideAdvance.get()
                            businessViewModelHideAdvanceGet = businessViewModelHideAdvance.get();
                        }
                }
                if ((dirtyFlags & 0x1404L) != 0) {
                        ObservableInt businessViewModelPriceColor = null;
                        if (viewModel != null) {
                            // read viewModel.priceColor
                            businessViewModelPriceColor = viewModel.priceColor;
                        }
                        updateRegistration(2, businessViewModelPriceColor);

                        if (businessViewModelPriceColor != null) {
                            // read viewModel.priceColor.get()
                            businessViewModelPriceColorGet = businessViewModelPriceColor.get();
                        }
                }
                if ((dirtyFlags & 0x1408L) != 0) {
                        ObservableBoolean businessViewModelHideAdvanceToggle = null;
                        if (viewModel != null) {
                            // read viewModel.hideAdvanceToggle
                            businessViewModelHideAdvanceToggle = viewModel.hideAdvanceToggle;
                        }
                        updateRegistration(3, businessViewModelHideAdvanceToggle);

                        if (businessViewModelHideAdvanceToggle != null) {
                            // read viewModel.hideAdvanceToggle.get()
                            businessViewModelHideAdvanceToggleGet = businessViewModelHideAdvanceToggle.get();
                        }
                }
                // Selector, list and listener are read together, but only the list is observed in
                // slot 6; replacing itemViewSelector or onVisibleItemListener on the same view
                // model has no effect until setViewModel or invalidateAll runs again.
                if ((dirtyFlags & 0x1440L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.binding, viewModel.items and viewModel.onVisibleItemListener
                            businessViewModelBinding = viewModel.itemViewSelector;
                            businessViewModelList = viewModel.items;
                            businessViewModelOnVisibleItemListener = viewModel.onVisibleItemListener;
                        }
                        updateRegistration(6, businessViewModelList);
                }
                // 0x1400 is only a new view model or a full refresh, so watchedAmount is a plain
                // field read here; changing it later on the same view model is not noticed until
                // the next such rebind.
                if ((dirtyFlags & 0x1400L) != 0) {
                        if (viewModel != null) {
                            // the click listeners are reused and only re-pointed at the current view model
                            businessViewModelOnActionClickAndroidViewViewOnClickListener = (((mBusinessViewModelOnActionClickAndroidViewViewOnClickListener == null) ? (mBusinessViewModelOnActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBusinessViewModelOnActionClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // setValue returns the listener itself here because viewModel was
                            // checked for null above.
                            businessViewModelOnSecondaryClickAndroidViewViewOnClickListener = (((mBusinessViewModelOnSecondaryClickAndroidViewViewOnClickListener == null) ? (mBusinessViewModelOnSecondaryClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBusinessViewModelOnSecondaryClickAndroidViewViewOnClickListener).setValue(viewModel));
                            businessViewModelOnToggleClickAndroidViewViewOnClickListener = (((mBusinessViewModelOnToggleClickAndroidViewViewOnClickListener == null) ? (mBusinessViewModelOnToggleClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mBusinessViewModelOnToggleClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.watchedAmount
                            businessViewModelWatchedAmount = viewModel.watchedAmount;
                        }
                }
                if ((dirtyFlags & 0x1410L) != 0) {
                        ObservableField<String> businessViewModelRepayment = null;
                        if (viewModel != null) {
                            // read viewModel.repayment
                            businessViewModelRepayment = viewModel.repayment;
                        }
                        updateRegistration(4, businessViewModelRepayment);

                        if (businessViewModelRepayment != null) {
                            // read viewModel.repayment.get()
                            businessViewModelRepaymentGet = businessViewModelRepayment.get();
                        }
                }
                if ((dirtyFlags & 0x1420L) != 0) {
                        ObservableField<String> businessViewModelAdvanceAmountHint = null;
                        if (viewModel != null) {
                            // read viewModel.advanceAmountHint
                            businessViewModelAdvanceAmountHint = viewModel.advanceAmountHint;
                        }
                        updateRegistration(5, businessViewModelAdvanceAmountHint);

                        if (businessViewModelAdvanceAmountHint != null) {
                            // read viewModel.advanceAmountHint.get()
                            businessViewModelAdvanceAmountHintGet = businessViewModelAdvanceAmountHint.get();
                        }
                }
                if ((dirtyFlags & 0x1480L) != 0) {
                        ObservableBoolean businessViewModelShowOptions = null;
                        if (viewModel != null) {
                            // read viewModel.showOptions
                            businessViewModelShowOptions = viewModel.showOptions;
                        }
                        updateRegistration(7, businessViewModelShowOptions);

                        if (businessViewModelShowOptions != null) {
                            // read viewModel.showOptions.get()
                            businessViewModelShowOptionsGet = businessViewModelShowOptions.get();
                        }
                }
                if ((dirtyFlags & 0x1500L) != 0) {
                        ObservableField<String> businessViewModelAdvanceAmount = null;
                        if (viewModel != null) {
                            // read viewModel.advanceAmount
                            businessViewModelAdvanceAmount = viewModel.advanceAmount;
                        }
                        updateRegistration(8, businessViewModelAdvanceAmount);

                        if (businessViewModelAdvanceAmount != null) {
                            // read viewModel.advanceAmount.get()
                            businessViewModelAdvanceAmountGet = businessViewModelAdvanceAmount.get();
                        }
                }
                if ((dirtyFlags & 0x1600L) != 0) {
                        ObservableField<String> businessViewModelBalance = null;
                        if (viewModel != null) {
                            // read viewModel.balance
                            businessViewModelBalance = viewModel.balance;
                        }
                        updateRegistration(9, businessViewModelBalance);

                        if (businessViewModelBalance != null) {
                            // read viewModel.balance.get()
                            businessViewModelBalanceGet = businessViewModelBalance.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {
            // Views are written only after all reads are done; settleLayout and advancedToggle
            // share one listener, so clicks on either call onSecondaryClick.
            this.confirmText.setOnClickListener(businessViewModelOnActionClickAndroidViewViewOnClickListener);
            // watchedAmount is passed to the RecyclerView through XMLBinding.bindInt, and only
            // together with the listeners, since both depend only on bits 10 and 12.
            XMLBinding.bindInt(this.recyclerView, businessViewModelWatchedAmount);
            this.settleLayout.setOnClickListener(businessViewModelOnSecondaryClickAndroidViewViewOnClickListener);
            this.advancedToggle.setOnClickListener(businessViewModelOnSecondaryClickAndroidViewViewOnClickListener);
            this.optionToggle.setOnClickListener(businessViewModelOnToggleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // toggleText and amountText both follow hideAdvance; amountText's text comes
            // separately from advanceAmount under bit 8.
            XMLBinding.bindBoolean((View) this.toggleText, businessViewModelHideAdvanceGet);
            XMLBinding.bindBoolean((View) this.amountText, businessViewModelHideAdvanceGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, businessViewModelAdvanceAmountGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            TextViewBindingAdapter.setText(this.balanceValueText, businessViewModelBalanceGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // The colour is a packed colour int; with no view model it is 0.
            this.balanceValueText.setTextColor(businessViewModelPriceColorGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // Text setters below run only when their own field or the view model changed, so
            // unchanged TextViews are not rewritten.
            TextViewBindingAdapter.setText(this.repaymentText, businessViewModelRepaymentGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // setEmptyState runs for bits 0, 10 and 12 but not for bit 11, while the visibility
            // binding below also runs for bit 11.
            this.stateView.setEmptyState(businessViewModelState);
        }
        if ((dirtyFlags & 0x1c01L) != 0) {
            XMLBinding.bindBoolean(this.stateView, businessViewModelStateAll);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The linear layout manager is set only on a full refresh, such as the constructor's
            // invalidateAll; setViewModel does not replace it.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // The adapter is (re)bound when the list changes or a new view model arrives, using
            // the view model's item selector and visible-item listener; the three nulls use no
            // custom adapter factory, item ids or view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(businessViewModelBinding), businessViewModelList,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, businessViewModelOnVisibleItemListener, false);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // The checked states come from the view model, so a user tap shows the model's value
            // again after the next pass that includes bit 3 or bit 7.
            CompoundButtonBindingAdapter.setChecked(this.advancedToggle, businessViewModelHideAdvanceToggleGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.optionToggle, businessViewModelShowOptionsGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // The hint text follows advanceAmountHint under bit 5 only, independent of the
            // advanceAmount text in amountText.
            TextViewBindingAdapter.setText(this.hintText, businessViewModelAdvanceAmountHintGet);
        }
    }

    public static ActivitySettleAdvancedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettleAdvancedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; the cast holds because that
        // layout maps to this class.
        return (ActivitySettleAdvancedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_settle_advanced, root, attachToRoot,
                bindingComponent);
    }

    public static ActivitySettleAdvancedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettleAdvancedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root has no layout params from a container, then binds
        // it through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_settle_advanced, null, false), bindingComponent);
    }

    public static ActivitySettleAdvancedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettleAdvancedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this exact tag is accepted; any other tag, including null,
        // throws with the actual tag in the message, before any binding object is created.
        if (!"layout/activity_settle_advanced_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettleAdvancedBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.SettleAdvancedVM value;
        /**
         * Returns null for a null view model, so the caller sets a null listener and the view
         * stops reacting to clicks.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.business.viewmodel.SettleAdvancedVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set by executeBindings before this listener is attached to any view, and
            // the call goes to the view model current at the last bind.
            this.value.onActionClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.SettleAdvancedVM value;
        /**
         * Same pattern as above, attached to both settleLayout and advancedToggle and forwarding
         * to onSecondaryClick.
         */
        public OnClickListenerImpl1 setValue(com.cyrelix.www.business.viewmodel.SettleAdvancedVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.business.viewmodel.SettleAdvancedVM value;
        /**
         * Same pattern again, attached to optionToggle and forwarding to onToggleClick.
         */
        public OnClickListenerImpl2 setValue(com.cyrelix.www.business.viewmodel.SettleAdvancedVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggleClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.hideAdvance
        flag 2 (0x4L): viewModel.priceColor
        flag 3 (0x8L): viewModel.hideAdvanceToggle
        flag 4 (0x10L): viewModel.repayment
        flag 5 (0x20L): viewModel.advanceAmountHint
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel.showOptions
        flag 8 (0x100L): viewModel.advanceAmount
        flag 9 (0x200L): viewModel.balance
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.state property 18
        flag 12 (0x1000L): null
    flag mapping end*/
}
