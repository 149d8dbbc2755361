/*
 * Keeps a GalleryBanner view in step with the observables reached through viewModel.ecommerceArea
 * of a HomeListItemVM. setViewModel, invalidateAll and the eight change handlers only OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits,
 * rereads the value groups whose masks they hit, re-registers those observables, and calls three
 * view adapters. The groups are the gallery inputs (mask 0x3e5), the two texts (0x312) and the
 * width (0x308). Bit 8 or bit 9 reruns all three adapters.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.bindingadapter.image.ViewBindingAdapter;

/**
 * Binds the home_ecommerce_banner layout's single GalleryBanner to viewModel.ecommerceArea.
 * Eight observables take bits 0 to 7, the view model bit 8, and a full rebind bit 9, as listed in
 * the flag mapping at the end.
 */
public class HomeEcommerceBannerBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-to-index table, so mapBindings maps only the single tagged
     * view.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIntArray = null;
    // variables
    private com.cyrelix.www.main.viewmodel.HomeListItemVM mViewModel;
    /**
     * The all-ones start value is replaced by 0x200 in the constructor's invalidateAll. All access
     * holds this object's lock so a bit set by a callback is never lost between a pass reading the
     * flags and zeroing them.
     */
    private long mDirtyFlags = -1L;
    // views
    private final com.cyrelix.www.widget.gallery.GalleryBanner galleryBanner;

    /**
     * 8 is the number of observable slots, the local field ids 0 to 7 shared by updateRegistration
     * and onFieldChange; one view is mapped.
     */
    public HomeEcommerceBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray);
        this.galleryBanner = (com.cyrelix.www.widget.gallery.GalleryBanner) bindings[0];
        this.galleryBanner.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 9 alone. Because 0x200 is part of 0x3ff, 0x3e5, 0x312 and
     * 0x308, every read group and every adapter runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending; with no included bindings, nothing else is consulted.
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
     * Only id 26, the view model, is handled; other ids return false. A value of the wrong type
     * for id 26 throws ClassCastException from the cast.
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
     * Sets bit 8 (0x100), present in all three adapter masks. If viewModel is null, ecommerceArea
     * stays null, every slot is registered with null and dropped, and the adapters receive null
     * and 0. notifyPropertyChanged(26) alerts listeners on this binding before the rebind request.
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
     * Maps the slot a callback was registered under to its handler. These numbers must stay
     * aligned with the updateRegistration calls in executeBindings. Unknown slots return false and
     * trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBannerList((android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel>) object, fieldId);
            case 1:
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangePageTransformer((android.databinding.ObservableField<android.support.v4.view.ViewPager.PageTransformer>) object, fieldId);
            case 3:
                return onChangeBannerIndex((android.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeBannerClickListener((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener>) object, fieldId);
            case 6:
                return onChangeItemCount((android.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeItemIndex((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeBannerList(android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel> androidDatabindingObservableListComAlflWwwMainModelBannerModel, int fieldId) {
        // Bit 0 (0x1) is in 0x3e5, so only bindGalleryBanner reruns. List change callbacks report
        // field id 0, so any reported list change sets it; other field ids return false and
        // request nothing.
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
     * Bit 1 (0x2) reruns setBackgroundColors alone. Worked example: 0x2 & 0x3e5 = 0, 0x2 & 0x312 =
     * 0x2 and 0x2 & 0x308 = 0.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> androidDatabindingObservableFieldJavaLangString, int fieldId) {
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
     * Bit 2 (0x4) is inside 0x3e5, so the new transformer goes to bindGalleryBanner.
     */
    private boolean onChangePageTransformer(android.databinding.ObservableField<android.support.v4.view.ViewPager.PageTransformer> pageTransformerAndroidDatabindingObservableFieldAndroidSupportV4ViewViewPagerPageTransformer, int fieldId) {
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
     * Bit 3 (0x8) is the only observable bit in 0x308, so it reruns setViewSize alone.
     */
    private boolean onChangeBannerIndex(android.databinding.ObservableInt androidDatabindingObservableInt, int fieldId) {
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
     * Bit 4 (0x10) shares 0x312 with the title, so both strings are reread together.
     */
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> androidDatabindingObservableFieldJavaLangString, int fieldId) {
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
     * Bit 5 (0x20) is inside 0x3e5, so the new listener reaches bindGalleryBanner.
     */
    private boolean onChangeBannerClickListener(android.databinding.ObservableField<com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener> androidDatabindingObservableFieldComAlflWwwBindingadapterImageViewBindingAdapterBannerClickListener, int fieldId) {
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
     * Bit 6 (0x40) is inside 0x3e5; this slot holds ecommerceArea.outerSpacing.
     */
    private boolean onChangeItemCount(android.databinding.ObservableInt androidDatabindingObservableInt, int fieldId) {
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
     * Bit 7 (0x80) is inside 0x3e5; this slot holds ecommerceArea.innerSpacing.
     */
    private boolean onChangeItemIndex(android.databinding.ObservableInt androidDatabindingObservableInt, int fieldId) {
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
     * Reads and zeroes mDirtyFlags in one locked step, so changes made while the pass runs set new
     * bits and schedule another pass instead of being cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelEcommerceAreaInfoBannerIndexGet
        int viewModelEcommerceAreaInfoBannerIndexGet = 0;
        // viewModel
        com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel = mViewModel;
        // viewModelEcommerceAreaInfoBannerList
        android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel> viewModelEcommerceAreaInfoBannerList = null;
        // viewModelEcommerceAreaInfo
        com.cyrelix.www.main.viewmodel.HomeListItemVM.EcommerceAreaInfoObservable viewModelEcommerceAreaInfo = null;
        // viewModelEcommerceAreaInfoSubtitle
        java.lang.String viewModelEcommerceAreaInfoSubtitle = null;
        // viewModelEcommerceAreaInfoTitle
        java.lang.String viewModelEcommerceAreaInfoTitle = null;
        // viewModelEcommerceAreaInfoGetPageTransformer
        android.support.v4.view.ViewPager.PageTransformer viewModelEcommerceAreaInfoGetPageTransformer = null;
        // viewModelEcommerceAreaInfoClickListenerGet
        com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener viewModelEcommerceAreaInfoClickListenerGet = null;
        // viewModelEcommerceAreaInfoItemCountGet
        int viewModelEcommerceAreaInfoItemCountGet = 0;
        // viewModelEcommerceAreaInfoItemIndexGet
        int viewModelEcommerceAreaInfoItemIndexGet = 0;

        // Any of the ten bits rereads viewModel.ecommerceArea. That field is not registered, so
        // swapping the ecommerceArea object takes effect only when some other bit triggers a pass,
        // and only for the groups that bit selects.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (viewModel != null) {
                // read viewModel.ecommerceArea
                viewModelEcommerceAreaInfo = viewModel.ecommerceArea;
            }


            // 0x3e5 is bits 0, 2, 5, 6, 7, 8 and 9: scrollItems, scrollTransformer,
            // scrollListener, outerSpacing and innerSpacing, all inputs of bindGalleryBanner.
            if ((dirtyFlags & 0x3e5L) != 0) {
                ObservableField<ViewPager.PageTransformer> viewModelEcommerceAreaInfoPageTransformer = null;
                ObservableField<ViewBindingAdapter.GalleryBannerClickListener> viewModelEcommerceAreaInfoBannerClickListener = null;
                ObservableInt viewModelEcommerceAreaInfoItemCount = null;
                ObservableInt viewModelEcommerceAreaInfoItemIndex = null;

                // With ecommerceArea null, all five stay null: slots 0, 2, 5, 6 and 7 are cleared
                // and the gallery gets a null list, null listener, null transformer and zeros.
                if (viewModelEcommerceAreaInfo != null) {
                    // read viewModel.ecommerceArea.bannerList
                    viewModelEcommerceAreaInfoBannerList = viewModelEcommerceAreaInfo.scrollItems;
                    viewModelEcommerceAreaInfoPageTransformer = viewModelEcommerceAreaInfo.scrollTransformer;
                    viewModelEcommerceAreaInfoBannerClickListener = viewModelEcommerceAreaInfo.scrollListener;
                    viewModelEcommerceAreaInfoItemCount = viewModelEcommerceAreaInfo.outerSpacing;
                    viewModelEcommerceAreaInfoItemIndex = viewModelEcommerceAreaInfo.innerSpacing;
                }
                // Registering on every pass moves each slot's listener onto the observable now
                // present, so an observable replaced inside ecommerceArea stops setting bits and
                // its successor starts.
                updateRegistration(0, viewModelEcommerceAreaInfoBannerList);
                updateRegistration(2, viewModelEcommerceAreaInfoPageTransformer);
                updateRegistration(5, viewModelEcommerceAreaInfoBannerClickListener);
                updateRegistration(6, viewModelEcommerceAreaInfoItemCount);
                updateRegistration(7, viewModelEcommerceAreaInfoItemIndex);

                // Values are read only from non-null observables; otherwise the locals keep null
                // and 0.
                if (viewModelEcommerceAreaInfoPageTransformer != null) {
                    // read viewModel.ecommerceArea.pageTransformer.get()
                    viewModelEcommerceAreaInfoGetPageTransformer = viewModelEcommerceAreaInfoPageTransformer.get();
                }
                if (viewModelEcommerceAreaInfoBannerClickListener != null) {
                    // read viewModel.ecommerceArea.bannerClickListener.get()
                    viewModelEcommerceAreaInfoClickListenerGet = viewModelEcommerceAreaInfoBannerClickListener.get();
                }
                if (viewModelEcommerceAreaInfoItemCount != null) {
                    // read viewModel.ecommerceArea.itemCount.get()
                    viewModelEcommerceAreaInfoItemCountGet = viewModelEcommerceAreaInfoItemCount.get();
                }
                if (viewModelEcommerceAreaInfoItemIndex != null) {
                    // read viewModel.ecommerceArea.itemIndex.get()
                    viewModelEcommerceAreaInfoItemIndexGet = viewModelEcommerceAreaInfoItemIndex.get();
                }
            }
            // 0x312 is bits 1, 4, 8 and 9: scrollTitle in slot 1 and scrollSubtitle in slot 4.
            if ((dirtyFlags & 0x312L) != 0) {
                ObservableField<String> viewModelEcommerceAreaInfoTitleField = null;
                ObservableField<String> viewModelEcommerceAreaInfoSubtitleField = null;

                if (viewModelEcommerceAreaInfo != null) {
                    viewModelEcommerceAreaInfoTitleField = viewModelEcommerceAreaInfo.scrollTitle;
                    viewModelEcommerceAreaInfoSubtitleField = viewModelEcommerceAreaInfo.scrollSubtitle;
                }
                updateRegistration(1, viewModelEcommerceAreaInfoTitleField);
                updateRegistration(4, viewModelEcommerceAreaInfoSubtitleField);

                if (viewModelEcommerceAreaInfoTitleField != null) {
                    // read viewModel.ecommerceArea.scrollTitle.get()
                    viewModelEcommerceAreaInfoTitle = viewModelEcommerceAreaInfoTitleField.get();
                }
                if (viewModelEcommerceAreaInfoSubtitleField != null) {
                    // read viewModel.ecommerceArea.scrollSubtitle.get()
                    viewModelEcommerceAreaInfoSubtitle = viewModelEcommerceAreaInfoSubtitleField.get();
                }
            }
            // 0x308 is bit 3 plus 8 and 9. bannerIndex feeds only setViewSize here; the gallery
            // adapter takes itemCount and itemIndex instead.
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableInt viewModelEcommerceAreaInfoBannerIndex = null;

                if (viewModelEcommerceAreaInfo != null) {
                    viewModelEcommerceAreaInfoBannerIndex = viewModelEcommerceAreaInfo.scrollWidth;
                }
                updateRegistration(3, viewModelEcommerceAreaInfoBannerIndex);

                if (viewModelEcommerceAreaInfoBannerIndex != null) {
                    // read viewModel.ecommerceArea.bannerIndex.get()
                    viewModelEcommerceAreaInfoBannerIndexGet = viewModelEcommerceAreaInfoBannerIndex.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3e5L) != 0) {

            // Mask 0x3e5 matches the read block, so the values passed are always the fresh ones.
            // itemCount, from outerSpacing, is the tenth argument and itemIndex, from
            // innerSpacing, the twelfth; the rest are fixed at false and 0.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.bindGalleryBanner(this.galleryBanner, viewModelEcommerceAreaInfoBannerList,
                    viewModelEcommerceAreaInfoClickListenerGet, false,
                    viewModelEcommerceAreaInfoGetPageTransformer, 0,
                    0, 0, 0,
                    viewModelEcommerceAreaInfoItemCountGet, 0, viewModelEcommerceAreaInfoItemIndexGet,
                    0);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            // The subtitle string is passed before the title string; either can be null.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setBackgroundColors(this.galleryBanner, viewModelEcommerceAreaInfoSubtitle, viewModelEcommerceAreaInfoTitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The scrollWidth value, 0 when absent, is the first size argument; the second is
            // fixed at 0.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setViewSize(this.galleryBanner, viewModelEcommerceAreaInfoBannerIndexGet, 0);
        }
    }

    /**
     * Falls back to DataBindingUtil's default component; DataBindingUtil.inflate attaches to root
     * only when attachToRoot is true.
     */
    public static HomeEcommerceBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeEcommerceBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeEcommerceBannerBinding) DataBindingUtil.inflate
                (inflater, com.cyrelix.www.R.layout.home_ecommerce_banner, root, attachToRoot, bindingComponent);
    }

    public static HomeEcommerceBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent and then runs bind, so the tag check below is applied.
     */
    public static HomeEcommerceBannerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cyrelix.www.R.layout.home_ecommerce_banner, null, false), bindingComponent);
    }

    public static HomeEcommerceBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged "layout/home_ecommerce_banner_0" is accepted. Any other tag, or none,
     * throws RuntimeException naming the tag found.
     */
    public static HomeEcommerceBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/home_ecommerce_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeEcommerceBannerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ecommerceArea.bannerList
        flag 1 (0x2L): viewModel.ecommerceArea.title
        flag 2 (0x4L): viewModel.ecommerceArea.pageTransformer
        flag 3 (0x8L): viewModel.ecommerceArea.bannerIndex
        flag 4 (0x10L): viewModel.ecommerceArea.subtitle
        flag 5 (0x20L): viewModel.ecommerceArea.bannerClickListener
        flag 6 (0x40L): viewModel.ecommerceArea.itemCount
        flag 7 (0x80L): viewModel.ecommerceArea.itemIndex
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
