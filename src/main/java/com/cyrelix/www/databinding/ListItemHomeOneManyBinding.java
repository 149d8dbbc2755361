/*
 * Binds a home list row that shows one image above a horizontal RecyclerView to a HomeListItemVM.
 * Observed slot 0 holds the model's one2Many.goodsImage field and slot 1 its oneManyItems list. A
 * change in either, or a new model, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, then wires the image click listener, loads the
 * image and hands the list and oneManySelector to the RecyclerView adapter, each only when its
 * mask matches. The layout manager is installed only on a full rebind, and the static inflate and
 * bind methods create instances after checking the layout tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.cyrelix.www.main.viewmodel.One2ManyItemVM;
import com.framework.core.XMLBinding;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ListItemHomeOneManyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView image;
    @Nullable
    private OnClickListenerImpl onClickListener;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private HomeListItemVM viewModel;
    // bits 0-1: observed fields, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1;

    public ListItemHomeOneManyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
            ) {
        // Two observed slots (ids 0 and 1) are declared. mapBindings returns 3 views, at index 0
        // (root), 1 (image) and 2 (recyclerView).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is also the one that installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 3 (0x8) is set. Every mask in executeBindings contains 0x8, and the
                // layout manager step tests nothing else.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings zeroes the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // Id 26 is the only accepted variable; any other id returns false.
            case 26 :
                setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 2 (0x4) and rebinds. With a null model, the next pass gives the adapter a null
     * list and selector, gives loadImage a null URL and removes the image click listener.
     */
    public void setViewModel(@Nullable HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public HomeListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order here is image first, list second: 0 is the goodsImage field and 1 the
        // oneManyItems list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<One2ManyItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        // Only fieldId 0 marks bit 0, which leads to the image reload.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<One2ManyItemVM> ViewModelItems, int fieldId) {
        // fieldId 0 marks bit 1, which leads to the adapter being set again with the list.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock keeps changes that arrive during the pass
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemViewSelector<One2ManyItemVM> viewModelItemViewSelector = null;
        OnClickListenerImpl viewModelOnOne2ManyImageClickAndroidViewViewOnClickListener = null;
        ObservableList<One2ManyItemVM> viewModelItems = null;
        String viewModelImageGet = null;
        HomeListItemVM viewModel = this.viewModel;
        ObservableField<String> viewModelImage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers bits 1, 2 and 3: a list change, a new model or a full rebind. The
            // selector and the list are read together because the adapter call needs both.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oneManySelector
                        viewModelItemViewSelector = viewModel.oneManySelector;
                        // read viewModel.oneManyItems
                        viewModelItems = viewModel.oneManyItems;
                    }
                    // Re-registers slot 1 on the current list, or on nothing for a null model, so
                    // that later list changes report as localFieldId 1.
                    updateRegistration(1, viewModelItems);
            }
            // 0xd covers bits 0, 2 and 3. The URL field is reached through the model's one2Many
            // holder.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.one2Many.goodsImage
                        viewModelImage = viewModel.one2Many.goodsImage;
                    }
                    // Slot 0 now follows the current goodsImage field, so its changes set bit 0.
                    updateRegistration(0, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.one2Many.goodsImage.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            // 0xc covers bits 2 and 3. The listener depends only on the model reference and is
            // reused across passes, returning null for a null model.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onOne2ManyImageClick
                        viewModelOnOne2ManyImageClickAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setViewModel(viewModel));
                    }
            }
        }
        // Views are updated in this order: click listener, image, layout manager, adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            this.image.setOnClickListener(viewModelOnOne2ManyImageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the three-argument loadImage overload, passing only the URL and the rectangular
            // placeholder.
            XMLBinding.loadImage(this.image, viewModelImageGet, getDrawableFromResource(this.image, R.drawable.bg_img_load_rect));
        }
        // Only bit 3 reaches this step, so the horizontal, non-reversed linear layout manager is
        // set on the first pass and after invalidateAll. For example, setViewModel alone gives
        // flags of 0x4, and 0x4 & 0x8 = 0 leaves the current layout manager in place.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The selector is wrapped by toItemViewArg and paired with the list. The adapter
            // factory, item ids, view holder factory and listener are passed as null, and the
            // final flag as false.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    @NonNull
    public static ListItemHomeOneManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeOneManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemHomeOneManyBinding>inflate(inflater, R.layout.list_item_home_one_many, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemHomeOneManyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeOneManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.list_item_home_one_many, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemHomeOneManyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeOneManyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged "layout/list_item_home_one_many_0", including an untagged one,
        // throws a RuntimeException.
        if (!"layout/list_item_home_one_many_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHomeOneManyBinding(bindingComponent, view);
    }
    /**
     * Forwards image clicks to the model's onOneClick. setViewModel returns null for a null model,
     * so no listener is installed in that case.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeListItemVM viewModel;
        public OnClickListenerImpl setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only installed after setViewModel returned this, that is, with a non-null model.
            viewModel.onOneClick(arg0);
        }
    }
    
}
