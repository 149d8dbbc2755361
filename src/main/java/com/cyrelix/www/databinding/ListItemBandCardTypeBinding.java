/*
 * Binds one bank card type list row to a BandCardTypeItemVM. Three observable fields,
 * bankNameText, bankIcon and selected, are watched in listener slots 0, 1 and 2, and a change ORs
 * bit 0x1, 0x2 or 0x4 into dirtyFlags. Bit 0x8 marks a new view model and 0x10 a full
 * invalidation. executeBindings takes and clears the flags under the lock and rereads the matching
 * fields. It then updates the name text, the icon image, the arrow's visibility and the row's
 * click listener, which forwards to onSelect.
 */
package com.cyrelix.www.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.cyrelix.www.user.viewmodel.BandCardTypeItemVM;
import com.framework.core.XMLBinding;

public class ListItemBandCardTypeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone, so every view in bindings comes from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView ivArrow;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView tvName;
    // variables
    private BandCardTypeItemVM viewModel;
    // listeners
    private OnClickListenerImpl listener;

    // runtime flags
    private long dirtyFlags = -1L;

    public ListItemBandCardTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three listener slots, matching the updateRegistration ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = ((android.widget.ImageView) bindings[1]);
        this.ivIcon.setTag(null);
        this.ivArrow = ((android.widget.ImageView) bindings[3]);
        this.ivArrow.setTag(null);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tvName = ((android.widget.TextView) bindings[2]);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so the first pass after construction
                // fills every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 19 is accepted and is routed to setViewModel; other ids return
            // false.
            case 19 :
                setViewModel((BandCardTypeItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(BandCardTypeItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model rereads all three fields, re-registers
            // their listeners and repoints the click listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public BandCardTypeItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers decide which bit is set. Slot 0 holds bankNameText, slot 1 bankIcon and
        // slot 2 selected, so a bankIcon change arrives in onChangeItemSubtitle and sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<java.lang.String> ItemName, int fieldId) {
        // Only a whole-value change, fieldId 0, sets the bit and returns true so the base class
        // schedules a rebind.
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
    private boolean onChangeItemSubtitle(ObservableField<java.lang.String> ItemSubtitle, int fieldId) {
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
    private boolean onChangeItemChecked(ObservableBoolean ItemChecked, int fieldId) {
        // Sets 0x4, which selects only the selected read and the ivArrow update.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock keeps a change raised during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cyrelix.www.user.viewmodel.BandCardTypeItemVM viewModel = this.viewModel;
        java.lang.String itemSubtitleGet = null;
        java.lang.String itemNameGet = null;
        boolean itemCheckedGet = false;
        android.databinding.ObservableField<java.lang.String> itemName = null;
        android.databinding.ObservableField<java.lang.String> itemIcon = null;
        android.databinding.ObservableBoolean itemChecked = null;
        java.lang.String itemIconGet = null;
        OnClickListenerImpl viewModelOnSelect = null;

        // 0x1f covers all five bits, and every inner mask is a subset, so a pass with no bits set
        // reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is just the view-model and full-invalidation bits. The listener depends only on
            // which model is bound, not on any field value.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onSelect
                            if (listener == null) {
                                listener = new OnClickListenerImpl();
                            }
                            // Yields null for a null view model, which clears the row's click
                            // listener below.
                            viewModelOnSelect = listener.setViewModel(viewModel);
                        }
            }
            // Example: if only bankNameText changes, the flags are 0x1. 0x1 & 0x19 is non-zero,
            // while 0x1 & 0x1a and 0x1 & 0x1c are 0, so only the name is reread and tvName
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bankNameText
                            itemName = viewModel.bankNameText;
                        }
                        // Moves slot 0's listener to the current bankNameText observable, or
                        // clears it when there is no view model.
                        updateRegistration(0, itemName);


                        if (itemName != null) {
                            // read viewModel.bankNameText.get()
                            itemNameGet = itemName.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bankIcon
                            itemIcon = viewModel.bankIcon;
                        }
                        // The icon value here is a String from bankIcon, not a drawable.
                        updateRegistration(1, itemIcon);


                        if (itemIcon != null) {
                            // read viewModel.bankIcon.get()
                            itemIconGet = itemIcon.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            itemChecked = viewModel.selected;
                        }
                        // Slot 2 follows selected, so toggling the selection updates the arrow
                        // without touching the name or icon.
                        updateRegistration(2, itemChecked);


                        if (itemChecked != null) {
                            // read viewModel.selected.get()
                            itemCheckedGet = itemChecked.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the icon string to XMLBinding.loadImage with a null Drawable and false. With
            // no view model the string is null.
            XMLBinding.loadImage(this.ivIcon, itemIconGet, (Drawable) null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // ivArrow's visibility follows selected and defaults to false when there is no
                // view model or no observable.
                XMLBinding.setVisible((View) this.ivArrow, itemCheckedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole row is the click target, so a tap anywhere calls onSelect on the bound
            // model.
            this.rootLayout.setOnClickListener(viewModelOnSelect);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, itemNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BandCardTypeItemVM viewModel;
        public OnClickListenerImpl setViewModel(BandCardTypeItemVM viewModel) {
            this.viewModel = viewModel;
            // The null return clears the row listener rather than leaving one that would call a
            // null model.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable while a non-null view model is attached, because setViewModel returns
            // null otherwise.
            viewModel.onSelect(arg0);
        }
    }
    public static ListItemBandCardTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemBandCardTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemBandCardTypeBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cyrelix.www.R.layout.list_item_band_card_type, root, attachToRoot, bindingComponent);
    }
    public static ListItemBandCardTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemBandCardTypeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the root tag in bind.
        return bind(inflater.inflate(com.cyrelix.www.R.layout.list_item_band_card_type, null, false), bindingComponent);
    }
    public static ListItemBandCardTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemBandCardTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from list_item_band_card_type carries this tag. Anything else
        // throws, instead of failing later on a cast in the constructor.
        if (!"layout/list_item_band_card_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBandCardTypeBinding(bindingComponent, view);
    }
}
