/*
 * Binds one home list row, a RelativeLayout holding an ImageView and a TextView, to a
 * HomeListItemVM. Setting the view model, or a change reported by one of the two observed
 * ObservableField slots, ORs a bit into dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock, then updates only the views whose mask
 * matches. The text is read from viewModel.title, the image is shown through XMLBinding.loadImage
 * with a rectangular placeholder, and clicks on the root reach the view model through one reused
 * OnClickListenerImpl. The static inflate and bind methods create instances, and bind throws
 * unless the view carries this layout's tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.framework.core.XMLBinding;

public class ListItemHomeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ImageView image;
    @Nullable
    private HomeListItemVM viewModel;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final TextView text;
    @Nullable
    private OnClickListenerImpl onClickListener;
    // bits 0-1: observed fields, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1;

    public ListItemHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
            ) {
        // The 2 passed to super is the number of observed slots, matching the local field ids 0
        // and 1 that updateRegistration and onFieldChange use. mapBindings is asked for 3 views,
        // which come back at index 0 (root), 1 (image) and 2 (text).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        // The root is tagged only after all three views are mapped and their plain tags cleared.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 3 (0x8) is set, yet every mask in executeBindings (0xf, 0xd, 0xe, 0xc)
                // contains 0x8, so this one bit reruns every step.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. executeBindings zeroes the flags, so this stays false until
        // the next setViewModel, field change or invalidateAll.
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
        
            // Id 26 is the only variable this binding accepts, and it goes to setViewModel. Any
            // other id leaves the state untouched and returns false.
            case 26 :
                setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 2 (0x4) and requests a rebind. A null model is accepted, and the
     * next pass then clears the text and removes the root click listener.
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
        // localFieldId is the slot that was given to updateRegistration: 0 holds the title field
        // and 1 the image field. Returning true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is replaced, marks bit
        // 0. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTextGet = null;
        OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;
        String viewModelImageGet = null;
        HomeListItemVM viewModel = this.viewModel;
        ObservableField<String> viewModelImage = null;
        ObservableField<String> viewModelText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: a title change, a new model or a full rebind. For
            // example, flags of 0x2 (only the image field changed) give 0x2 & 0xd = 0, so the text
            // work is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelText = viewModel.title;
                    }
                    // Re-points slot 0 at the current title field, or at nothing when the model is
                    // null, so that later title changes arrive as localFieldId 0.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.title.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0xe covers bits 1, 2 and 3: an image field change, a new model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelImage = null;
                    }
                    updateRegistration(1, viewModelImage);


                    if (viewModelImage != null) {
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            // 0xc covers bits 2 and 3 only, because the listener depends on the model reference
            // and not on any observed field.
            if ((dirtyFlags & 0xcL) != 0) {

                    // One listener object is created lazily and then reused. Its setViewModel
                    // returns null for a null model, so the root is then left with no listener.
                    if (viewModel != null) {
                        // read viewModel::onItemClick
                        viewModelOnItemClickAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setViewModel(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Loads viewModelImageGet into the image with the rectangular placeholder drawable.
            // The remaining arguments are fixed as false, no animation, and 0, 0.
            XMLBinding.loadImage(this.image, viewModelImageGet, getDrawableFromResource(this.image, R.drawable.bg_img_load_rect), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.root.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.text, viewModelTextGet);
        }
    }

    @NonNull
    public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemHomeBinding>inflate(inflater, R.layout.list_item_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check also applies on
        // this path.
        return bind(inflater.inflate(R.layout.list_item_home, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/list_item_home_0". A view with any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/list_item_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHomeBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the held model. setViewModel returns itself only for a non-null model, so
     * its result can be passed straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeListItemVM viewModel;
        public OnClickListenerImpl setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here. The listener is only installed when setViewModel
            // returned this, that is, when it was given a non-null model.
            viewModel.onOneClick(arg0);
        }
    }
    
}
