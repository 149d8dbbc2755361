/*
 * Shows three strings taken from the view model's cardInfo in three TextViews and installs no
 * click listeners. setViewModel, invalidateAll and onFieldChange set dirty bits and request a
 * rebind. executeBindings then takes and clears the mask. For each set bit group it reads
 * cardInfo's name, cardNumber and phone fields, re-registers them in slots 0 to 2, and writes only
 * the matching TextViews.
 */
package com.cyrelix.www.databinding;

import com.cyrelix.www.R;

/**
 * Binds activity_user_auth_info to a AuthUserInfoVM (variable viewModel, BR id 26), in the style of the generated bindings beside it.
 * Flags: 0x1 viewModel.cardInfo.name, 0x2 viewModel.cardInfo.cardNumber, 0x4 viewModel.cardInfo.phone, 0x8 viewModel, 0x10 full invalidate.
 */
public class ActivityUserAuthInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Both null, so mapBindings gets no included layouts and no id-only views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nameText;
    public final android.widget.TextView cardNumberText;
    public final android.widget.TextView phoneText;
    // variables
    private com.cyrelix.www.business.viewmodel.AuthUserInfoVM mViewModel;
    // listeners

    public ActivityUserAuthInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 3 observable slots, one for each cardInfo field registered in executeBindings.
        super(bindingComponent, root, 3);
        // 4 bound views mapped by tag: the root layout at 0, then the name, card number and phone
        // texts at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.cardNumberText = (android.widget.TextView) bindings[2];
        this.cardNumberText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[3];
        this.phoneText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three texts.
        invalidateAll();
    }

    /**
     * Declared after the constructor, but field initializers run before the constructor body, so
     * invalidateAll's 0x10 still replaces this -1.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes 0x19, 0x1a and 0x1c, so a full refresh rewrites every text.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Returns true from inside the case. Any other id falls out of the switch and returns
            // false.
            case 26 :
                setViewModel((com.cyrelix.www.business.viewmodel.AuthUserInfoVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.cyrelix.www.business.viewmodel.AuthUserInfoVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 passes all three read tests, so a new view model refreshes every text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.business.viewmodel.AuthUserInfoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the name field, slot 1 the card number and slot 2 the phone. Each accepts
            // only field id 0 and otherwise returns false without marking anything.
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
                        // Example: with only 0x2 set, 0x2 & 0x1a is nonzero while 0x19 and 0x1c
                        // give zero, so only cardNumberText is rewritten.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // 0x4 reaches only the phone text, through the 0x1c test.
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change mid-pass leads to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model.
        com.cyrelix.www.business.viewmodel.AuthUserInfoVM viewModel = mViewModel;
        // Null defaults: with no view model, or a null field, null is passed to setText.
        java.lang.String nameGet = null;
        java.lang.String cardNumberGet = null;
        java.lang.String phoneGet = null;
        // 0x1f spans all five bits, so a zero mask reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the name bit 0x1 plus the view-model bit 0x8 and the refresh bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                android.databinding.ObservableField<java.lang.String> nameField = null;
                // cardInfo is read afresh on each pass, so the field registered is whichever one
                // cardInfo holds at that moment.
                if (viewModel != null) {
                    // read viewModel.cardInfo.name
                    nameField = viewModel.cardInfo.name;
                }
                // Registers slot 0 on the name field, or drops the old registration when the field
                // is null.
                updateRegistration(0, nameField);
                if (nameField != null) {
                    nameGet = nameField.get();
                }
            }
            // 0x1a is the card number bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                android.databinding.ObservableField<java.lang.String> cardNumberField = null;
                if (viewModel != null) {
                    // read viewModel.cardInfo.cardNumber
                    cardNumberField = viewModel.cardInfo.cardNumber;
                }
                // Slot 1, matched by case 1 in onFieldChange.
                updateRegistration(1, cardNumberField);
                if (cardNumberField != null) {
                    cardNumberGet = cardNumberField.get();
                }
            }
            // 0x1c is the phone bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                android.databinding.ObservableField<java.lang.String> phoneField = null;
                if (viewModel != null) {
                    // read viewModel.cardInfo.phone
                    phoneField = viewModel.cardInfo.phone;
                }
                // Slot 2, matched by case 2 in onFieldChange.
                updateRegistration(2, phoneField);
                if (phoneField != null) {
                    phoneGet = phoneField.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
        }
        // Each write uses the same mask as its read, so the string passed is the one just read.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, cardNumberGet);
        }
        // With a null view model this passes null for the phone text.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneGet);
        }
    }
    // Listener Stub Implementations
    public static ActivityUserAuthInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAuthInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_user_auth_info into the given parent and builds this
        // binding.
        return android.databinding.DataBindingUtil.<ActivityUserAuthInfoBinding>inflate(inflater, R.layout.activity_user_auth_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserAuthInfoBinding inflate(android.view.LayoutInflater inflater) {
        // Goes straight to bind with the default component, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.activity_user_auth_info, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAuthInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAuthInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag also throws, as does any view that is not
        // this layout's root.
        if (!"layout/activity_user_auth_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserAuthInfoBinding(bindingComponent, view);
    }
}
