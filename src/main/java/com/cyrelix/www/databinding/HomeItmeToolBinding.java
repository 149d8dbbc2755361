/*
 * Binds the home_itme_tool layout, a LinearLayout root holding an ImageView and a TextView, to a
 * HomeToolsVM. Each of nine observable slots, the view-model variable and a full invalidation owns
 * one bit of mDirtyFlags. A change sets its bit and asks for a rebind, and executeBindings then
 * rereads only the fields behind the set bits and updates the matching views. textSize, titleColor
 * and title style the text; visible, icon, height and imageUrl drive the image load; height also
 * sizes the root; and the view model supplies the root's click handler. Because the flags are read
 * and cleared under the object's lock, a change made during a pass is handled in the next one.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.framework.core.XMLBinding;

public class HomeItmeToolBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills just the three
     * tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.cyrelix.www.main.viewmodel.HomeToolsVM mViewModel;
    /**
     * Created on the first pass with a view model and reused afterwards; setValue repoints it on
     * each pass.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 textSize, 0x2 visible, 0x4 icon, 0x8 height (slot 3), 0x10 titleColor, 0x20 title,
     * 0x40 height (slot 6), 0x80 slot 7, 0x100 imageUrl, 0x200 a new view model, 0x400 a full
     * invalidation. Together the eleven bits make up the mask 0x7ff that executeBindings tests
     * first.
     */
    private long mDirtyFlags = -1L;

    public HomeItmeToolBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of observable slots, ids 0 to 8 in onFieldChange. mapBindings finds
        // 3 views, which come back as the root, the image and the text, in that order.
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is in every mask of executeBindings (0x7ff, 0x601, 0x600, 0x78e, 0x610, 0x620,
            // 0x640), so this single bit makes the next pass refresh every view.
            mDirtyFlags = 0x400L;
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
        // Id 26 is the only accepted variable. Other ids return false and change nothing, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((com.cyrelix.www.main.viewmodel.HomeToolsVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.HomeToolsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is also in every update mask, so a new view model rereads all fields,
            // reregisters all slots and rebuilds the click listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.main.viewmodel.HomeToolsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAlpha((android.databinding.ObservableFloat) object, fieldId);
            case 1:
                return onChangeViewModelSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3:
                return onChangeViewModelIconSize((android.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelTextColor((android.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Slot 6 is registered with viewModel.height, so a change sets 0x40.
            case 6:
                return onChangeViewModelBadge((android.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelPadding((android.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * As in each handler below, only fieldId 0 sets the slot's bit and returns true. The bits
     * double per slot, from 0x1 for slot 0 up to 0x100 for slot 8.
     */
    private boolean onChangeViewModelAlpha(android.databinding.ObservableFloat ViewModelAlpha, int fieldId) {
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

    private boolean onChangeViewModelSelected(android.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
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

    private boolean onChangeViewModelIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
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

    private boolean onChangeViewModelIconSize(android.databinding.ObservableInt ViewModelIconSize, int fieldId) {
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

    private boolean onChangeViewModelTextColor(android.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBadge(android.databinding.ObservableInt ViewModelBadge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPadding(android.databinding.ObservableInt ViewModelPadding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLabel(android.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set by changes during this pass
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0, 0f or false, and those defaults are what reach the views
        // when the view model or one of its observables is missing.
        android.databinding.ObservableInt viewModelImageSize = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        com.cyrelix.www.main.viewmodel.HomeToolsVM viewModel = mViewModel;
        int viewModelWidthGet = 0;
        android.databinding.ObservableFloat viewModelAlpha = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        android.databinding.ObservableInt viewModelTextColor = null;
        android.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        android.databinding.ObservableInt viewModelWidth = null;
        java.lang.String viewModelTitleGet = null;
        float viewModelAlphaGet = 0f;
        int viewModelTextColorGet = 0;
        android.databinding.ObservableInt viewModelHeight = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelImageSizeGet = 0;
        java.lang.String viewModelLabelGet = null;
        int viewModelHeightGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelLabel = null;

        // Example: a change to title alone gives flags 0x20. Of the inner masks only 0x620
        // matches, so title is reread and registered again, and TextViewBindingAdapter.setText is
        // the only view update that runs.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // viewModelAlpha holds the observable textSize. This block rereads it for a textSize
            // change, a new view model or a full invalidation.
            if (((dirtyFlags & 0x601L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.textSize
                    viewModelAlpha = viewModel.textSize;
                }
                updateRegistration(0, viewModelAlpha);


                if (viewModelAlpha != null) {
                    // read viewModel.textSize.get()
                    viewModelAlphaGet = viewModelAlpha.get();
                }
            }
            // The listener is rebuilt only when the view model changed or everything was
            // invalidated. Without a view model it stays null.
            if (((dirtyFlags & 0x600L) != 0)) {

                if (viewModel != null) {
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // The image inputs share one block, so a change to any one of visible, icon, height or
            // imageUrl rereads all of them, and the image is reloaded with every input rather than
            // just the one that changed.
            if ((dirtyFlags & 0x78eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelSelected = viewModel.visible;
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                    // read viewModel.height
                    viewModelHeight = viewModel.height;
                    // read viewModel.imageUrl
                    viewModelLabel = viewModel.imageUrl;
                }
                // Registration happens on every run of this block, so the slots follow the current
                // view model's observables. A null observable is registered as null, which drops
                // the previous one.
                updateRegistration(1, viewModelSelected);
                updateRegistration(2, viewModelIcon);
                updateRegistration(3, viewModelHeight);
                updateRegistration(7, viewModelWidth);
                updateRegistration(8, viewModelLabel);


                // Each get is guarded, so a missing observable leaves its default: visible false,
                // icon null, height 0, imageUrl null.
                if (viewModelSelected != null) {
                    // read viewModel.visible.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
                if (viewModelHeight != null) {
                    // read viewModel.height.get()
                    viewModelHeightGet = viewModelHeight.get();
                }
                if (viewModelWidth != null) {
                    // read viewModel.width.get()
                    viewModelWidthGet = viewModelWidth.get();
                }
                if (viewModelLabel != null) {
                    // read viewModel.imageUrl.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // titleColor is reread only for its own bit 0x10, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelTextColor = viewModel.titleColor;
                }
                updateRegistration(4, viewModelTextColor);


                if (viewModelTextColor != null) {
                    // read viewModel.titleColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
            // title is reread only for its own bit 0x20, a new view model or a full invalidation.
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // The same height observable is read a second time here, into viewModelImageSize, and
            // held in its own slot 6. A height change can therefore refresh the root size through
            // mask 0x640, apart from the image block's mask 0x78e.
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.height
                    viewModelImageSize = viewModel.height;
                }
                updateRegistration(6, viewModelImageSize);


                if (viewModelImageSize != null) {
                    // read viewModel.height.get()
                    viewModelImageSizeGet = viewModelImageSize.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // This passes null when there is no view model, which removes the root's click
            // handler.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The root's size comes from height, with 0 as the second argument. A missing height
            // gives 0 as the third.
            ViewBindingAdapter.setViewSize(this.mboundView0, 0, viewModelImageSizeGet);
        }
        if ((dirtyFlags & 0x78eL) != 0) {

            // The arguments run in this order: imageUrl, the icon drawable, the visible flag, no
            // animation, viewModelWidthGet and then height.
            XMLBinding.loadImage(this.mboundView1, viewModelLabelGet, viewModelIconGet, viewModelSelectedGet, (Animation) null, viewModelWidthGet, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The text is set from title, which is null when the view model or title is missing.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // titleColor goes in as a colour int, which is 0 when it is missing.
            this.mboundView2.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The view model's textSize, in pixels; 0f without a viewModel.
            this.mboundView2.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, viewModelAlphaGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.HomeToolsVM value;
        /**
         * Returning null for a null view model lets the result go straight to setOnClickListener
         * to clear the handler.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.main.viewmodel.HomeToolsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click anywhere on the root LinearLayout is forwarded to onClick of whichever view
            // model setValue stored last.
            this.value.onClick(arg0); 
        }
    }
    /**
     * The inflate overloads end in DataBindingUtil.inflate or in bind, and they use the default
     * component unless one is given.
     */
    public static HomeItmeToolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeItmeToolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeItmeToolBinding)DataBindingUtil.inflate(inflater, R.layout.home_itme_tool, root, attachToRoot, bindingComponent);
    }
    public static HomeItmeToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeItmeToolBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates detached, with a null parent, and then binds the root.
        return bind(inflater.inflate(R.layout.home_itme_tool, null, false), bindingComponent);
    }
    public static HomeItmeToolBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeItmeToolBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the home_itme_tool layout tag is accepted; any other view throws
        // before a binding is built on it.
        if (!"layout/home_itme_tool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItmeToolBinding(bindingComponent, view);
    }
}
