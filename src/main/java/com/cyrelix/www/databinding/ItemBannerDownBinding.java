/*
 * Connects the item_banner_down layout, whose root view is a Banner, to the side fields of a
 * HomeListItemVM: two strings for setBackgroundColors, an ObservableInt for setViewSize, a banner
 * list and a banner listener. Bits 0x1 to 0x10 mark observable slots 0 to 4, 0x20 marks the view
 * model and 0x40 a full invalidation. executeBindings takes and clears the bits, re-registers and
 * reads only the affected fields, and applies each result to the banner under the same mask. The
 * static factories check the root view's layout tag before building the binding.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.youth.banner.Banner;

public class ItemBannerDownBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final Banner banner;
    // variables
    private HomeListItemVM viewModel;
    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemBannerDownBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots (ids 0 to 4). The 1 passed to mapBindings is the
        // number of bound views, which here is only the root.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root itself is the Banner, at index 0.
        this.banner = (Banner) bindings[0];
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full pass re-applies all
                // four banner settings.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        switch(variableId) {
            // id of the view model variable
            case 26 :
                // Only id 26 is accepted. Other ids return false, and a value of the wrong type
                // fails the cast.
                setViewModel((HomeListItemVM) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20, like 0x40, is in every mask, so replacing or clearing the model refreshes
            // every banner setting.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public HomeListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to sideTitle (0), sideHeight (1), sideBanners (2), sideListener (3) and
        // sideSubtitle (4), as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText1((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInt((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelList((ObservableList<BannerModel>) object, fieldId);
            case 3 :
                return onChangeViewModelListener((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
            case 4 :
                return onChangeViewModelText2((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot only for fieldId 0 and returns false otherwise. Here that is
     * 0x1 for slot 0.
     */
    private boolean onChangeViewModelText1(ObservableField<String> ViewModelText1, int fieldId) {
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
    private boolean onChangeViewModelInt(ObservableInt ViewModelInt, int fieldId) {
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
    private boolean onChangeViewModelList(ObservableList<BannerModel> ViewModelList, int fieldId) {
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
    private boolean onChangeViewModelListener(ObservableField<ViewBindingAdapter.BannerListener> ViewModelListener, int fieldId) {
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
    private boolean onChangeViewModelText2(ObservableField<String> ViewModelText2, int fieldId) {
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
        // Taking and clearing the flags under the lock means changes made during this pass leave
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String viewModelText1 = null;
        ObservableList<BannerModel> viewModelBannerList = null;
        HomeListItemVM viewModel = this.viewModel;
        int viewModelTime;
        ViewBindingAdapter.BannerListener viewModelListener;
        String viewModelText2;

        // 0x7f covers all seven bits. With none set, nothing is written to the banner.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x71 covers text1 (0x1) and text2 (0x10). Both are read and registered together, so
            // a change to either one re-sends both to setBackgroundColors.
            if ((dirtyFlags & 0x71L) != 0) {
                ObservableField<String> text1Field;
                ObservableField<String> text2Field;
                if (viewModel != null) {
                    text1Field = viewModel.sideTitle;
                    text2Field = viewModel.sideSubtitle;
                } else {
                    text1Field = null;
                    text2Field = null;
                }
                updateRegistration(0, text1Field);
                updateRegistration(4, text2Field);
                // When text1Field is null, viewModelText1 keeps its initial null.
                if (text1Field != null) {
                    viewModelText1 = text1Field.get();
                }
                viewModelText2 = text2Field != null ? text2Field.get() : null;
            } else {
                viewModelText2 = null;
                viewModelText1 = null;
            }
            // 0x62 is 0x2 | 0x20 | 0x40. With no view model or no field, the size value falls back
            // to 0.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt timeField = viewModel != null ? viewModel.sideHeight : null;
                updateRegistration(1, timeField);
                viewModelTime = timeField != null ? timeField.get() : 0;
            } else {
                viewModelTime = 0;
            }
            // When this mask is clear, viewModelBannerList stays null but is not used, because
            // setBannerImages is guarded by the same 0x64.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelBannerList = viewModel.sideBanners;
                } else {
                    viewModelBannerList = null;
                }
                updateRegistration(2, viewModelBannerList);
            }
            // 0x68 is 0x8 | 0x20 | 0x40. A null model gives a null listener, which is still passed
            // to setBannerListener.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<ViewBindingAdapter.BannerListener> listenerField = viewModel != null ? viewModel.sideListener : null;
                updateRegistration(3, listenerField);
                viewModelListener = listenerField != null ? listenerField.get() : null;
            } else {
                viewModelListener = null;
            }
        } else {
            viewModelText2 = null;
            viewModelBannerList = null;
            viewModelListener = null;
            viewModelTime = 0;
            viewModelText1 = null;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapter.setBannerListener(this.banner, viewModelListener);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            ViewBindingAdapter.setBackgroundColors(this.banner, viewModelText1, viewModelText2);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Passes the list with a null drawable and four zero arguments.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, viewModelBannerList, (Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The first size argument is fixed at 0. The second is sideHeight, or 0 when the model
            // or field is null.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setViewSize(this.banner, 0, viewModelTime);
        }
    }



    public static ItemBannerDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBannerDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBannerDownBinding)DataBindingUtil.inflate(inflater, R.layout.item_banner_down, root, attachToRoot, bindingComponent);
    }
    public static ItemBannerDownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBannerDownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_banner_down, null, false), bindingComponent);
    }
    public static ItemBannerDownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBannerDownBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_banner_down_0" is accepted. Any other tag, including
        // none, throws before construction.
        if (!"layout/item_banner_down_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBannerDownBinding(bindingComponent, view);
    }
}
