/*
 * Binds a HomeSortNavItemVM to a FrameLayout whose ImageView shows one remote image and passes
 * clicks to the view model's onItemClick. Changes to the model's enabled, itemHeight or imageUrl
 * observables, or to the model itself, set bits in mDirtyFlags and schedule a rebind. All three
 * observables feed the same image load, so executeBindings rereads and re-registers all of them
 * for any change. The static inflate and bind methods create instances and check the layout tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;
import com.framework.core.XMLBinding;

public class ItemGuessHeadBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout frame;
    private final ImageView image;
    // variables
    private HomeSortNavItemVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    /**
     * Bits are 0x1 enabled, 0x2 itemHeight, 0x4 imageUrl, 0x8 view model replaced and 0x10 full
     * rebind. The constructor's invalidateAll overwrites the starting -1.
     */
    private long mDirtyFlags = -1L;

    public ItemGuessHeadBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 observable slots (0 to 2). mapBindings on the next line collects only 2
        // views: the frame at index 0 and the image at index 1.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings include 0x10, so a full pass sets the listener and
            // loads the image.
            mDirtyFlags = 0x10L;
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
            // Only id 26 is accepted and any other returns false. A value of another type fails
            // the cast.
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
            // 0x8 is in both 0x1f and 0x18, so a new view model rereads every observable and
            // replaces the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeSortNavItemVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 enabled, 1 itemHeight, 2 imageUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean CoreViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other fieldId returns false and causes no
        // rebind.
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
    private boolean onChangeCount(ObservableInt CoreViewModel, int fieldId) {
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
    private boolean onChangeTitle(ObservableField<String> CoreViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags inside the lock keeps any change that arrives during
        // this pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountWidthInPx = 0;
        ObservableBoolean viewModelSelected = null;
        boolean androidDatabindingViewAdapterViewIsVisibleViewModelSelectedGet = false;
        ObservableInt viewModelCount = null;
        ObservableField<String> viewModelTitle = null;
        String javaLangStringViewModelTitleGet = null;
        OnClickListenerImpl viewModelOnItemClickListener = null;
        HomeSortNavItemVM viewModel = mViewModel;

        // This binding has no per-observable split: any of the five bits rereads and re-registers
        // all three observables.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.enabled
                viewModelSelected = viewModel.enabled;
                // read viewModel.itemHeight
                viewModelCount = viewModel.itemHeight;
                // read viewModel.imageUrl
                viewModelTitle = viewModel.imageUrl;
            }
            // With a null view model these calls pass null, which removes the listeners from the
            // previous model's observables.
            updateRegistration(0, viewModelSelected);
            updateRegistration(1, viewModelCount);
            updateRegistration(2, viewModelTitle);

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
            // Refreshing the listener needs only 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read (viewModel::onItemClick)
                    if (viewModel != null) {
                        // Reuses one lazily created listener. With a null model the local stays
                        // null, and the image's click listener is removed.
                        viewModelOnItemClickListener = ((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Clicks are attached to the image, not to the frame.
            this.image.setOnClickListener(viewModelOnItemClickListener);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // imageUrl is the source, bg_img_load_rect the placeholder, enabled the boolean
            // argument, 0 the width argument and itemHeight the height. An itemHeight of 150
            // passes 0 and 150. Without a model the call gets null, false, 0 and 0.
            XMLBinding.loadImage(this.image, javaLangStringViewModelTitleGet, getDrawableFromResource(this.image, R.drawable.bg_img_load_rect), androidDatabindingViewAdapterViewIsVisibleViewModelSelectedGet, (Animation) null, 0, viewModelCountWidthInPx);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeSortNavItemVM CoreViewModel;
        /**
         * Returns null for a null model so that no listener is set.
         */
        public OnClickListenerImpl setValue(HomeSortNavItemVM CoreViewModel) {
            this.CoreViewModel = CoreViewModel;
            return this.CoreViewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.CoreViewModel.onItemClick(arg0);
        }
    }
    public static ItemGuessHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGuessHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent; attachToRoot decides whether the view is added to it.
        return (ItemGuessHeadBinding)DataBindingUtil.inflate(inflater, R.layout.item_guess_head, root, attachToRoot, bindingComponent);
    }
    public static ItemGuessHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGuessHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.item_guess_head, null, false), bindingComponent);
    }
    public static ItemGuessHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGuessHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag is rejected with a RuntimeException.
        if (!"layout/item_guess_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGuessHeadBinding(bindingComponent, view);
    }
}
