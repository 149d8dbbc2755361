/*
 * Keeps a GalleryBanner view in step with the observables reached through viewModel.brandArea of a
 * HomeListItemVM. setViewModel, invalidateAll and the per-observable change handlers only OR bits
 * into mDirtyFlags under the instance lock and then ask for a rebind. executeBindings later takes
 * and clears those bits in one step. It rereads only the groups of values whose masks the bits
 * hit, re-registers those observables, and calls the matching view adapters. The observables fall
 * into three groups, each feeding one adapter. A change in one group never reruns the other two
 * adapters unless bit 8 or bit 9 is also pending.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.bindingadapter.image.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;

/**
 * Binds the home_brand_banners layout, whose only view is a GalleryBanner, to
 * viewModel.brandArea. Each watched value owns one bit of mDirtyFlags, as listed in the flag
 * mapping at the end. executeBindings reruns only the adapters whose mask shares a bit with the
 * pending flags.
 */
public class HomeBrandBannersBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-index table, and maps
     * only the one tagged view counted in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIntArray = null;
    // variables
    private com.cyrelix.www.main.viewmodel.HomeListItemVM mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x200
     * before any pass. Every read and write holds this object's lock, so a bit set by a change
     * callback is not lost between executeBindings reading the flags and resetting them.
     */
    private long mDirtyFlags = -1L;
    // views
    private final com.cyrelix.www.widget.gallery.GalleryBanner galleryBanner;

    /**
     * The 8 given to the base class is the number of observable slots, matching the local field
     * ids 0 to 7 used by updateRegistration and onFieldChange; mapBindings is asked for exactly
     * one view.
     */
    public HomeBrandBannersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray);
        this.galleryBanner = (com.cyrelix.www.widget.gallery.GalleryBanner) bindings[0];
        this.galleryBanner.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 9 (0x200), overwriting any pending bits. Since 0x200 lies inside every mask in
     * executeBindings (0x3ff, 0x39b, 0x324, 0x340), the next pass rereads and rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is pending; there are no included bindings, so the flags alone
     * decide.
     */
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
     * Only variable id 26, the view model, is accepted; any other id returns false and leaves
     * state untouched, and an object of another type for id 26 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26: // viewModel
                setViewModel((com.cyrelix.www.main.viewmodel.HomeListItemVM) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 8 (0x100) lies in all three adapter masks, so a new view model, or null, reruns every
     * adapter. With null, brandArea stays null, all eight observable slots are registered with
     * null and so dropped, and the adapters get null and 0 values. notifyPropertyChanged(26) tells
     * listeners on this binding about the new variable before the rebind is requested.
     */
    public void setViewModel(com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // viewModel
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public
    com.cyrelix.www.main.viewmodel.HomeListItemVM getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change callback to the handler for the slot it was registered under. These slot
     * numbers must match the updateRegistration calls in executeBindings, or a change would set
     * the wrong bit. Unknown slots return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBannerClickListener((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener>) object, fieldId);
            case 1:
                return onChangeBannerIndex((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeFirstText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeBannerCount((android.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangePageTransformer((android.databinding.ObservableField<android.support.v4.view.ViewPager.PageTransformer>) object, fieldId);
            case 5:
                return onChangeSecondText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeItemIndex((android.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeBannerList((android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeBannerClickListener(android.databinding.ObservableField<com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener> androidDatabindingObservableFieldComAlflWwwBindingadapterImageViewBindingAdapterBannerClickListener, int fieldId) {
        // Slot 0 sets bit 0 (0x1), which only the 0x39b mask contains, so only bindGalleryBanner
        // reruns. Returning true lets the base class request the rebind; any field id other than 0
        // is ignored.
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
     * Bit 1 (0x2) is inside 0x39b only, so bindGalleryBanner reruns with the new value.
     */
    private boolean onChangeBannerIndex(android.databinding.ObservableInt androidDatabindingObservableInt, int fieldId) {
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
     * Bit 2 (0x4) reruns setBackgroundColors alone. Worked example: flags 0x4 give 0x4 & 0x39b =
     * 0, 0x4 & 0x324 = 0x4 and 0x4 & 0x340 = 0.
     */
    private boolean onChangeFirstText(android.databinding.ObservableField<java.lang.String> androidDatabindingObservableFieldJavaLangString, int fieldId) {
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
     * Bit 3 (0x8) is inside 0x39b, so the new count reaches bindGalleryBanner.
     */
    private boolean onChangeBannerCount(android.databinding.ObservableInt androidDatabindingObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 (0x10) is inside 0x39b; the new transformer is handed to bindGalleryBanner.
     */
    private boolean onChangePageTransformer(android.databinding.ObservableField<android.support.v4.view.ViewPager.PageTransformer> pageTransformerAndroidDatabindingObservableFieldAndroidSupportV4ViewViewPagerPageTransformer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 5 (0x20) shares mask 0x324 with firstText, so both texts are reread and passed together.
     */
    private boolean onChangeSecondText(android.databinding.ObservableField<java.lang.String> androidDatabindingObservableFieldJavaLangString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 6 (0x40) is the only observable bit in 0x340, so a change here reruns setViewSize and
     * nothing else.
     */
    private boolean onChangeItemIndex(android.databinding.ObservableInt androidDatabindingObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 7 (0x80) is inside 0x39b. List change callbacks report field id 0, so any reported
     * change to the list lands here.
     */
    private boolean onChangeBannerList(android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel> androidDatabindingObservableListComAlflWwwMainModelBannerModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step. A change arriving during the pass
     * therefore sets a fresh bit and gets its own pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelBrandAreaInfoGetPageTransformer
        android.support.v4.view.ViewPager.PageTransformer viewModelBrandAreaInfoGetPageTransformer = null;
        // viewModelBrandAreaInfoBannerIndexGet
        int viewModelBrandAreaInfoBannerIndexGet = 0;
        // viewModelBrandAreaInfoFirstText
        java.lang.String viewModelBrandAreaInfoFirstText = null;
        // viewModelBrandAreaInfoClickListenerGet
        com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener viewModelBrandAreaInfoClickListenerGet = null;
        // viewModelBrandAreaInfoSecondText
        java.lang.String viewModelBrandAreaInfoSecondText = null;
        // viewModelBrandAreaInfoBannerCountGet
        int viewModelBrandAreaInfoBannerCountGet = 0;
        // viewModelBrandAreaInfoItemIndexGet
        int viewModelBrandAreaInfoItemIndexGet = 0;
        // viewModelBrandAreaInfoBannerList
        ObservableList<BannerModel> viewModelBrandAreaInfoBannerList = null;
        // viewModel
        com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel = mViewModel;
        // viewModel.brandArea
        com.cyrelix.www.main.viewmodel.HomeListItemVM.BrandAreaInfoObservable viewModelBrandAreaInfo = null;

        // 0x3ff covers all ten bits, so any pending bit rereads viewModel.brandArea. brandArea
        // itself is a plain field and is never registered. A new brandArea object is only picked
        // up on a pass triggered by some other bit, and then only for the groups whose bits are
        // set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (viewModel != null) {
                // read viewModel.brandArea
                viewModelBrandAreaInfo = viewModel.brandArea;
            }


            // 0x39b is bits 0, 1, 3, 4, 7, 8 and 9, the inputs of bindGalleryBanner.
            // carouselListener, innerSpacing, outerSpacing, carouselTransformer and carouselItems
            // are read and registered together.
            if ((dirtyFlags & 0x39bL) != 0) {
                ObservableField<ViewBindingAdapter.GalleryBannerClickListener> viewModelBrandAreaInfoBannerClickListener = null;
                ObservableInt viewModelBrandAreaInfoBannerIndex = null;
                ObservableInt viewModelBrandAreaInfoBannerCount = null;
                ObservableField<ViewPager.PageTransformer> viewModelBrandAreaInfoPageTransformer = null;

                // When brandArea is null every observable here stays null. Slots 0, 1, 3, 4 and 7
                // are then cleared, and the gallery gets a null list, listener and transformer
                // with zero ints.
                if (viewModelBrandAreaInfo != null) {
                    viewModelBrandAreaInfoBannerClickListener = viewModelBrandAreaInfo.carouselListener;
                    viewModelBrandAreaInfoBannerIndex = viewModelBrandAreaInfo.innerSpacing;
                    viewModelBrandAreaInfoBannerCount = viewModelBrandAreaInfo.outerSpacing;
                    viewModelBrandAreaInfoPageTransformer = viewModelBrandAreaInfo.carouselTransformer;
                    viewModelBrandAreaInfoBannerList = viewModelBrandAreaInfo.carouselItems;
                }
                // Registering again on every pass moves each slot's listener onto the observable
                // now held by brandArea. A replaced observable stops setting bits and its
                // successor starts; a null argument just drops the slot.
                updateRegistration(0, viewModelBrandAreaInfoBannerClickListener);
                updateRegistration(1, viewModelBrandAreaInfoBannerIndex);
                updateRegistration(3, viewModelBrandAreaInfoBannerCount);
                updateRegistration(4, viewModelBrandAreaInfoPageTransformer);
                updateRegistration(7, viewModelBrandAreaInfoBannerList);

                // get() is called only on non-null observables; otherwise the locals keep their
                // defaults of null and 0.
                if (viewModelBrandAreaInfoBannerClickListener != null) {
                    // read viewModel.brandArea.bannerClickListener.get()
                    viewModelBrandAreaInfoClickListenerGet = viewModelBrandAreaInfoBannerClickListener.get();
                }
                if (viewModelBrandAreaInfoBannerIndex != null) {
                    // read viewModel.brandArea.bannerIndex.get()
                    viewModelBrandAreaInfoBannerIndexGet = viewModelBrandAreaInfoBannerIndex.get();
                }
                if (viewModelBrandAreaInfoBannerCount != null) {
                    // read viewModel.brandArea.bannerCount.get()
                    viewModelBrandAreaInfoBannerCountGet = viewModelBrandAreaInfoBannerCount.get();
                }
                if (viewModelBrandAreaInfoPageTransformer != null) {
                    // read viewModel.brandArea.pageTransformer.get()
                    viewModelBrandAreaInfoGetPageTransformer = viewModelBrandAreaInfoPageTransformer.get();
                }
            }
            // 0x324 is bits 2, 5, 8 and 9: carouselTitle in slot 2 and carouselSubtitle in slot 5.
            if ((dirtyFlags & 0x324L) != 0) {
                ObservableField<String> viewModelBrandAreaInfoFirstTextField = null;
                ObservableField<String> viewModelBrandAreaInfoSecondTextField = null;

                if (viewModelBrandAreaInfo != null) {
                    viewModelBrandAreaInfoFirstTextField = viewModelBrandAreaInfo.carouselTitle;
                    viewModelBrandAreaInfoSecondTextField = viewModelBrandAreaInfo.carouselSubtitle;
                }
                updateRegistration(2, viewModelBrandAreaInfoFirstTextField);
                updateRegistration(5, viewModelBrandAreaInfoSecondTextField);

                if (viewModelBrandAreaInfoFirstTextField != null) {
                    // read viewModel.brandArea.firstText.get()
                    viewModelBrandAreaInfoFirstText = viewModelBrandAreaInfoFirstTextField.get();
                }
                if (viewModelBrandAreaInfoSecondTextField != null) {
                    // read viewModel.brandArea.secondText.get()
                    viewModelBrandAreaInfoSecondText = viewModelBrandAreaInfoSecondTextField.get();
                }
            }
            // 0x340 is bits 6, 8 and 9: carouselWidth, registered in slot 6, is the only input of
            // setViewSize.
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableInt viewModelBrandAreaInfoItemIndex = null;

                if (viewModelBrandAreaInfo != null) {
                    viewModelBrandAreaInfoItemIndex = viewModelBrandAreaInfo.carouselWidth;
                }
                updateRegistration(6, viewModelBrandAreaInfoItemIndex);

                if (viewModelBrandAreaInfoItemIndex != null) {
                    // read viewModel.brandArea.itemIndex.get()
                    viewModelBrandAreaInfoItemIndexGet = viewModelBrandAreaInfoItemIndex.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x39bL) != 0) {

            // Uses the same mask as the read block above, so the adapter always receives the
            // values just read. bannerIndex goes in the tenth argument and bannerCount in the
            // twelfth; the other arguments are fixed at false and 0.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.bindGalleryBanner(this.galleryBanner, viewModelBrandAreaInfoBannerList,
                    viewModelBrandAreaInfoClickListenerGet, false,
                    viewModelBrandAreaInfoGetPageTransformer, 0,
                    0, 0, 0,
                    viewModelBrandAreaInfoBannerIndexGet, 0, viewModelBrandAreaInfoBannerCountGet,
                    0);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            // firstText is passed before secondText; either may be null when brandArea or its
            // field is missing.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setBackgroundColors(this.galleryBanner, viewModelBrandAreaInfoFirstText, viewModelBrandAreaInfoSecondText);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The carouselWidth value, 0 when absent, is the first size argument; the second is
            // fixed at 0.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setViewSize(this.galleryBanner, viewModelBrandAreaInfoItemIndexGet, 0);
        }
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. DataBindingUtil.inflate attaches
     * the new view to root only when attachToRoot is true.
     */
    public static HomeBrandBannersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBrandBannersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeBrandBannersBinding) DataBindingUtil.inflate
                (inflater, com.cyrelix.www.R.layout.home_brand_banners, root, attachToRoot, bindingComponent);
    }

    public static HomeBrandBannersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * there applies too.
     */
    public static HomeBrandBannersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrelix.www.R.layout.home_brand_banners, null, false), bindingComponent);
    }

    public static HomeBrandBannersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals "layout/home_brand_banners_0". Any other view,
     * including one with a null tag, throws RuntimeException with the tag in the message.
     */
    public static HomeBrandBannersBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/home_brand_banners_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBrandBannersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.brandArea.bannerClickListener
        flag 1 (0x2L): viewModel.brandArea.bannerIndex
        flag 2 (0x4L): viewModel.brandArea.firstText
        flag 3 (0x8L): viewModel.brandArea.bannerCount
        flag 4 (0x10L): viewModel.brandArea.pageTransformer
        flag 5 (0x20L): viewModel.brandArea.secondText
        flag 6 (0x40L): viewModel.brandArea.itemIndex
        flag 7 (0x80L): viewModel.brandArea.bannerList
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
