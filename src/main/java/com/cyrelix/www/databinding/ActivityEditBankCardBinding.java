/*
 * Binds the activity_edit_bank_card layout to a BankCardEditVM. The view model's logo URL, card
 * background, bank name and card number fill the card views, and its buttonVisible flag shows
 * either the tip text or the first button. Two reusable click listeners forward both buttons'
 * clicks to the view model. Five observables are registered in slots 0 to 4; their change
 * callbacks and setViewModel each set one bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, re-reads only the members whose masks match, and then pushes those
 * values to the views. The static factories inflate or bind a view after checking its root tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.BankCardEditVM;
import com.framework.core.XMLBinding;

public class ActivityEditBankCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are located by id through this table; tv_type
     * sits at array index 8, which is why typeText is the one view whose tag is never cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_type, 8);
    }

    // views
    public final com.framework.core.ui.AlaCircleImageView cardLogo;
    public final android.widget.TextView cardNumberText;
    public final android.widget.TextView typeText;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout cardContainer;
    private final android.widget.TextView tipText;
    private final android.widget.TextView bankNameText;
    private final com.framework.core.ui.NoDoubleClickButton firstButton;
    private final com.framework.core.ui.NoDoubleClickButton secondButton;
    // variables
    private BankCardEditVM mViewModel;
    // listeners
    private OnClickListenerImpl clickListener;
    /**
     * Both listener objects are created lazily on the first bind with a view model and then
     * reused, with only their target view model swapped by setValue.
     */
    private OnClickListenerImpl1 secondClickListener;
    // dirty flags: 0x1 buttonVisible, 0x2 cardNumber, 0x4 background, 0x8 bankName,
    // 0x10 logoUrl, 0x20 view model, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public ActivityEditBankCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots: 0 buttonVisible, 1 cardNumber, 2 background, 3 bankName, 4
        // logoUrl; mapBindings fills nine view slots, 0 to 8.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cardLogo = (com.framework.core.ui.AlaCircleImageView) bindings[2];
        this.cardLogo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardContainer = (android.widget.RelativeLayout) bindings[1];
        this.cardContainer.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        this.bankNameText = (android.widget.TextView) bindings[5];
        this.bankNameText.setTag(null);
        this.firstButton = (com.framework.core.ui.NoDoubleClickButton) bindings[6];
        this.firstButton.setTag(null);
        this.secondButton = (com.framework.core.ui.NoDoubleClickButton) bindings[7];
        this.secondButton.setTag(null);
        this.cardNumberText = (android.widget.TextView) bindings[3];
        this.cardNumberText.setTag(null);
        // Found through sViewsWithIds rather than a binding tag, so there is no tag to clear and
        // nothing in executeBindings writes to it.
        this.typeText = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Runs every branch on the first pass so listeners, texts, background, logo and visibility
        // all start from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment replaces pending bits, but 0x40 is in every executeBindings mask, so
                // no update is lost.
                mDirtyFlags = 0x40L;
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
            // Variable id 26 alone is accepted and goes to setViewModel; any other id returns
            // false.
            case 26 :
                setViewModel((BankCardEditVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(BankCardEditVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20, also inside every mask, makes the next pass re-read all five observables and
            // re-point both click listeners at the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public BankCardEditVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case maps to the dirty
        // bit of that one observable; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBoolean((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCardNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBackground((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeBankName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLogoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoolean(android.databinding.ObservableBoolean Boolean, int fieldId) {
        // Each onChange method reacts only to fieldId 0, setting its own bit and returning true;
        // any other fieldId returns false and schedules nothing.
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
    private boolean onChangeCardNumber(android.databinding.ObservableField<java.lang.String> CardNumber, int fieldId) {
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
    private boolean onChangeBackground(android.databinding.ObservableField<android.graphics.drawable.Drawable> Background, int fieldId) {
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
    private boolean onChangeBankName(android.databinding.ObservableField<java.lang.String> BankName, int fieldId) {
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
    private boolean onChangeLogoUrl(android.databinding.ObservableField<java.lang.String> LogoUrl, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes during this pass set fresh bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelCardNumberGet = null;
        java.lang.String viewModelLogoUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        boolean viewModelBooleanInv = false;
        com.cyrelix.www.user.viewmodel.BankCardEditVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBankNameGet = null;
        boolean viewModelBooleanGet = false;
        android.databinding.ObservableBoolean viewModelBoolean = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
        OnClickListenerImpl firstButtonListener = null;
        OnClickListenerImpl1 secondButtonListener = null;


        if (((dirtyFlags & 0x7fL) != 0)) {


                // 0x60 is view model or full rebind, because the listeners depend only on which
                // view model is bound.
                if (((dirtyFlags & 0x60L) != 0)) {

                        if(viewModel != null) {
                            // setValue stores the view model and returns the listener itself; when
                            // the view model is null this block is skipped, both locals stay null
                            // and both buttons lose their click listeners.
                            firstButtonListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel));
                            secondButtonListener = (((secondClickListener == null) ? (secondClickListener = new OnClickListenerImpl1()) : secondClickListener).setValue(viewModel));
                        }
                }


                // 0x61 adds the buttonVisible bit, so flipping that flag alone re-reads just this
                // observable and, below, only the two visibility calls.
                if (((dirtyFlags & 0x61L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.buttonVisible
                        viewModelBoolean = viewModel.buttonVisible;
                    }
                    // Called even with a null observable, so a replaced view model's flag stops
                    // reporting to this binding.
                    updateRegistration(0, viewModelBoolean);


                    if((viewModelBoolean) != null) {
                        // read viewModel.buttonVisible.get()
                        viewModelBooleanGet = viewModelBoolean.get();
                    }


                    // read !viewModel.buttonVisible.get()
                    viewModelBooleanInv = !viewModelBooleanGet;
                }
                if (((dirtyFlags & 0x62L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.cardNumber;
                    }
                    updateRegistration(1, viewModelCardNumber);


                    // A null observable leaves the text null, which is what setText then receives.
                    if((viewModelCardNumber) != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
                }
                if (((dirtyFlags & 0x64L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    updateRegistration(2, viewModelBackground);


                    if((viewModelBackground) != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
                }
                if (((dirtyFlags & 0x68L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                    }
                    updateRegistration(3, viewModelBankName);


                    if((viewModelBankName) != null) {
                        // read viewModel.bankName.get()
                        viewModelBankNameGet = viewModelBankName.get();
                    }
                }
                // 0x70 is the logoUrl bit plus view model and full rebind; a null URL still
                // reaches loadImage together with the default logo drawable.
                if (((dirtyFlags & 0x70L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.logoUrl
                        viewModelLogoUrl = viewModel.logoUrl;
                    }
                    updateRegistration(4, viewModelLogoUrl);


                    if((viewModelLogoUrl) != null) {
                        // read viewModel.logoUrl.get()
                        viewModelLogoUrlGet = viewModelLogoUrl.get();
                    }
                }
        }
        if ((0x70L & dirtyFlags) != 0) {

            // The default drawable comes from ic_default_bank_card_logo on every call; the
            // remaining arguments are fixed as false, null, 0 and 0.
            XMLBinding.loadImage(this.cardLogo, viewModelLogoUrlGet, getDrawableFromResource(this.cardLogo, R.drawable.ic_default_bank_card_logo), false, (Animation) null, 0, 0);
        }
        if ((0x64L & dirtyFlags) != 0) {

            // The observable Drawable is set straight onto the card container; it is null when no
            // view model or field is present.
            ViewBindingAdapter.setBackground(this.cardContainer, viewModelBackgroundGet);
        }
        if ((0x61L & dirtyFlags) != 0) {

            // tipText always gets the opposite of what firstButton gets: with buttonVisible true,
            // firstButton receives true and tipText false; a null view model or flag gives false,
            // so tipText receives true.
            XMLBinding.setVisible((View) this.tipText, viewModelBooleanInv);
            XMLBinding.setVisible((View) this.firstButton, viewModelBooleanGet);
        }
        if ((0x68L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.bankNameText, viewModelBankNameGet);
        }
        if ((0x60L & dirtyFlags) != 0) {

            // Set only under 0x60, since the listener objects keep the same identity when only an
            // observable changes.
            this.firstButton.setOnClickListener(firstButtonListener);
            this.secondButton.setOnClickListener(secondButtonListener);
        }
        if ((0x62L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.cardNumberText, viewModelCardNumberGet);
        }
    }
    public static ActivityEditBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditBankCardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit_bank_card, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditBankCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBankCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_bank_card, null, false), bindingComponent);
    }
    public static ActivityEditBankCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBankCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views not inflated from this layout lack the tag and make bind throw.
        if (!"layout/activity_edit_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditBankCardBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onFirstButtonClick receives each click; setValue returns null for a
         * null view model, so no listener is installed without one.
         */
        private BankCardEditVM value;
        public OnClickListenerImpl setValue(BankCardEditVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstButtonClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding secondButton's clicks to
     * onSecondButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BankCardEditVM value;
        public OnClickListenerImpl1 setValue(BankCardEditVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondButtonClick(arg0);
        }
    }
}
