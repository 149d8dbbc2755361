/*
 * Drives a GalleryBanner from a HomeSortNavItemVM, using its banner list, click listener, show-up
 * flag, show-center flag, item height and a current index. Each of the six observable slots maps
 * to one dirty bit (0x1 to 0x20), setViewModel() sets 0x40 and invalidateAll() sets 0x80.
 * executeBindings() groups the work into three view updates, each guarded by a mask of the bits it
 * depends on, so a change to one property reruns only the update that reads it. Registrations are
 * refreshed only inside the group whose mask matched, and slots in other groups keep their
 * listeners.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;

public class ItemGalleryBannerBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings() there are no included layouts and no extra views to look up by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseViewIds = null;
    // views
    private final com.cyrelix.www.widget.gallery.GalleryBanner galleryBanner;
    // variables
    private HomeSortNavItemVM mViewModel;

    public ItemGalleryBannerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 matches cases 0 to 5 in the change dispatcher. These slot numbers must agree with
        // the slot arguments used in executeBindings().
        super(bindingComponent, root, 6);
        // The single view entry is the root, which is the GalleryBanner itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sparseViewIds);
        this.galleryBanner = (com.cyrelix.www.widget.gallery.GalleryBanner) bindings[0];
        this.galleryBanner.setTag(null);
        // tag the root view
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x80 before any pass has run, so
        // hasPendingBindings() stays true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x80 is in every mask in executeBindings(), so the next pass recomputes all
            // three view updates.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the id also reported through notifyPropertyChanged(). Other ids return false,
            // and a value that is not a HomeSortNavItemVM throws ClassCastException.
            case 26:
                setViewModel((HomeSortNavItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeSortNavItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in all three group masks (0xdb, 0xc4 and 0xe0), so a new view model rereads
            // every property and re-registers every slot it reaches.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeSortNavItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration(). Each case casts to the
        // type registered in that slot and sets that slot's own bit, so the slot numbers here and
        // in executeBindings() must stay in step.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentIndex((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelClickListener((android.databinding.ObservableField<com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener>) object, fieldId);
            case 2:
                return onChangeViewModelShowCenterArea((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelShowUpArea((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelBannerList((android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel>) object, fieldId);
            case 5:
                return onChangeViewModelItemHeight((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentIndex(android.databinding.ObservableInt ViewModelCurrentIndex, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change, is handled; any other id returns false and
            // triggers no rebind. The five handlers below follow the same rule, each with its own
            // bit.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelClickListener(android.databinding.ObservableField<com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener> ViewModelClickListener, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowCenterArea(android.databinding.ObservableBoolean ViewModelShowCenterArea, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowUpArea(android.databinding.ObservableBoolean ViewModelShowUpArea, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelBannerList(android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel> ViewModelBannerList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemHeight(android.databinding.ObservableInt ViewModelItemHeight, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.databinding.ObservableInt viewModelCurrentIndex = null;
        android.databinding.ObservableField<com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener> viewModelClickListener = null;
        com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.GalleryBannerClickListener viewModelClickListenerGet = null;
        android.databinding.ObservableBoolean viewModelShowCenterArea = null;
        android.databinding.ObservableBoolean viewModelShowUpArea = null;
        boolean viewModelShowCenterAreaGet = false;
        android.databinding.ObservableList<com.cyrelix.www.main.model.BannerModel> viewModelBannerList = null;
        com.cyrelix.www.main.viewmodel.HomeSortNavItemVM viewModel = mViewModel;
        android.databinding.ObservableInt viewModelItemHeight = null;
        boolean viewModelShowUpAreaGet = false;
        int viewModelCurrentIndexGet = 0;
        int viewModelItemHeightGet = 0;

        // Snapshot and clear under the lock, so bits set by listeners while this pass runs survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xff covers all eight bits, so any dirty bit enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xdb is bits 0, 1, 3, 4, 6 and 7, which stand for current index, click listener,
            // show-up flag, banner list, view model and full rebind. These are the inputs of
            // bindGalleryBanner().
            if ((dirtyFlags & 0xdbL) != 0) {

                // With a null view model every read stays null, so the slots below are detached
                // and the defaults are passed to the view.
                if (viewModel != null) {
                    // read ViewModel.bannerClickListener
                    viewModelClickListener = viewModel.bannerClickListener;
                    // read ViewModel.showUpArea
                    viewModelShowUpArea = viewModel.showUpArea;
                    // read ViewModel.bannerList
                    viewModelBannerList = viewModel.bannerList;
                }

                updateRegistration(0, viewModelCurrentIndex);
                // Each call replaces the listener held in its slot, so after a view model swap
                // only the new observables trigger rebinds.
                updateRegistration(1, viewModelClickListener);
                updateRegistration(3, viewModelShowUpArea);
                updateRegistration(4, viewModelBannerList);


                // A null observable leaves the default value of 0, null or false.
                if (viewModelCurrentIndex != null) {
                    // read ViewModel.currentIndex.get()
                    viewModelCurrentIndexGet = viewModelCurrentIndex.get();
                }
                if (viewModelClickListener != null) {
                    // read ViewModel.bannerClickListener.get()
                    viewModelClickListenerGet = viewModelClickListener.get();
                }
                if (viewModelShowUpArea != null) {
                    // read ViewModel.showUpArea.get()
                    viewModelShowUpAreaGet = viewModelShowUpArea.get();
                }
            }
            // 0xc4 is bits 2, 6 and 7, which stand for the show-center flag, the view model and
            // full rebind.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showCenterArea
                    viewModelShowCenterArea = viewModel.showCenterArea;
                }

                // Slot 2 is refreshed only in this group, so a pass started by banner bits alone
                // keeps its current listener.
                updateRegistration(2, viewModelShowCenterArea);


                if (viewModelShowCenterArea != null) {
                    // read ViewModel.showCenterArea.get()
                    viewModelShowCenterAreaGet = viewModelShowCenterArea.get();
                }
            }
            // 0xe0 is bits 5, 6 and 7, which stand for item height, the view model and full
            // rebind.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemHeight
                    viewModelItemHeight = viewModel.itemHeight;
                }

                updateRegistration(5, viewModelItemHeight);


                if (viewModelItemHeight != null) {
                    // read ViewModel.itemHeight.get()
                    viewModelItemHeightGet = viewModelItemHeight.get();
                }
            }
        }
        // Example: a showCenterArea change sets 0x4. 0x4 & 0xc4 is nonzero while 0x4 & 0xdb and
        // 0x4 & 0xe0 are zero, so only this call runs.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.bindShowCenterArea(this.galleryBanner, viewModelShowCenterAreaGet);
        }
        if ((dirtyFlags & 0xdbL) != 0) {

            // The banner list is passed as the observable itself, while listener, show-up flag and
            // index are unwrapped values. The null and zero arguments are the same on every call.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.bindGalleryBanner(this.galleryBanner, viewModelBannerList, viewModelClickListenerGet, viewModelShowUpAreaGet, (ViewPager.PageTransformer) null, 0, 0, 0, viewModelCurrentIndexGet, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Only the second size argument varies. An itemHeight change sets 0x20, and because
            // 0x20 & 0xdb and 0x20 & 0xc4 are zero, this call runs alone.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setViewSize(this.galleryBanner, 0, viewModelItemHeightGet);
        }
    }

    public static ItemGalleryBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGalleryBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGalleryBannerBinding) DataBindingUtil.inflate(inflater, R.layout.item_gallery_banner, root, attachToRoot, bindingComponent);
    }

    public static ItemGalleryBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGalleryBannerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is neither attached nor given layout params from a container.
        return bind(inflater.inflate(R.layout.item_gallery_banner, null, false), bindingComponent);
    }

    public static ItemGalleryBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGalleryBannerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag fails equals() and throws, so only a root inflated from
        // item_gallery_banner is accepted.
        if (!"layout/item_gallery_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGalleryBannerBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentIndex
        flag 1 (0x2L): viewModel.bannerClickListener
        flag 2 (0x4L): viewModel.showCenterArea
        flag 3 (0x8L): viewModel.showUpArea
        flag 4 (0x10L): viewModel.bannerList
        flag 5 (0x20L): viewModel.itemHeight
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
