/*
 * Binds a third-level tile of the category panel to a GoodsSortRightContentItemVM. Each
 * executeBindings pass snapshots and clears mDirtyFlags and re-registers four observable slots on
 * the current view model: image URL, width, height and name. A later change to any of them then
 * calls onFieldChange and requests another pass. After that, the pass reloads the image and sets
 * the name from those fields. A single OnClickListenerImpl is created lazily and reused; it holds
 * the current view model and forwards taps on the root layout to openThirdLevel. The image and
 * name are written on every pass, but the click listener is reattached only when the view model
 * changes or everything is invalidated.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.R;
import com.cyrelix.www.sort.viewModel.GoodsSortRightContentItemVM;

/**
 * Binds a third-level tile: a square image, its name, and a tap that opens the goods list.
 */
public class FragmentRecycleviewRightContentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView tileImage;
    public final android.widget.TextView tileName;
    // variables
    private GoodsSortRightContentItemVM viewModel;
    /**
     * Created on the first pass that has a non-null view model and kept for the binding's
     * lifetime; only its target is swapped.
     */
    private OnClickListenerImpl onClickListener;

    // bit 0: an observed field changed, bit 1: view model replaced, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentRecycleviewRightContentBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots are reserved, one for each updateRegistration index 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4);
        // Three views: the root LinearLayout at 0, the image at 1 and the name at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tileImage = (android.widget.ImageView) bindings[1];
        this.tileImage.setTag(null);
        this.tileName = (android.widget.TextView) bindings[2];
        this.tileName.setTag(null);
        setRootTag(root);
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
        if (variableId == 26) {
            setViewModel((GoodsSortRightContentItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GoodsSortRightContentItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in bit 1 so a pending full invalidate survives; right after construction this
            // gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public GoodsSortRightContentItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of this item is read in one pass, so any change rebinds them all
        if (fieldId == 0) {
            // A report with field id 0 sets bit 0 and asks for a pass; any other id returns false
            // and is dropped.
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
        GoodsSortRightContentItemVM viewModel = this.viewModel;
        android.databinding.ObservableField<String> imageUrlField = viewModel == null ? null : viewModel.imageUrl;
        // Registering on each pass moves the listener from the old view model's field to the new
        // one; with a null view model the slot gets null, which drops its registration.
        updateRegistration(0, imageUrlField);
        android.databinding.ObservableInt widthField = viewModel == null ? null : viewModel.width;
        updateRegistration(1, widthField);
        android.databinding.ObservableInt heightField = viewModel == null ? null : viewModel.height;
        updateRegistration(2, heightField);
        android.databinding.ObservableField<String> nameField = viewModel == null ? null : viewModel.name;
        updateRegistration(3, nameField);
        OnClickListenerImpl clickListener = null;
        if (viewModel != null) {
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            // setValue returns null for a null value, so clickListener stays null whenever there
            // is no view model.
            clickListener = onClickListener.setValue(viewModel);
        }
        // A field change alone (0x1) skips this and keeps the attached listener; because it is the
        // same instance, setValue above has already updated its target.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the root gets a null listener, and taps do nothing.
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Runs whatever the flags; missing fields give a null URL and a width and height of 0,
        // with bg_img_load_square as the placeholder drawable.
        com.framework.core.XMLBinding.loadImage(this.tileImage, (imageUrlField == null ? null : imageUrlField.get()), getDrawableFromResource(this.tileImage, R.drawable.bg_img_load_square), false, (android.view.animation.Animation) null, (widthField == null ? 0 : widthField.get()), (heightField == null ? 0 : heightField.get()));
        // Also unconditional: a null view model or name field clears the text.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tileName, (nameField == null ? null : nameField.get()));
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GoodsSortRightContentItemVM value;

        public OnClickListenerImpl setValue(GoodsSortRightContentItemVM value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // In this binding setValue is only called with a non-null view model, so value is set
            // before any tap reaches here.
            value.openThirdLevel(arg0);
        }
    }

    public static FragmentRecycleviewRightContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRecycleviewRightContentBinding>inflate(inflater, R.layout.fragment_recycleview_right_content, root, attachToRoot, bindingComponent);
    }
    public static FragmentRecycleviewRightContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the row is not attached anywhere.
        return bind(inflater.inflate(R.layout.fragment_recycleview_right_content, null, false), bindingComponent);
    }
    public static FragmentRecycleviewRightContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecycleviewRightContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views whose tag does not mark them as this layout's binding root.
        if (!"layout/fragment_recycleview_right_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecycleviewRightContentBinding(bindingComponent, view);
    }
}
