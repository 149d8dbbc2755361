/*
 * Binds one row of a list layout to an ItemSettleAdvancedVM: the view model's checked flag drives
 * the check box, its title, subtitle and note strings fill three text views, and two click
 * listeners forward taps to the view model. Setting a new view model, or a change in one of its
 * four observed fields, sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, re-reads only the affected fields, moves its observers onto the current
 * observable objects and updates only the views whose bits are set. The static inflate and bind
 * methods are the entry points that create the binding for the item_settle_advanced_list layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.ItemSettleAdvancedVM;

/**
 * Holds the row's views and its current view model; the five dirty bits decide which parts of the
 * row a rebind touches.
 */
public class ItemSettleAdvancedListBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;

    /**
     * btn_open is found by resource id rather than by a binding tag, and its view goes into slot 5
     * of the bindings array.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.btn_open, 5 );
    }

    public final ImageView btnOpen;
    public final CheckBox checkBox;
    private final LinearLayout linearLayout;
    private final TextView labelView;
    private final TextView amountView;
    public final TextView noteView;

    /**
     * Only written through setViewModel, so that every change also sets the view-model dirty bit.
     */
    private ItemSettleAdvancedVM viewModel;
    /**
     * Created on first need and then kept; each rebind only points it at the current view model.
     */
    private OnClickListenerImpl clickListener;
    private ItemSettleAdvancedListBinding.OnClickListenerImpl1 secondClickListener;

    // bits 0-3: observable fields of the view model, bit 4: view model, bit 5: invalidate all
    private long dirtyFlags = -1;

    public ItemSettleAdvancedListBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, local field ids 0 to 3, used by
        // updateRegistration and onFieldChange.
        super( bindingComponent, root, 4 );

        // Collects the 6 views of the layout into an array indexed by binding slot; slot 0 is the
        // root LinearLayout.
        final Object[] bindings = mapBindings( bindingComponent, root, 6, includedLayouts, viewsWithIds );

        this.btnOpen = (ImageView) bindings[5];
        this.checkBox = (CheckBox) bindings[1];
        // The binding tags are cleared once the views have been collected; only the root keeps
        // one, through setRootTag.
        this.checkBox.setTag( null );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag( null );
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag( null );
        this.amountView = (TextView) bindings[4];
        this.amountView.setTag( null );
        this.noteView = (TextView) bindings[2];
        this.noteView.setTag( null );

        setRootTag( root );

        // Starts with every dirty bit treated as set, so the first pass fills every view,
        // registers all observers and attaches both listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is bit 5, which is part of every mask in executeBindings, so the next pass
            // redoes every step.
            dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        switch (variableId) {
            case 26: {
                setViewModel( (ItemSettleAdvancedVM) variable );
                variableSet = true;
                break;
            }

            default: {
                variableSet = false;
            }
            break;
        }

        return variableSet;
    }

    public void setViewModel(ItemSettleAdvancedVM ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 (0x10) also sits in every mask, so a new view model, or null, refreshes every
            // view and listener.
            dirtyFlags |= 0x10L;
        }
        // 26 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged( 26 );
        super.requestRebind();
    }

    public ItemSettleAdvancedVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean status = false;

        // localFieldId is the slot passed to updateRegistration: 0 is checked, 1 title, 2 subtitle
        // and 3 note.
        switch (localFieldId) {

            case 0: {
                status = onChangeVmOpen( (ObservableBoolean) object, fieldId );
            }
            break;
            case 1: {
                status = onChangeVmTitle( (android.databinding.ObservableField<String>) object, fieldId );
            }
            break;
            case 2: {
                status = onChangeVmSubtitle( (android.databinding.ObservableField<String>) object, fieldId );
            }
            break;
            case 3: {
                status = onChangeVmNote( (android.databinding.ObservableField<String>) object, fieldId );
            }
            break;
        }

        return status;
    }

    private boolean onChangeVmOpen(ObservableBoolean vmOpen, int fieldId) {

        switch (fieldId) {

            // fieldId 0 is the id an ObservableBoolean or ObservableField reports when its value
            // is set; any other id leaves the row unchanged and returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeVmTitle(android.databinding.ObservableField<String> vmTitle, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeVmSubtitle(android.databinding.ObservableField<String> vmSubtitle, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeVmNote(android.databinding.ObservableField<String> vmNote, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean vmOpenGet = false;
        android.databinding.ObservableField<String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        android.databinding.ObservableField<String> vmSubtitle = null;
        OnClickListenerImpl clickListener = null;
        android.databinding.ObservableField<String> vmNote = null;
        java.lang.String vmNoteGet = null;
        com.cyrelix.www.business.viewmodel.ItemSettleAdvancedVM viewModel = this.viewModel;
        ObservableBoolean vmOpen = null;
        ItemSettleAdvancedListBinding.OnClickListenerImpl1 secondClickListener = null;
        java.lang.String vmSubtitleGet = null;

        // 0x3f covers all six bits; with none set the pass does nothing.
        if ((0x3fL & dirtyFlags) != 0) {

            // 0x31 is bit 0 (checked), bit 4 (view model) and bit 5 (all). For example, if only
            // title changes, the flags are 0x2, so this block and the check box update are
            // skipped, while the 0x32 block and the noteView update run.
            if ((0x31L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    vmOpen = viewModel.checked;
                }
                // Moves slot 0's observer to the current field, or drops it when the view model or
                // field is null; in that case the check box is unchecked.
                updateRegistration( 0, vmOpen );

                if (vmOpen != null) {
                    vmOpenGet = vmOpen.get();
                }
            }
            if ((0x32L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    vmTitle = viewModel.title;
                }
                updateRegistration( 1, vmTitle );

                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((0x34L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    vmSubtitle = viewModel.subtitle;
                }
                updateRegistration( 2, vmSubtitle );

                if (vmSubtitle != null) {
                    vmSubtitleGet = vmSubtitle.get();
                }
            }
            // Listeners depend only on the view model itself, not on any observed field. With a
            // null view model both locals stay null, so the click handlers are removed.
            if ((0x30L & dirtyFlags) != 0) {

                if (viewModel != null) {

                    if (this.clickListener == null) {
                        this.clickListener = new OnClickListenerImpl();
                    }
                    clickListener = this.clickListener.setViewModel( viewModel );

                    if (this.secondClickListener == null) {
                        this.secondClickListener = new ItemSettleAdvancedListBinding.OnClickListenerImpl1();
                    }
                    secondClickListener = this.secondClickListener.setViewModel( viewModel );
                }
            }
            if ((0x38L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    vmNote = viewModel.note;
                }
                updateRegistration( 3, vmNote );

                if (vmNote != null) {
                    vmNoteGet = vmNote.get();
                }
            }
        }

        // Views are written only after every value has been read, and each view uses the same mask
        // as the block that reads its value.
        if ((0x31L & dirtyFlags) != 0) {

            CompoundButtonBindingAdapter.setChecked( this.checkBox, vmOpenGet );
        }
        if ((0x30L & dirtyFlags) != 0) {

            // The check box forwards to onCheckClick and the whole row to onItemClick.
            this.checkBox.setOnClickListener( secondClickListener );
            this.linearLayout.setOnClickListener( clickListener );
        }
        if ((0x34L & dirtyFlags) != 0) {

            // labelView shows subtitle, amountView shows note, and noteView shows title.
            TextViewBindingAdapter.setText( this.labelView, vmSubtitleGet );
        }
        if ((0x38L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText( this.amountView, vmNoteGet );
        }
        if ((0x32L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText( this.noteView, vmTitleGet );
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, optionally attaching the view
     * to root.
     */
    public static ItemSettleAdvancedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemSettleAdvancedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSettleAdvancedListBinding) DataBindingUtil.inflate( inflater, R.layout.item_settle_advanced_list, root, attachToRoot, bindingComponent );
    }

    public static ItemSettleAdvancedListBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * Inflates with no parent, so the layout parameters of the root element are not applied, and
     * then checks the tag through bind.
     */
    public static ItemSettleAdvancedListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind( inflater.inflate( R.layout.item_settle_advanced_list, null, false ), bindingComponent );
    }

    public static ItemSettleAdvancedListBinding bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemSettleAdvancedListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other view, or one with no tag, throws a
        // RuntimeException whose message includes the tag that was found.
        if (!"layout/item_settle_advanced_list_0".equals( view.getTag() )) {
            throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
        }
        return new ItemSettleAdvancedListBinding( bindingComponent, view );
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ItemSettleAdvancedVM viewModel;

        public OnClickListenerImpl setViewModel(ItemSettleAdvancedVM value) {
            this.viewModel = value;
            // Returning null for a null view model lets executeBindings pass null to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // viewModel is set through setViewModel, and executeBindings only attaches this
            // listener while it is non-null.
            viewModel.onItemClick( view );
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ItemSettleAdvancedVM viewModel;

        public OnClickListenerImpl1 setViewModel(ItemSettleAdvancedVM value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onCheckClick( view );
        }
    }
}
