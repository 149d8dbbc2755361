/*
 * Binds a Banner row to a HomeListItemVM: the model's showTopBanner, topBanners and
 * topBannerListener are observed and pushed into the banner through binding adapter helpers.
 * setViewModel and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, rereads what changed, and calls only
 * the helpers whose bits are set. On a full pass, the listener is applied first, then the flag,
 * then the images.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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

/**
 * Slots: 0 is showTopBanner, 1 is topBanners, and 2 is topBannerListener. The masks 0x19, 0x1a and
 * 0x1c each pair one slot's bit with the model bit and the full-rebind bit.
 */
public class ListItemHomeTopBannerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final Banner banner;

    private HomeListItemVM viewModel;

    /**
     * mapBindings finds a single view, the Banner at index 0, which is the root itself.
     */
    public ListItemHomeTopBannerBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 3);
        final Object[] bindings = mapBindings(bindingComponent, rootView, 1,
                sIncludes, sViewsWithIds);

        this.banner = (Banner) bindings[0];
        this.banner.setTag(null);


        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10, which every branch in executeBindings tests, so the next
     * pass rebinds all three properties.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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

    /**
     * Accepts only variable id 26. Other ids return false with no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks only 0x8; the new model's fields are read on the next pass. With a null model, that
     * pass hands false, a null list and a null listener to the banner.
     */
    public void setViewModel(HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings(). Only fieldId 0 marks a bit;
        // any other fieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFirstFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeBannerList((ObservableList<BannerModel>) object, fieldId);
            case 2:
                return onChangeBannerListener((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to showTopBanner sets 0x1, which reaches only the setBannerFlag branch.
     */
    private boolean onChangeFirstFlag(ObservableBoolean oFirstFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change reported by topBanners sets 0x2, which reruns setBannerImages with the current
     * list.
     */
    private boolean onChangeBannerList(ObservableList<BannerModel> oBannerList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Replacing the listener held in topBannerListener sets 0x4, which reruns setBannerListener.
     */
    private boolean onChangeBannerListener(ObservableField<ViewBindingAdapter.BannerListener> oBannerListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: a list change gives dirtyFlags 0x2. It matches 0x1a, while 0x2 & 0x19 and 0x2 &
     * 0x1c are zero. So the list slot is registered again and setBannerImages runs, and the flag
     * and listener calls are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean oFirstFlag = null;
        // Defaults to false, so a missing model or field is applied as false rather than skipped.
        boolean oFirstFlagGet = false;
        ObservableList<BannerModel> bannerList = null;
        ViewBindingAdapter.BannerListener listener = null;
        ObservableField<ViewBindingAdapter.BannerListener> oBannerListener = null;
        HomeListItemVM viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if ((viewModel) != null) {
                    oFirstFlag = viewModel.showTopBanner;
                }
                updateRegistration(0, oFirstFlag);

                if (oFirstFlag != null) {
                    oFirstFlagGet = oFirstFlag.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if ((viewModel) != null) {
                    bannerList = viewModel.topBanners;
                }
                updateRegistration(1, bannerList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if ((viewModel) != null) {
                    oBannerListener = viewModel.topBannerListener;
                }
                updateRegistration(2, oBannerListener);

                if (oBannerListener != null) {
                    listener = oBannerListener.get();
                }
            }
        }
        // This ViewBindingAdapter is the imported bindingadapter.view class. The next two calls
        // name bindingadapter.image.ViewBindingAdapter in full because both classes share a simple
        // name.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBannerListener(this.banner, listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerFlag(this.banner, oFirstFlagGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only the list changes between calls. The null drawable and the four zeros are passed
            // every time.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, bannerList, (Drawable) null, 0, 0, 0, 0);
        }
    }
    // dirty flag bits: 0x1 banner flag, 0x2 banner list, 0x4 banner listener, 0x8 view model, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ListItemHomeTopBannerBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeTopBannerBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemHomeTopBannerBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_home_top_banner,
                root, attachToRoot, bindingComponent);
    }
    public static ListItemHomeTopBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeTopBannerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_home_top_banner, null, false), bindingComponent);
    }
    public static ListItemHomeTopBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not layout/list_item_home_top_banner_0 with a RuntimeException
     * naming the tag found. The parentless inflate overloads also reach this check.
     */
    public static ListItemHomeTopBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_home_top_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHomeTopBannerBinding(bindingComponent, view);
    }
}
