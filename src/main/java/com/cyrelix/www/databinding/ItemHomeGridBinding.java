/*
 * Binds a HomeGridItemVM to a LinearLayout holding an ImageView and a TextView: the image loads
 * imageUrl with a square placeholder, the text shows titleText, and a tap anywhere on the root
 * calls onItemClick. setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags
 * and request a rebind. executeBindings reads both fields on every pass and uses the bits only to
 * decide when the click listener is reassigned.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeGridItemVM;

/**
 * Binds one cell of a home picture grid: the banner image and its title; a tap follows the banner.
 */
public class ItemHomeGridBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView image;
    public final android.widget.TextView titleText;
    // variables
    private HomeGridItemVM viewModel;
    /**
     * Reused across passes; setValue re-points it at the current view model instead of a new
     * object being made.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemHomeGridBinding(DataBindingComponent bindingComponent, View root) {
        // Two listener slots: slot 0 watches imageUrl and slot 1 watches titleText.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass binds with no view model, so the image gets a null URL, the title gets
        // null text and the root gets no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies within the 0x6 mask, so invalidating also reassigns the root's click
            // listener.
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
        // Only variable id 26 is handled, the id that setViewModel announces; other ids return
        // false.
        if (variableId == 26) {
            setViewModel((HomeGridItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(HomeGridItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes executeBindings reassign the click listener to the new view model, or
            // remove it when that is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeGridItemVM getViewModel() {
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
            // Clearing the flags under the lock lets a change made during the pass set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        HomeGridItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> imageUrlField = viewModel == null ? null : viewModel.imageUrl;
        // Re-registering on each pass moves slot 0 to the current view model's field; a null field
        // unregisters it.
        updateRegistration(0, imageUrlField);
        String imageUrl = imageUrlField == null ? null : imageUrlField.get();
        android.databinding.ObservableField<String> titleTextField = viewModel == null ? null : viewModel.titleText;
        updateRegistration(1, titleTextField);
        String titleText = titleTextField == null ? null : titleTextField.get();
        OnClickListenerImpl rootLayoutClick = null;
        // With no view model rootLayoutClick stays null, so the root ends up with no listener.
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            rootLayoutClick = onClickListener.setValue(viewModel);
        }
        // A field change alone (bit 0) skips this, since the listener already points at the same
        // view model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
        // loadImage receives the URL, possibly null, together with the square placeholder
        // drawable.
        com.framework.core.XMLBinding.loadImage(this.image, imageUrl, getDrawableFromResource(this.image, R.drawable.bg_img_load_square));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeGridItemVM value;

        public OnClickListenerImpl setValue(HomeGridItemVM value) {
            this.value = value;
            // Returning null for a null view model lets the result clear the listener directly.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reachable only after setValue got a non-null view model, the only case in which this
            // object is installed.
            value.onItemClick(arg0);
        }
    }

    public static ItemHomeGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeGridBinding>inflate(inflater, R.layout.item_home_grid, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeGridBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and checks the root tag through bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeGridBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_grid, null, false), bindingComponent);
    }
    public static ItemHomeGridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeGridBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag of item_home_grid; otherwise a RuntimeException reports the
        // tag it found.
        if (!"layout/item_home_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeGridBinding(bindingComponent, view);
    }
}
