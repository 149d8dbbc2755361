/*
 * Binds a NewBrandItemVM to a layout that has a clickable banner card with an image, a text view,
 * and a four-column RecyclerView of HotBrandItemVM entries. Four observables on the view model are
 * watched: hasImage, hasHotBrands, hotBrands and imageUrl. Each one, like setting the view model,
 * sets its own bit in mDirtyFlags and asks for a rebind. executeBindings snapshots and clears the
 * bits under the lock, re-reads only the values whose masks match, then applies them to the card,
 * image, text and list. The card's click listener is one reused OnClickListenerImpl that forwards
 * to the view model's openBanner.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;

public class ItemNewbrandTopBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView textView;
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.cyrelix.www.sort.viewModel.NewBrandItemVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOpenBannerAndroidViewViewOnClickListener;

    public ItemNewbrandTopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 hasImage, 1 hasHotBrands, 2 hotBrands, 3 imageUrl.
        super(bindingComponent, root, 4);
        // Five bound views: 0 root, 1 card, 2 image, 3 text, 4 list.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is set only here and is part of every apply mask (0x31, 0x30, 0x32, 0x34,
            // 0x38, 0x20), so a full pass updates every view and installs the grid layout manager.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 27:
                setViewModel((com.cyrelix.www.sort.viewModel.NewBrandItemVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.cyrelix.www.sort.viewModel.NewBrandItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every mask except 0x20, so a new view model re-reads all four
            // observables and rebuilds the click listener.
            mDirtyFlags |= 0x10L;
        }
        // 27 is the same variable id that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public com.cyrelix.www.sort.viewModel.NewBrandItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelBrands((android.databinding.ObservableList<com.cyrelix.www.sort.viewModel.HotBrandItemVM>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the binding dirty; any other field id returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(android.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBrands(android.databinding.ObservableList<com.cyrelix.www.sort.viewModel.HotBrandItemVM> ViewModelBrands, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrelix.www.sort.viewModel.NewBrandItemVM viewModel = mViewModel;
        boolean viewModelVisibleGet = false;
        java.lang.String viewModelImageUrlGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        android.databinding.ObservableList<com.cyrelix.www.sort.viewModel.HotBrandItemVM> viewModelBrands = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        boolean viewModelLoadingGet = false;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.cyrelix.www.sort.viewModel.HotBrandItemVM> viewModelBrandsViewModelHotBrandItemView = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        OnClickListenerImpl viewModelOpenBannerAndroidViewViewOnClickListener = null;

        // 0x3f covers all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = hasImage 0x1 | view model 0x10 | full 0x20. Example: if only hasImage
            // changes, dirtyFlags is 0x1. 0x1 & 0x31 is nonzero, so card visibility updates, while
            // 0x1 & 0x38 is 0, so the image is not reloaded.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasImage
                        viewModelVisible = viewModel.hasImage;
                    }
                    // Slot 0 now tracks the current hasImage, or nothing when the view model is
                    // null.
                    updateRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.hasImage.get()
                    viewModelVisibleGet = DynamicUtil.safeUnbox(viewModelVisible.get());
                }
            }
            // 0x30 leaves out every observable bit: openBanner is a method, not an observable, so
            // the listener changes only with the view model or on a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::openBanner
                        viewModelOpenBannerAndroidViewViewOnClickListener = (((mViewModelOpenBannerAndroidViewViewOnClickListener == null) ? (mViewModelOpenBannerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOpenBannerAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x32 = hasHotBrands 0x2 | 0x10 | 0x20. viewModelLoading holds hasHotBrands.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasHotBrands
                        viewModelLoading = viewModel.hasHotBrands;
                    }
                    updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.hasHotBrands.get()
                    viewModelLoadingGet = DynamicUtil.safeUnbox(viewModelLoading.get());
                }
            }
            // 0x34 = hotBrands 0x4 | 0x10 | 0x20. The list and its item view selector are read
            // together because setAdapter takes both.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotBrands
                        viewModelBrands = viewModel.hotBrands;
                        // read viewModel.hotBrandItemView
                        viewModelBrandsViewModelHotBrandItemView = viewModel.hotBrandItemView;
                    }
                    updateRegistration(2, viewModelBrands);
            }
            // 0x38 = imageUrl 0x8 | 0x10 | 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(3, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
        }
        // Each apply block uses the same mask as its read block, so defaults are never pushed on a
        // pass that skipped the read. With a null view model the listener is null and the card
        // gets no click handler.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cardView.setOnClickListener(viewModelOpenBannerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.framework.core.XMLBinding.setVisible(this.cardView, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The image is loaded from the URL, with bg_img_load_rect passed as the drawable
            // argument. The remaining arguments are fixed.
            com.framework.core.XMLBinding.loadImage(this.imageView, viewModelImageUrlGet, getDrawableFromResource(imageView, R.drawable.bg_img_load_rect), false, (android.view.animation.Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text and the list share the hasHotBrands value, so they are always passed the
            // same visibility flag.
            com.framework.core.XMLBinding.setVisible((View) this.textView, viewModelLoadingGet);
            com.framework.core.XMLBinding.setVisible(this.recyclerView, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The 4-column grid is installed only on a full invalidation.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With a null view model, null selector and list are passed to the adapter call.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelBrandsViewModelHotBrandItemView), viewModelBrands, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }

    public static ItemNewbrandTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewbrandTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for item_newbrand_top, and it is cast to this
        // type.
        return (ItemNewbrandTopBinding) DataBindingUtil.inflate(inflater, R.layout.item_newbrand_top, root, attachToRoot, bindingComponent);
    }

    public static ItemNewbrandTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewbrandTopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_newbrand_top, null, false), bindingComponent);
    }

    public static ItemNewbrandTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewbrandTopBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag proves the view came from item_newbrand_top. Anything else throws a
        // RuntimeException that names the tag found.
        if (!"layout/item_newbrand_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewbrandTopBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each pass where 0x30 is set.
         */
        private com.cyrelix.www.sort.viewModel.NewBrandItemVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.sort.viewModel.NewBrandItemVM value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings install no listener, so
            // an installed listener always holds a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click goes straight to openBanner with the clicked view.
            this.value.openBanner(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasImage
        flag 1 (0x2L): viewModel.hasHotBrands
        flag 2 (0x4L): viewModel.hotBrands
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
