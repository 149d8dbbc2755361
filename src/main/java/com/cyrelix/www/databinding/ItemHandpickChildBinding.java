/*
 * Binds a HandpickItemVM to a LinearLayout that holds a banner ImageView and a horizontal
 * RecyclerView. setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags and request
 * a rebind. executeBindings then re-reads itemVisible, imageUrl, imageWidth, items and
 * itemViewSelector on every pass; the dirty bits only gate the click listener and the layout
 * manager. The three observable fields are watched through listener slots, but items and
 * itemViewSelector are plain fields, so a change to them shows only at the next rebind from some
 * other cause.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HandpickItemVM;

/**
 * Binds a home activity block: its banner (the height scaled to the screen width, a tap follows the
 * banner), then its goods in a horizontal list.
 */
public class ItemHandpickChildBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView bannerImage;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private HandpickItemVM viewModel;
    /**
     * A single listener object serves the binding's whole life and is re-pointed at the current
     * view model on each pass instead of being recreated.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemHandpickChildBinding(DataBindingComponent bindingComponent, View root) {
        // Three listener slots: 0 for itemVisible, 1 for imageUrl and 2 for imageWidth, matching
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerImage = (android.widget.ImageView) bindings[1];
        this.bannerImage.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass runs with only the invalidate-all bit, which installs the layout manager;
        // with no view model the root gets false for visibility and the banner gets no click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which executeBindings treats as the sole trigger for installing the
            // layout manager; it also falls within the 0x6 listener mask.
            mDirtyFlags = 0x4L;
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
        // Accepts only variable id 26, the id announced by setViewModel; other ids return false.
        if (variableId == 26) {
            setViewModel((HandpickItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(HandpickItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 falls within the 0x6 mask, so the click listener is re-pointed; the other
            // views are rebound on every pass anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HandpickItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change arriving during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        HandpickItemVM viewModel = this.viewModel;
        android.databinding.ObservableBoolean itemVisibleField = viewModel == null ? null : viewModel.itemVisible;
        // Registration happens even when the field is null, which drops the listener left on a
        // previous view model's field.
        updateRegistration(0, itemVisibleField);
        // A missing view model or field counts as not visible, just as imageWidth below falls back
        // to 0.
        boolean itemVisible = itemVisibleField != null && itemVisibleField.get();
        android.databinding.ObservableField<String> imageUrlField = viewModel == null ? null : viewModel.imageUrl;
        updateRegistration(1, imageUrlField);
        String imageUrl = imageUrlField == null ? null : imageUrlField.get();
        android.databinding.ObservableInt imageWidthField = viewModel == null ? null : viewModel.imageWidth;
        updateRegistration(2, imageWidthField);
        int imageWidth = imageWidthField == null ? 0 : imageWidthField.get();
        java.util.List<com.cyrelix.www.main.viewmodel.HpItemChildVM> items = viewModel == null ? null : viewModel.items;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.cyrelix.www.main.viewmodel.HpItemChildVM> itemViewSelector = viewModel == null ? null : viewModel.itemViewSelector;
        OnClickListenerImpl bannerImageClick = null;
        // With a null view model, bannerImageClick stays null and the banner's listener is removed
        // once the 0x6 mask matches.
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            bannerImageClick = onClickListener.setValue(viewModel);
        }
        // 0x6 means view model replaced or invalidate all; a field change alone (bit 0) keeps the
        // existing listener, which already points at the same view model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bannerImage.setOnClickListener(bannerImageClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only for bit 2, so the horizontal, non-reversed LinearLayoutManager is set at
            // construction or on invalidateAll, not on every field change.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        com.framework.core.XMLBinding.setVisible(this.rootLayout, itemVisible);
        // imageWidth is passed as read; with no view model it is 0.
        com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setViewSize(this.bannerImage, 0, imageWidth);
        // The placeholder drawable is looked up on every pass and handed to loadImage along with
        // the URL, which may be null.
        com.framework.core.XMLBinding.loadImage(this.bannerImage, imageUrl, getDrawableFromResource(this.bannerImage, R.drawable.bg_img_load_rect));
        // A null list skips setAdapter entirely, so the RecyclerView keeps whatever adapter it
        // had; the selector goes through toItemViewArg, and the factory, ids, view holder factory
        // and listener are passed as null.
        if (items != null) {
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemViewSelector), (java.util.List<com.cyrelix.www.main.viewmodel.HpItemChildVM>) items, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HandpickItemVM value;

        /**
         * Returns null for a null view model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(HandpickItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The listener is installed only when setValue returned this, that is, after it
            // received a non-null view model, so value is set here.
            value.onBannerClick(arg0);
        }
    }

    public static ItemHandpickChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHandpickChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHandpickChildBinding>inflate(inflater, R.layout.item_handpick_child, root, attachToRoot, bindingComponent);
    }
    public static ItemHandpickChildBinding inflate(LayoutInflater inflater) {
        // This overload inflates with a null parent and no attach, then goes through bind, so the
        // tag check still applies.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHandpickChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_handpick_child, null, false), bindingComponent);
    }
    public static ItemHandpickChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHandpickChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for item_handpick_child; any other view throws a
        // RuntimeException showing the tag it found.
        if (!"layout/item_handpick_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHandpickChildBinding(bindingComponent, view);
    }
}
