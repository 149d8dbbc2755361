/*
 * Binds one brand item layout, a LinearLayout holding an ImageView and a TextView, to a
 * HotBrandItemVM. The view model's logoUrl, width and height feed the image loader, its name feeds
 * the text, and a click on the root calls openBrand. setViewModel and changes in any of the four
 * observed fields set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the values whose mask they hit and pushes them into the views.
 * Instances come from the static inflate and bind methods, and the constructor marks everything
 * dirty so the first pass fills every view.
 */
package com.cyrelix.www.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.sort.viewModel.HotBrandItemVM;

public class ItemHotbrandBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null: there are no included layouts and no views looked up by id, so all
     * three views reach the bindings array through the layout's binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView brandImage;
    private final android.widget.TextView brandName;
    // variables
    private HotBrandItemVM viewModel;

    /**
     * Created on the first pass that has a non-null view model and reused afterwards; each rebind
     * only retargets it through setValue.
     */
    private OnClickListenerImpl onClickListener;

    // bits 0-3: observable fields, bit 4: view model, bit 5: invalidate all
    private long mDirtyFlags = -1L;
    public ItemHotbrandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, local ids 0 to 3, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 4);
        // Three bound views come back in the array: index 0 is the root, 1 the image and 2 the
        // name text, as assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandImage = (android.widget.ImageView) bindings[1];
        this.brandImage.setTag(null);
        this.brandName = (android.widget.TextView) bindings[2];
        this.brandName.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with 0x20, which alone passes every mask in executeBindings, so
        // the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because 0x20 already hits the 0x37, 0x30 and 0x38 masks,
            // so older bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {

            // Variable id 27 is the only one accepted; any other id returns false so the caller
            // can tell the value was not applied.
            case 27 :
                setViewModel((HotBrandItemVM) variable);
                return true;

        }
        return false;
    }

    public void setViewModel(HotBrandItemVM viewModel) {
        // Bit 0x10 is OR-ed in so pending field bits survive; it lies inside all three masks, so a
        // new view model re-reads every field, re-registers the observers and rebuilds the click
        // listener.
        this.viewModel = viewModel;        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public HotBrandItemVM getViewModel() {
        return viewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 width, 1 height, 2 logoUrl, 3
        // name; each handler sets bit 1 shifted left by that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeImageWidth((ObservableInt) object, fieldId);
            case 1 :
                return onChangeImageHeight((ObservableInt) object, fieldId);
            case 2 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageWidth(ObservableInt imageWidth, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports from set, marks the bit;
        // any other id returns false and nothing is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageHeight(ObservableInt imageHeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageUrl(ObservableField<String> imageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a field change arriving while the views
        // are updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: width and height 0, a
        // null url, null text and a null listener.
        int imageWidthViewModelGet = 0;
        int imageHeightViewModelGet = 0;
        java.lang.String nameViewModelGet = null;
        android.databinding.ObservableInt imageWidthViewModel = null;
        android.databinding.ObservableInt imageHeightViewModel = null;
        com.cyrelix.www.sort.viewModel.HotBrandItemVM viewModelVar = viewModel;
        java.lang.String imageUrlViewModelGet = null;
        OnClickListenerImpl viewModelVarOnItemClickedAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> imageUrlViewModel = null;
        android.databinding.ObservableField<java.lang.String> nameViewModel = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x37 covers width, height, logoUrl, the view model and invalidate-all; a name change
            // alone (0x8) gives 0x8 & 0x37 = 0, so the image is not reloaded.
            if ((dirtyFlags & 0x37L) != 0) {

                if (viewModelVar != null) {
                    // read viewModel.imageWidth
                    imageWidthViewModel = viewModelVar.width;
                    // read viewModel.imageHeight
                    imageHeightViewModel = viewModelVar.height;
                    // read viewModel.imageUrl
                    imageUrlViewModel = viewModelVar.logoUrl;
                }
                // Each slot is pointed at the current object, or null when there is no view model,
                // so observers on a replaced view model's fields are dropped.
                updateRegistration(0, imageWidthViewModel);
                updateRegistration(1, imageHeightViewModel);
                updateRegistration(2, imageUrlViewModel);

                if (imageWidthViewModel != null) {
                    // read viewModel.imageWidth.get()
                    imageWidthViewModelGet = imageWidthViewModel.get();
                }
                if (imageHeightViewModel != null) {
                    // read viewModel.imageHeight.get()
                    imageHeightViewModelGet = imageHeightViewModel.get();
                }
                if (imageUrlViewModel != null) {
                    // read viewModel.imageUrl.get()
                    imageUrlViewModelGet = imageUrlViewModel.get();
                }
            }
            // The listener depends only on the view model itself, so only bits 0x10 and 0x20
            // rebuild it.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModelVar != null) {
                    // read (viewModel::openBrand)
                    if (onClickListener == null) {
                        onClickListener = new OnClickListenerImpl();
                    }
                    viewModelVarOnItemClickedAndroidViewViewOnClickListener = onClickListener.setValue(viewModelVar);
                }
            }
            // 0x38 is the name bit plus the view model and invalidate-all bits; a width change
            // (0x1) skips this block.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModelVar != null) {
                    // read viewModel.name
                    nameViewModel = viewModelVar.name;
                }
                updateRegistration(3, nameViewModel);

                if (nameViewModel != null) {
                    // read viewModel.name.get()
                    nameViewModelGet = nameViewModel.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rootLayout.setOnClickListener(viewModelVarOnItemClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // Passes the url, the bg_img_load_square drawable as placeholder, false, no animation,
            // then width and height; with no view model this becomes a null url with 0 and 0.
            com.framework.core.XMLBinding.loadImage(this.brandImage, imageUrlViewModelGet, getDrawableFromResource(this.brandImage, R.drawable.bg_img_load_square), false, (android.view.animation.Animation) null, imageWidthViewModelGet, imageHeightViewModelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, nameViewModelGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HotBrandItemVM viewModel;
        public OnClickListenerImpl setValue(HotBrandItemVM value) {
            this.viewModel = value;
            // Returning null for a null view model makes executeBindings install no listener
            // rather than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue hands this instance out only for a non-null view model, so the listener
            // executeBindings installs has a target when clicked.
            viewModel.openBrand(arg0);
        }
    }

    public static ItemHotbrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotbrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHotbrandBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_hotbrand, root, attachToRoot, bindingComponent);
    }
    public static ItemHotbrandBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotbrandBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_hotbrand, null, false), bindingComponent);
    }
    public static ItemHotbrandBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotbrandBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws before
        // a binding is built.
        if (!"layout/item_hotbrand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotbrandBinding(bindingComponent, view);
    }
}
