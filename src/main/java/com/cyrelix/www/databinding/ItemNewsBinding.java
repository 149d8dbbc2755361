/*
 * Binds a HomeSortNavItemVM to a layout that has an image and a two-column RecyclerView. The view
 * model's enabled flag, itemHeight and imageUrl feed one loadImage call. Its items list and
 * itemViewSelector feed the grid's adapter, and a click on the image is forwarded to the view
 * model. Each watched observable, like setting the view model, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings snapshots and clears those bits under the lock, re-reads the
 * values whose masks match, and updates only the matching views.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.BR;
import com.cyrelix.www.R;

public class ItemNewsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView imageView;
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.cyrelix.www.main.viewmodel.HomeSortNavItemVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnImageClickAndroidViewViewOnClickListener;

    public ItemNewsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots (0 enabled, 1 items, 2 itemHeight, 3 imageUrl) but only three
        // bound views: 0 root, 1 image, 2 list.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is set only here and is included in the masks 0x3d, 0x32 and 0x30, so a
            // full pass refreshes everything and installs the grid.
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
            // 26 is the variable id of viewModel. Other ids return false.
            case 26:
                setViewModel((com.cyrelix.www.main.viewmodel.HomeSortNavItemVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.HomeSortNavItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in the masks 0x3d, 0x32 and 0x30, so a new view model re-reads every
            // value and rebuilds the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.main.viewmodel.HomeSortNavItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parameter names differ from the fields they track. Slot 0 (Flag) is enabled, 1
        // (List) is items, 2 (Span) is itemHeight, and 3 (Title) is imageUrl.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelFlag((android.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelList((com.framework.core.vm.AlaObservableArrayList) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSpan((android.databinding.ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelFlag(android.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the binding dirty; other field ids return false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelList(com.framework.core.vm.AlaObservableArrayList ViewModelList, int fieldId) {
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

    private boolean onChangeViewModelSpan(android.databinding.ObservableInt ViewModelSpan, int fieldId) {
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

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes during this pass set bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelFlag = null;
        boolean viewModelFlagGet = false;
        com.cyrelix.www.main.viewmodel.HomeSortNavItemVM viewModel = mViewModel;
        com.framework.core.vm.AlaObservableArrayList viewModelList = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.framework.core.vm.ViewModel> viewModelListViewModelViewHoldItemView = null;
        android.databinding.ObservableInt viewModelSpan = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelSpanGet = 0;
        int viewModelBg = 0;
        OnClickListenerImpl viewModelOnImageClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3d = enabled 0x1 | itemHeight 0x4 | imageUrl 0x8 | 0x10 | 0x20. All three image
            // inputs are re-read together because loadImage takes them in one call. Example: if
            // only itemHeight changes, dirtyFlags is 0x4 and 0x4 & 0x3d is nonzero, so the image
            // is loaded again with the current URL and enabled value.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelFlag = viewModel.enabled;
                        // read viewModel.itemHeight
                        viewModelSpan = viewModel.itemHeight;
                        // read viewModel.imageUrl
                        viewModelTitle = viewModel.imageUrl;
                    }
                    // With a null view model the three slots are registered with null, so they
                    // stop tracking any earlier view model's fields.
                    updateRegistration(0, viewModelFlag);
                    updateRegistration(2, viewModelSpan);
                    updateRegistration(3, viewModelTitle);


                // Each missing observable falls back to the default declared above: false, 0 or
                // null.
                if (viewModelFlag != null) {
                    // read viewModel.enabled.get()
                    viewModelFlagGet = viewModelFlag.get();
                }
                if (viewModelSpan != null) {
                    // read viewModel.itemHeight.get()
                    viewModelSpanGet = viewModelSpan.get();
                }
                if (viewModelTitle != null) {
                    // read viewModel.imageUrl.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x32 = items 0x2 | 0x10 | 0x20. The selector is read with the list because
            // setAdapter needs both.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelList = viewModel.items;
                        // read viewModel.itemViewSelector
                        viewModelListViewModelViewHoldItemView = viewModel.itemViewSelector;
                    }
                    updateRegistration(1, viewModelList);
            }
            // 0x30 holds no observable bit, so the listener changes only with the view model or on
            // a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onImageClick
                    viewModelOnImageClickAndroidViewViewOnClickListener = (((mViewModelOnImageClickAndroidViewViewOnClickListener == null) ? (mViewModelOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnImageClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The image's click listener and the list's background are both set only on passes
            // where 0x30 is set.
            this.imageView.setOnClickListener(viewModelOnImageClickAndroidViewViewOnClickListener);
            com.framework.core.XMLBinding.setBackground(this.recyclerView, viewModelBg);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // The URL, the enabled value and the itemHeight value are passed into loadImage. The
            // drawable and animation arguments are null and one int argument is fixed at 0.
            com.framework.core.XMLBinding.loadImage(this.imageView, viewModelTitleGet, (android.graphics.drawable.Drawable) null, viewModelFlagGet, (android.view.animation.Animation) null, 0, viewModelSpanGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The 2-column grid is installed only on a full invalidation.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list and selector go to the adapter. The null factory, ids, view holder factory
            // and listener leave those choices to the library.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelListViewModelViewHoldItemView), viewModelList, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }

    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for item_news, and it is cast to this type.
        return (ItemNewsBinding) DataBindingUtil.inflate(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
    }

    public static ItemNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_news, null, false), bindingComponent);
    }

    public static ItemNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag proves the view came from item_news. Any other tag, or none, throws a
        // RuntimeException that names it.
        if (!"layout/item_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each pass where 0x30 is set.
         */
        private com.cyrelix.www.main.viewmodel.HomeSortNavItemVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.main.viewmodel.HomeSortNavItemVM value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings install no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click is passed to the view model's onItemClick together with the clicked view.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.itemHeight
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
