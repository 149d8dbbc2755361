/*
 * Binds one HomeSortNavItemVM to a FrameLayout holding a single ImageView, loading the image from
 * the view model's imageUrl with its itemWidth and itemHeight and routing clicks to onItemClick.
 * setViewModel and the four onField*Changed handlers only set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, re-reads and re-registers all four
 * observables together and reloads the image. Because the one load uses every observable, a change
 * to any of width, enabled flag, height or URL repeats the whole load.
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

public class ItemPictureBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    /**
     * Index 1 of the mapped bindings and the only view that receives data.
     */
    private final ImageView imageView;
    private HomeSortNavItemVM viewModel;
    /**
     * Created on the first pass with a non-null view model and re-pointed at the current one on
     * later passes.
     */
    private OnClickListenerImpl clickListener;
    // one bit per observed field (0x1..0x8), 0x10 = view model, 0x20 = invalidate all
    private long dirtyFlags = -1;

    public ItemPictureBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, local field ids 0 to 3.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside both masks in executeBindings, so it forces the listener and the
            // image to be set.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 26 is handled; any other id returns false.
            case 26:
                setViewModel((HomeSortNavItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(HomeSortNavItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in both masks too, so a new view model, null included, rewires the listener
            // and reloads the image.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeSortNavItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration order: 0 itemWidth, 1 enabled, 2 itemHeight, 3
        // imageUrl.
        switch (localFieldId) {
            case 0 :
                return onFirstIntChanged((ObservableInt) object, fieldId);
            case 1 :
                return onFirstFlagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSecondIntChanged((ObservableInt) object, fieldId);
            case 3 :
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstIntChanged(ObservableInt firstInt, int fieldId) {
        // Only field id 0, reported when the observable's value is set, marks a bit; each handler
        // below does the same with its own bit, 0x1 to 0x8.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onFirstFlagChanged(ObservableBoolean firstFlag, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onSecondIntChanged(ObservableInt secondInt, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onFirstTextChanged(ObservableField<String> firstText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass schedule another one
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelItemWidth = null;
        int viewModelItemWidth1 = 0;
        int viewModelItemHeight1 = 0;
        android.databinding.ObservableBoolean viewModelEnabled1 = null;
        boolean viewModelEnabled = false;
        com.cyrelix.www.main.viewmodel.HomeSortNavItemVM viewModel = this.viewModel;
        android.databinding.ObservableInt viewModelItemHeight = null;
        java.lang.String viewModelImageUrl = null;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewImageView = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl1 = null;

        // 0x3f is every bit, so all four observables are read whenever anything is dirty. Example:
        // itemHeight changes and sets 0x4; all four are re-read, the listener is untouched because
        // 0x30 is clear, and the image reloads.
        if ((dirtyFlags & 0x3fL) != 0) {


                    if (viewModel != null) {
                        viewModelItemWidth = viewModel.itemWidth;
                        viewModelEnabled1 = viewModel.enabled;
                        viewModelItemHeight = viewModel.itemHeight;
                        viewModelImageUrl1 = viewModel.imageUrl;
                    }

                    // Re-registering each pass follows a replaced view model; null, with no view
                    // model, drops the slot's old registration.
                    updateRegistration(0, viewModelItemWidth);
                    updateRegistration(1, viewModelEnabled1);
                    updateRegistration(2, viewModelItemHeight);
                    updateRegistration(3, viewModelImageUrl1);



                    // With no view model the ints stay 0, enabled stays false and the URL null,
                    // and these defaults are still passed to loadImage.
                    if (viewModelItemWidth != null) {
                        viewModelItemWidth1 = viewModelItemWidth.get();
                    }

                    viewModelEnabled = viewModelEnabled1 != null ? viewModelEnabled1.get() : false;

                    if (viewModelItemHeight != null) {
                        viewModelItemHeight1 = viewModelItemHeight.get();
                    }

                    viewModelImageUrl = viewModelImageUrl1 != null ? viewModelImageUrl1.get() : null;

            // 0x30 means the view model changed or everything was invalidated, the only cases
            // where the listener can differ.
            if ((dirtyFlags & 0x30L) != 0) {


                    // reuse a single listener instance bound to the current view model
                    viewModelOnItemClickAndroidViewViewImageView = viewModel != null ? (((((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setViewModel(viewModel))) ) : null;
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // null clears the click handler when there is no view model.
            this.imageView.setOnClickListener(viewModelOnItemClickAndroidViewViewImageView);
        }

        if ((dirtyFlags & 0x3fL) != 0) {

            // Width and height go in as the two int arguments, with bg_img_load_rect as the
            // placeholder.
            XMLBinding.loadImage(
                    this.imageView, viewModelImageUrl, getDrawableFromResource(this.imageView, R.drawable.bg_img_load_rect), viewModelEnabled, (Animation) null, viewModelItemWidth1, viewModelItemHeight1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeSortNavItemVM viewModel;
        public OnClickListenerImpl setViewModel(HomeSortNavItemVM viewModel) {
            this.viewModel = viewModel;
            // null for a null view model leaves no listener; otherwise this same instance is
            // returned for setOnClickListener.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model.
            viewModel.onItemClick(arg0);
        }
    }
    public static ItemPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_picture and creates the binding.
        return (ItemPictureBinding)DataBindingUtil.inflate(inflater, R.layout.item_picture, root, attachToRoot, bindingComponent);
    }
    public static ItemPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPictureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, so bind's tag check applies.
        return bind(inflater.inflate(R.layout.item_picture, null, false), bindingComponent);
    }
    public static ItemPictureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPictureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with RuntimeException any view whose tag is not the item_picture root tag, an
        // untagged view included.
        if (!"layout/item_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPictureBinding(bindingComponent, view);
    }
}
