/*
 * Binds a HomeListItemVM to a LinearLayout holding a title TextView, an ImageView and a horizontal
 * RecyclerView. Title visibility, title text and image URL come from observables on the nested
 * one2Many object, while the goods list and its ItemViewSelector are plain fields of the view
 * model. setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings re-reads every value on each pass and uses the bits only for the image's
 * click listener and the layout manager.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;

/**
 * Binds a home "one to many" floor: its header (hidden when empty), the activity picture (a tap opens
 * the activity) and the activity's goods in a horizontal list ending with a "more" tile.
 */
public class ItemOne2ManyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView goodsImage;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private HomeListItemVM viewModel;
    /**
     * Kept for the binding's whole life and re-pointed by setValue on each pass.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemOne2ManyBinding(DataBindingComponent bindingComponent, View root) {
        // Three listener slots: 0 for one2Many.showTitle, 1 for one2Many.title and 2 for
        // one2Many.goodsImage.
        super(bindingComponent, root, 3);
        // Four views are collected: the root, the title, the image and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[2];
        this.goodsImage.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 2 set, which installs the layout manager while no view
        // model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own is what executeBindings needs both to install the layout manager
            // and to reassign the click listener.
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
        // Only id 26, the one setViewModel announces, is handled; other ids return false.
        if (variableId == 26) {
            setViewModel((HomeListItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 reassigns the image's click listener; everything else is rebound on each pass
            // regardless.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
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
            // Clearing the flags under the lock lets a change made during the pass trigger its own
            // later pass.
            mDirtyFlags = 0;
        }
        HomeListItemVM viewModel = this.viewModel;
        // Whenever the view model is non-null, its one2Many object is dereferenced here, so
        // one2Many must be set before the view model reaches this binding.
        android.databinding.ObservableBoolean showTitleField = viewModel == null ? null : viewModel.one2Many.showTitle;
        // Registering on every pass, null included, keeps slot 0 watching only the current
        // one2Many's field.
        updateRegistration(0, showTitleField);
        // A missing view model or field counts as false for the title's visibility.
        boolean showTitle = showTitleField != null && showTitleField.get();
        android.databinding.ObservableField<String> titleField = viewModel == null ? null : viewModel.one2Many.title;
        updateRegistration(1, titleField);
        String title = titleField == null ? null : titleField.get();
        android.databinding.ObservableField<String> goodsImageField = viewModel == null ? null : viewModel.one2Many.goodsImage;
        updateRegistration(2, goodsImageField);
        String goodsImage = goodsImageField == null ? null : goodsImageField.get();
        java.util.List<com.cyrelix.www.main.viewmodel.One2ManyVM> goodsItems = viewModel == null ? null : viewModel.goodsItems;
        // goodsItems and goodsSelector are not observed, so changing them on the view model shows
        // only when something else causes a rebind.
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.cyrelix.www.main.viewmodel.One2ManyVM> goodsSelector = viewModel == null ? null : viewModel.goodsSelector;
        OnClickListenerImpl goodsImageClick = null;
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            // With a null view model goodsImageClick stays null and the image's listener is
            // cleared.
            goodsImageClick = onClickListener.setValue(viewModel);
        }
        // 0x6 means view model replaced or invalidate all; field changes keep the listener, which
        // already targets the same view model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.goodsImage.setOnClickListener(goodsImageClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only bit 2 reaches this, so the horizontal, non-reversed layout manager is not
            // reinstalled on every change.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        // Visibility and text are set separately; the text is still applied while showTitle is
        // false.
        com.framework.core.XMLBinding.setVisible(this.titleText, showTitle);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        // Uses the rectangular placeholder drawable with a URL that may be null.
        com.framework.core.XMLBinding.loadImage(this.goodsImage, goodsImage, getDrawableFromResource(this.goodsImage, R.drawable.bg_img_load_rect));
        // A null list skips setAdapter, leaving the RecyclerView's current adapter in place; the
        // remaining adapter options are passed as null and false.
        if (goodsItems != null) {
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(goodsSelector), (java.util.List<com.cyrelix.www.main.viewmodel.One2ManyVM>) goodsItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeListItemVM value;

        public OnClickListenerImpl setValue(HomeListItemVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the listener with the
            // result.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Installed only after setValue got a non-null view model, so value is set when a tap
            // arrives.
            value.onActivityClick(arg0);
        }
    }

    public static ItemOne2ManyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2ManyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOne2ManyBinding>inflate(inflater, R.layout.item_one_2_many, root, attachToRoot, bindingComponent);
    }
    public static ItemOne2ManyBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2ManyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_one_2_many, null, false), bindingComponent);
    }
    public static ItemOne2ManyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOne2ManyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_one_2_many tag; any other view throws, naming the tag it
        // found.
        if (!"layout/item_one_2_many_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOne2ManyBinding(bindingComponent, view);
    }
}
