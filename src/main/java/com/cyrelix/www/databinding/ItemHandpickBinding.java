/*
 * Binds a HomeSortNavItemVM to a LinearLayout that holds a clickable header image and a
 * RecyclerView of the model's items. Four observables (enabled, items, itemHeight, imageUrl) and
 * the model itself set bits in mDirtyFlags. executeBindings splits those bits, so an image change
 * reloads only the image and a list change only rebinds the adapter. The RecyclerView's layout
 * manager is set only on a full rebind. Clicks on the image reach onItemClick through a reused
 * listener.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.ViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ItemHandpickBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final ImageView image;
    private final RecyclerView recyclerView;
    // variables
    private HomeSortNavItemVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    /**
     * Bits are 0x1 enabled, 0x2 items, 0x4 itemHeight, 0x8 imageUrl, 0x10 view model replaced and
     * 0x20 full rebind. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout root;

    public ItemHandpickBinding(DataBindingComponent bindingComponent, View root) {
        // There are 4 observable slots (0 to 3), while mapBindings collects 3 views: root, image
        // and recyclerView.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the only bit that triggers setLayoutManager. The layout manager is therefore
            // set on the first pass and after later invalidateAll calls, but not when only the
            // view model changes.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setViewModel((HomeSortNavItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(HomeSortNavItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask except the layout-manager one (0x20), so a new model refreshes
            // the image, the list and the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeSortNavItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 enabled, 1 items, 2 itemHeight, 3 imageUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeList((AlaObservableArrayList) object, fieldId);
            case 2 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty; the other handlers below follow the same rule.
     */
    private boolean onChangeSelected(ObservableBoolean CoreViewModel, int fieldId) {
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
     * Bit 0x2 feeds only the adapter mask 0x32, so list changes never reload the image.
     */
    private boolean onChangeList(AlaObservableArrayList CoreViewModel, int fieldId) {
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
    private boolean onChangeCount(ObservableInt CoreViewModel, int fieldId) {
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
    private boolean onChangeTitle(ObservableField<String> CoreViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountWidthInPx = 0;
        ObservableBoolean viewModelSelected = null;
        boolean androidDatabindingViewAdapterViewIsVisibleViewModelSelectedGet = false;
        ItemViewSelector<ViewModel> itemViewSelectorContactItemVM = null;
        ObservableInt viewModelCount = null;
        ObservableField<String> viewModelTitle = null;
        String javaLangStringViewModelTitleGet = null;
        AlaObservableArrayList viewModelList = null;
        OnClickListenerImpl viewModelOnItemClickListener = null;
        HomeSortNavItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3d is the enabled, itemHeight and imageUrl bits plus 0x10 and 0x20. A list change
            // alone (0x2) skips this block and leaves the image as it is.
            if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelSelected = viewModel.enabled;
                    // read viewModel.itemHeight
                    viewModelCount = viewModel.itemHeight;
                    // read viewModel.imageUrl
                    viewModelTitle = viewModel.imageUrl;
                }
                // With a null model these calls unregister the previous model's observables.
                updateRegistration(0, viewModelSelected);
                updateRegistration(2, viewModelCount);
                updateRegistration(3, viewModelTitle);

                if (viewModelSelected != null) {
                    // read viewModel.enabled.get()
                    androidDatabindingViewAdapterViewIsVisibleViewModelSelectedGet = viewModelSelected.get();
                }
                if (viewModelCount != null) {
                    // read viewModel.itemHeight.get()
                    viewModelCountWidthInPx = viewModelCount.get();
                }
                if (viewModelTitle != null) {
                    // read viewModel.imageUrl.get()
                    javaLangStringViewModelTitleGet = viewModelTitle.get();
                }
            }
            // itemViewSelector is read as a plain field and is not registered. A new selector
            // takes effect only when items changes, the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    itemViewSelectorContactItemVM = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelList = viewModel.items;
                }
                // Slot 1 tracks the items list; with a null model it unregisters the previous
                // list.
                updateRegistration(1, viewModelList);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // read (viewModel::onItemClick)
                    if (viewModel != null) {
                        // Reuses one lazily created listener. A null model yields null, and the
                        // image's listener is removed.
                        viewModelOnItemClickListener = ((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.image.setOnClickListener(viewModelOnItemClickListener);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // Same arguments as the head binding: imageUrl, a rect placeholder, enabled, and 0
            // with itemHeight, so a height of 150 passes 0 and 150.
            XMLBinding.loadImage(this.image, javaLangStringViewModelTitleGet, getDrawableFromResource(this.image, R.drawable.bg_img_load_rect), androidDatabindingViewAdapterViewIsVisibleViewModelSelectedGet, (Animation) null, 0, viewModelCountWidthInPx);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installs a linear layout manager, only on a full rebind.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The selector becomes the item-view argument, and items is bound with no custom
            // adapter factory, item ids, view-holder factory or adapter listener, with false as
            // the last flag. A null model passes a null selector and a null list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemViewSelectorContactItemVM), viewModelList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeSortNavItemVM CoreViewModel;
        public OnClickListenerImpl setValue(HomeSortNavItemVM CoreViewModel) {
            this.CoreViewModel = CoreViewModel;
            // Returns null for a null model, so no listener is set.
            return this.CoreViewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.CoreViewModel.onItemClick(arg0);
        }
    }
    public static ItemHandpickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHandpickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent; attachToRoot decides whether the view is added to it.
        return (ItemHandpickBinding)DataBindingUtil.inflate(inflater, R.layout.item_handpick, root, attachToRoot, bindingComponent);
    }
    public static ItemHandpickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHandpickBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.item_handpick, null, false), bindingComponent);
    }
    public static ItemHandpickBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHandpickBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException that reports
        // the tag it found.
        if (!"layout/item_handpick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHandpickBinding(bindingComponent, view);
    }
}
