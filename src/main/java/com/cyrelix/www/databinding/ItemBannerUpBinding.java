/*
 * Binds one banner row layout to a HomeListItemVM. The constructor maps the single Banner view.
 * Replacing the view model, or a change in one of its observed fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the object lock,
 * re-reads only the view model members whose bits are set, and moves its observers onto them. It
 * then pushes the listener and the image list into the Banner through static binding adapters.
 * Every static inflate and bind method ends in the constructor, which starts a first full
 * invalidation.
 */
package com.cyrelix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;

public class ItemBannerUpBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags and has no
     * included layouts to map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.youth.banner.Banner bannerView;
    // variables
    private com.cyrelix.www.main.viewmodel.HomeListItemVM mViewModel;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ItemBannerUpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves observer slots 0 to 3, the same local field ids used by
        // updateRegistration and dispatched by onFieldChange. The 1 given to mapBindings sizes the
        // view array, whose slot 0 is the root Banner.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bannerView = (com.youth.banner.Banner) bindings[0];
        this.bannerView.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is part of every mask tested in
                // executeBindings (0x31, 0x36, 0x38), so this one bit forces every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change bit is waiting; only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 26 is the variable id this binding accepts for its view model; any other id returns
            // false so the caller knows the variable is not handled here.
            case 26:
                setViewModel((com.cyrelix.www.main.viewmodel.HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.HomeListItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three branch masks, so a new view model re-reads every member and
            // moves each observer off the old one.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding are told about the new view model, and the rebind is scheduled
        // rather than run inline.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.cyrelix.www.main.viewmodel.HomeListItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerListener((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener>) object, fieldId);
            case 1 :
                return onChangeFirstText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSecondText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBannerList((android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerListener(android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener> BannerListener, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other id returns false and triggers no rebind.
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
    private boolean onChangeFirstText(android.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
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
    private boolean onChangeSecondText(android.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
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
    private boolean onChangeBannerList(android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel> BannerList, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstTextGet = null;
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener viewModelBannerListenerGet = null;
        com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel = mViewModel;
        android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel> viewModelBannerList = null;
        android.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
        java.lang.String viewModelSecondTextGet = null;
        android.databinding.ObservableField<com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.BannerListener> viewModelBannerListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelSecondText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1: a full invalidation, a new view model, or a change in the
            // listener field. After only a list change (0x8), for example, this branch is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lunboListener
                        viewModelBannerListener = viewModel.lunboListener;
                    }
                    // Runs even when viewModel is null, which moves slot 0 to null, so a field
                    // left on an old view model no longer triggers rebinds here.
                    updateRegistration(0, viewModelBannerListener);


                    if (viewModelBannerListener != null) {
                        // read viewModel.lunboListener.get()
                        viewModelBannerListenerGet = viewModelBannerListener.get();
                    }
            }
            if ((dirtyFlags & 0x36L) != 0) {


                    if (viewModel != null) {
                        viewModelFirstText = null;
                        viewModelSecondText = null;
                    }
                    updateRegistration(1, viewModelFirstText);
                    updateRegistration(2, viewModelSecondText);


                    if (viewModelFirstText != null) {
                        viewModelFirstTextGet = viewModelFirstText.get();
                    }
                    if (viewModelSecondText != null) {
                        viewModelSecondTextGet = viewModelSecondText.get();
                    }
            }
            // 0x38 is 0x20 | 0x10 | 0x8: a full invalidation, a new view model, or a change
            // reported by the banner list.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lunboBanners
                        viewModelBannerList = viewModel.lunboBanners;
                    }
                    // Registering the list object in slot 3 makes its change notifications arrive
                    // at onChangeBannerList.
                    updateRegistration(3, viewModelBannerList);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter is still called with null when the view model or its listener field is
            // missing, so an earlier listener is replaced rather than kept.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setBannerListener(this.bannerView, viewModelBannerListenerGet);
        }
        if ((dirtyFlags & 0x36L) != 0) {
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The list goes to the adapter as it is, including null when there is no view model.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.bannerView, viewModelBannerList, (android.graphics.drawable.Drawable)null, 0, 0, 0, 0);
        }
    }
    /**
     * These overloads only fill in the default DataBindingComponent.
     */
    public static ItemBannerUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBannerUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBannerUpBinding>inflate(inflater, R.layout.item_banner_up, root, attachToRoot, bindingComponent);
    }
    public static ItemBannerUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBannerUpBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.item_banner_up, null, false), bindingComponent);
    }
    public static ItemBannerUpBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBannerUpBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must read layout/item_banner_up_0. Any other view throws, including one
        // with no tag, whose message ends in "null".
        if (!"layout/item_banner_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBannerUpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lunboListener
        flag 1 (0x2L): null
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.lunboBanners
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
