/*
 * Binds the item_guess layout, which has a LinearLayout root, an ImageView and a RecyclerView. The
 * ImageView is loaded from a HomeSortNavItemVM's imageUrl, enabled flag and itemHeight, and the
 * RecyclerView shows its items using its item-view selector. Four observable slots feed bits 0x1
 * to 0x8, setViewModel() sets 0x10 and invalidateAll() sets 0x20. executeBindings() splits the
 * work into an image group (mask 0x3d), a list group (0x32) and a layout manager step that runs
 * only on a full rebind. As a result, a list change never reloads the image and an image change
 * never resets the adapter.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ItemGuessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseViewIds = null;
    // views
    private final android.widget.LinearLayout linearLayout;
    private final android.widget.ImageView imageView;
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private HomeSortNavItemVM mViewModel;

    public ItemGuessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 4 observable slots, matching cases 0 to 3 in onFieldChange(); the 3 passed to
        // mapBindings() is the number of mapped views.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds);
        // Index 0 is the root, and the image and list views take indexes 1 and 2.
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // tag the root view
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x20, so the first pass runs every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x20 is in every mask in executeBindings(), including the one that sets the
            // layout manager.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the id also reported through notifyPropertyChanged(). Other ids return false,
            // and a value of the wrong type throws ClassCastException.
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
            // 0x10 is in both the 0x3d and 0x32 masks but is not 0x20, so a new view model reloads
            // the image and the adapter but keeps the layout manager.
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
        // Slot numbers match the updateRegistration() calls: 0 is the enabled flag, 1 the items, 2
        // the item height and 3 the image URL.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelItems((com.framework.core.vm.AlaObservableArrayList) object, fieldId);
            case 2:
                return onChangeViewModelItemHeight((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelImageUrl((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled and returns true to request a rebind. The other three
            // handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(com.framework.core.vm.AlaObservableArrayList ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemHeight(android.databinding.ObservableInt ViewModelItemHeight, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(android.databinding.ObservableField<String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelLoading = false;
        android.databinding.ObservableBoolean ViewModelLoading = null;
        int viewModelItemHeight = 0;
        com.framework.core.vm.AlaObservableArrayList itemsBind = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.framework.core.vm.ViewModel> itemViewSelectorBind = null;
        android.databinding.ObservableInt ViewModelItemHeight = null;
        String viewModelImageUrl = null;
        android.databinding.ObservableField<String> ViewModelImageUrl = null;
        com.cyrelix.www.main.viewmodel.HomeSortNavItemVM viewModel = mViewModel;

        // Snapshot and clear under the lock, so a change during this pass is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3d is bits 0, 2, 3, 4 and 5, which stand for the three image inputs, the view
            // model and full rebind.
            if ((dirtyFlags & 0x3dL) != 0) {

                // With a null view model all three reads stay null, so their slots are detached
                // and loadImage() gets false, 0 and a null URL.
                if (viewModel != null) {
                    // read ViewModel.enabled
                    ViewModelLoading = viewModel.enabled;
                    // read ViewModel.itemHeight
                    ViewModelItemHeight = viewModel.itemHeight;
                    // read ViewModel.imageUrl
                    ViewModelImageUrl = viewModel.imageUrl;
                }

                // Slot 0 watches viewModel.enabled, and its value is passed to loadImage() as the
                // loading flag.
                updateRegistration(0, ViewModelLoading);
                updateRegistration(2, ViewModelItemHeight);
                updateRegistration(3, ViewModelImageUrl);


                if (ViewModelLoading != null) {
                    // read ViewModel.enabled.get()
                    viewModelLoading = ViewModelLoading.get();
                }
                if (ViewModelItemHeight != null) {
                    // read ViewModel.itemHeight.get()
                    viewModelItemHeight = ViewModelItemHeight.get();
                }
                if (ViewModelImageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    viewModelImageUrl = ViewModelImageUrl.get();
                }
            }
            // 0x32 is bits 1, 4 and 5, which stand for items, the view model and full rebind. Slot
            // 1 is re-registered only here, so a pass started by image bits alone keeps the
            // existing list listener.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.items
                    itemsBind = viewModel.items;
                    // read ViewModel.itemViewSelector
                    itemViewSelectorBind = viewModel.itemViewSelector;
                }

                updateRegistration(1, itemsBind);

            }
        }
        // Example: an imageUrl change sets 0x8. 0x8 & 0x3d is nonzero while 0x8 & 0x20 and 0x8 &
        // 0x32 are zero, so only the image reloads. The placeholder drawable is looked up again on
        // every such pass.
        if ((dirtyFlags & 0x3dL) != 0) {
            // placeholder drawable while the image loads
            com.framework.core.XMLBinding.loadImage(this.imageView, viewModelImageUrl, getDrawableFromResource(this.imageView, R.drawable.bg_img_load_rect), viewModelLoading, (Animation) null, 0, viewModelItemHeight);
        }
        // Only the full-rebind bit reaches this step, so the layout manager is set on the first
        // pass and after each invalidateAll().
        if ((dirtyFlags & 0x20L) != 0) {
            // two-column grid layout manager
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(2));
        }
        // The list object itself is passed along. The null factory, item ids, holder factory,
        // listener and the false flag are fixed on every call.
        if ((dirtyFlags & 0x32L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemViewSelectorBind), itemsBind,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    public static ItemGuessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGuessBinding) DataBindingUtil.inflate(inflater, R.layout.item_guess, root, attachToRoot, bindingComponent);
    }

    public static ItemGuessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuessBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is neither attached nor given layout params from a container.
        return bind(inflater.inflate(R.layout.item_guess, null, false), bindingComponent);
    }

    public static ItemGuessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuessBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag fails equals() and throws, so only a root inflated from
        // item_guess is accepted.
        if (!"layout/item_guess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGuessBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.itemHeight
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
