/*
 * Keeps one grid cell's views in step with a SteadBuyNperWindow.NperWindowItemVM. Five observable
 * fields of the view model are watched through listener slots 0 to 4, and a change in any of them
 * ORs its bit into dirtyFlags and asks for a rebind. executeBindings takes and clears those bits
 * under the lock and rereads only the fields whose masks match. It then pushes the values into
 * three text views, two visibility toggles and the root click listener. The constructor calls
 * invalidateAll, so a new binding fills every view on its first pass.
 */
package com.cyrelix.www.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.widget.SteadBuyNperWindow;
import com.framework.core.XMLBinding;

/**
 * Binds grid_item_stead_buy to a SteadBuyNperWindow.NperWindowItemVM. dirtyFlags bits: 0x1
 * title, 0x2 hasFreeNper, 0x4 amountText, 0x8 rebateInfo, 0x10 isFree, 0x20 the view model
 * itself, 0x40 full invalidation.
 */
public class GridItemSteadBuyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table puts ll_stead_buy_nper_info at slot 6. mapBindings then returns that view
        // in bindings[6] even though no expression in the layout uses it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_stead_buy_nper_info, 6);
    }
    // views
    public final android.widget.LinearLayout contentLayout;
    /**
     * Found only through its id. It is never tag-cleared or bound, and is exposed so callers can
     * reach it directly.
     */
    public final android.widget.RelativeLayout nperInfoLayout;
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.TextView stageText;
    private final android.widget.ImageView iconView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView nperText;
    // variables
    private SteadBuyNperWindow.NperWindowItemVM viewModel;
    // listeners
    private OnClickListenerImpl listener;

    // runtime flags
    private long dirtyFlags = -1L;

    public GridItemSteadBuyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable listener slots. It matches the ids 0 to 4 used by
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5);
        // Seven view slots in all: indexes 0 to 5 are the bound views and index 6 comes from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentLayout = ((android.widget.LinearLayout) bindings[1]);
        // Clearing the tag removes the marker mapBindings used to find this view, so the view no
        // longer carries the layout's binding tag.
        this.contentLayout.setTag(null);
        this.nperInfoLayout = ((android.widget.RelativeLayout) bindings[6]);
        this.rootFrame = ((android.widget.FrameLayout) bindings[0]);
        this.rootFrame.setTag(null);
        this.stageText = ((android.widget.TextView) bindings[4]);
        this.stageText.setTag(null);
        this.iconView = ((android.widget.ImageView) bindings[5]);
        this.iconView.setTag(null);
        this.titleText = ((android.widget.TextView) bindings[2]);
        this.titleText.setTag(null);
        this.nperText = ((android.widget.TextView) bindings[3]);
        this.nperText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1L with 0x40. Because 0x40 is in every mask in executeBindings,
        // the first pass updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending single-field bits. That
                // loses nothing, because 0x40 alone selects every read and every view update.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Stays true from any change notification until executeBindings clears the flags.
                return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 19 is accepted and is routed to setViewModel. Any other id returns
            // false, so the caller knows this layout has no such variable.
            case 19 :
                setViewModel((SteadBuyNperWindow.NperWindowItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SteadBuyNperWindow.NperWindowItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so swapping the view model rereads all five fields, moves
            // all listener registrations to the new model's observables and rebuilds the click
            // listener.
            dirtyFlags |= 0x20L;
        }
        // This binding is itself observable, so observers of property 19 are told the variable
        // changed before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public SteadBuyNperWindow.NperWindowItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds title, 1 hasFreeNper, 2
        // amountText, 3 rebateInfo and 4 isFree. Each handler sets the bit of its slot, so the bit
        // layout follows the slots, not the handler names.
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemPrice((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemNper((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<java.lang.String> ItemName, int fieldId) {
        // Only fieldId 0, a whole-value change of the observable, marks the slot dirty. Returning
        // true makes the base class schedule a rebind; any other fieldId is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemPrice(ObservableField<java.lang.String> ItemPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemNper(ObservableField<java.lang.String> ItemNper, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemVisible(ObservableBoolean ItemVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being set then raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean itemVisibleGet = false;
        java.lang.String itemNperGet = null;
        android.databinding.ObservableBoolean itemSelected = null;
        android.databinding.ObservableField<java.lang.String> itemName = null;
        android.databinding.ObservableField<java.lang.String> itemPrice = null;
        java.lang.String itemPriceGet = null;
        java.lang.String itemNameGet = null;
        com.cyrelix.www.widget.SteadBuyNperWindow.NperWindowItemVM viewModel = this.viewModel;
        boolean itemSelectedGet = false;
        android.databinding.ObservableBoolean itemVisible = null;
        android.databinding.ObservableField<java.lang.String> itemNper = null;
        OnClickListenerImpl viewModelOnConfirm = null;

        // 0x7f is the union of all seven bits. Each mask below is a subset of it, so with no bits
        // set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a title change alone sets 0x1. 0x1 & 0x61 is non-zero, so only this
            // block and the titleText update run, while 0x1 & 0x62 and the other masks give 0.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemName
                            itemName = viewModel.title;
                        }
                        // Moves slot 0's listener to the current title observable, or clears the
                        // slot when the view model is null, so later title changes reach
                        // onChangeItemName.
                        updateRegistration(0, itemName);


                        if (itemName != null) {
                            // read viewModel.itemName.get()
                            itemNameGet = itemName.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemSelected
                            itemSelected = viewModel.hasFreeNper;
                        }
                        updateRegistration(1, itemSelected);


                        if (itemSelected != null) {
                            // read viewModel.itemSelected.get()
                            itemSelectedGet = itemSelected.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemPrice
                            itemPrice = viewModel.amountText;
                        }
                        updateRegistration(2, itemPrice);


                        if (itemPrice != null) {
                            // read viewModel.itemPrice.get()
                            itemPriceGet = itemPrice.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemNper
                            itemNper = viewModel.rebateInfo;
                        }
                        updateRegistration(3, itemNper);


                        if (itemNper != null) {
                            // read viewModel.itemNper.get()
                            itemNperGet = itemNper.get();
                        }
            }
            // The listener instance is created once and reused across rebinds; only the view model
            // it points to is replaced.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onConfirm
                            if (listener == null) {
                                listener = new OnClickListenerImpl();
                            }
                            // Returns null when the view model is null, so the click listener set
                            // below is removed rather than left pointing at a stale model.
                            viewModelOnConfirm = listener.setViewModel(viewModel);
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemVisible
                            itemVisible = viewModel.isFree;
                        }
                        updateRegistration(4, itemVisible);


                        if (itemVisible != null) {
                            // read viewModel.itemVisible.get()
                            itemVisibleGet = itemVisible.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

                // contentLayout follows hasFreeNper. With no view model or a null observable,
                // itemSelectedGet stays false.
                XMLBinding.setVisible(this.contentLayout, itemSelectedGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.rootFrame.setOnClickListener(viewModelOnConfirm);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // stageText shows rebateInfo. With no view model it gets null.
            TextViewBindingAdapter.setText(this.stageText, itemNperGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // iconView follows isFree, defaulting to false like the other toggle.
                XMLBinding.setVisible((View) this.iconView, itemVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // nperText shows amountText, not a period count.
            TextViewBindingAdapter.setText(this.nperText, itemPriceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SteadBuyNperWindow.NperWindowItemVM viewModel;
        public OnClickListenerImpl setViewModel(SteadBuyNperWindow.NperWindowItemVM viewModel) {
            this.viewModel = viewModel;
            // The null return lets executeBindings clear the click listener with the same call it
            // uses to set it.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only with a non-null view model, so onClick always has a model to forward
            // the click to.
            viewModel.onConfirm(arg0);
        }
    }
    public static GridItemSteadBuyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSteadBuyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the registered
        // mapper, which also handles attaching to root.
        return (GridItemSteadBuyBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cyrelix.www.R.layout.grid_item_stead_buy, root, attachToRoot, bindingComponent);
    }
    public static GridItemSteadBuyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSteadBuyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root view directly.
        return bind(inflater.inflate(com.cyrelix.www.R.layout.grid_item_stead_buy, null, false), bindingComponent);
    }
    public static GridItemSteadBuyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSteadBuyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of grid_item_stead_buy carries the tag layout/grid_item_stead_buy_0. A view
        // from any other layout fails here instead of failing later with a bad cast.
        if (!"layout/grid_item_stead_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemSteadBuyBinding(bindingComponent, view);
    }
}
