/*
 * Binds the banner row of the category panel to a GoodsSortRightItemVM: one ImageView that loads
 * the item's image URL and calls openBanner on the item when tapped. executeBindings snapshots and
 * clears mDirtyFlags and re-registers observable slot 0 on the image URL field, so a later change
 * to it requests another pass. It reloads the image on every pass. A lazily created
 * OnClickListenerImpl is reused across passes and is reattached only when the view model is
 * replaced or the whole binding is invalidated.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.sort.viewModel.GoodsSortRightItemVM;

/**
 * Binds the banner row of the category panel: the image, and a tap that opens the banner.
 */
public class FragmentRecycleviewRightTopImgBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView bannerImage;
    // variables
    private GoodsSortRightItemVM viewModel;
    /**
     * Created on the first pass that has a view model and reused afterwards; only its target item
     * changes.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentRecycleviewRightTopImgBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, for the image URL field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bannerImage = (android.widget.ImageView) bindings[0];
        this.bannerImage.setTag(null);
        setRootTag(root);
        // Flags become 0x4, so the first pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 26 sets the view model; other ids return false.
        if (variableId == 26) {
            setViewModel((GoodsSortRightItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GoodsSortRightItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed so a pending 0x4 is kept; the first pass then sees 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public GoodsSortRightItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            // A change reported with field id 0 sets bit 0 and requests a pass; other ids return
            // false.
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
            mDirtyFlags = 0;
        }
        GoodsSortRightItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> imageUrlField = viewModel == null ? null : viewModel.imageUrl;
        // Registering on each pass follows the current view model; null drops the registration.
        updateRegistration(0, imageUrlField);
        OnClickListenerImpl clickListener = null;
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            // Refreshes the reused listener's target before it may be attached below.
            clickListener = onClickListener.setValue(viewModel);
        }
        // Skipped for a field change alone (0x1): the attached listener is the same instance and
        // already points at the current item.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model the listener is null, and taps on the banner do nothing.
            this.bannerImage.setOnClickListener(clickListener);
        }
        // Runs on every pass; a null field or view model passes a null URL, with
        // bg_img_load_square as the placeholder.
        com.framework.core.XMLBinding.loadImage(this.bannerImage, (imageUrlField == null ? null : imageUrlField.get()), getDrawableFromResource(this.bannerImage, R.drawable.bg_img_load_square));
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GoodsSortRightItemVM value;

        public OnClickListenerImpl setValue(GoodsSortRightItemVM value) {
            this.value = value;
            // Returns null for a null item, so the image gets no listener rather than one with no
            // target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // In this binding setValue is only called with a non-null item, so value is set before
            // any tap reaches here.
            value.openBanner(arg0);
        }
    }

    public static FragmentRecycleviewRightTopImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightTopImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRecycleviewRightTopImgBinding>inflate(inflater, R.layout.fragment_recycleview_right_top_img, root, attachToRoot, bindingComponent);
    }
    public static FragmentRecycleviewRightTopImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightTopImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new view.
        return bind(inflater.inflate(R.layout.fragment_recycleview_right_top_img, null, false), bindingComponent);
    }
    public static FragmentRecycleviewRightTopImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightTopImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views lacking this layout's binding tag are rejected with a RuntimeException.
        if (!"layout/fragment_recycleview_right_top_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecycleviewRightTopImgBinding(bindingComponent, view);
    }
}
