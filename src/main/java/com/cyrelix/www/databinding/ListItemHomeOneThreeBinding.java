/*
 * Binds a home list row with five ImageViews in a FrameLayout to a HomeListItemVM, taking each
 * image URL from an ObservableField on the model's one2ThreeView holder. The five observed slots
 * map to dirty bits 0 to 4, and setViewModel uses bit 5. executeBindings snapshots and clears the
 * bits, re-reads one2ThreeView, and for each image re-registers and reads its field only when that
 * image's mask matches, so a change to one field reloads one view. Four of the images get click
 * listeners, each a lazily created OnClickListenerImpl variant that forwards to a different model
 * method. The static inflate and bind methods create instances after checking the layout tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.framework.core.XMLBinding;

public class ListItemHomeOneThreeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @Nullable
    private HomeListItemVM viewModel;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    private final FrameLayout root;
    @Nullable
    private OnClickListenerImpl2 onClickListener2;
    @NonNull
    private final ImageView secondImage;
    @Nullable
    private OnClickListenerImpl onClickListener;
    @NonNull
    private final ImageView thirdImage;
    @NonNull
    private final ImageView fourthImage;
    @Nullable
    private OnClickListenerImpl1 onClickListener1;
    @NonNull
    private final ImageView fifthImage;
    @Nullable
    private OnClickListenerImpl3 onClickListener3;
    // bits 0-4: image fields, bit 5: view model, bit 6: full rebind
    private long dirtyFlags = -1;

    public ListItemHomeOneThreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
            ) {
        // Five observed slots (ids 0 to 4) are declared. mapBindings returns 6 views: index 0 is
        // the root, 1 secondImage, 2 thirdImage, 3 fourthImage, 4 firstImage and 5 fifthImage.
        // This index order differs from the slot order used below.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.firstImage = (ImageView) bindings[4];
        this.firstImage.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.secondImage = (ImageView) bindings[1];
        this.secondImage.setTag(null);
        this.thirdImage = (ImageView) bindings[2];
        this.thirdImage.setTag(null);
        this.fourthImage = (ImageView) bindings[3];
        this.fourthImage.setTag(null);
        this.fifthImage = (ImageView) bindings[5];
        this.fifthImage.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which loads all five images and installs the four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 6 (0x40) is set. Every mask in executeBindings (0x7f, 0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70) contains 0x40, so this reruns every step.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the seven bits is set. executeBindings zeroes them all at the start of
        // each pass.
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
        
            // Id 26 is the only accepted variable; any other id is ignored and returns false.
            case 26 :
                setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 5 (0x20), which every mask except the plain 0x40 check also contains, so a new
     * model reloads all five images and reinstalls the listeners. With a null model, each image
     * gets a null URL and the four listeners are removed.
     */
    public void setViewModel(@Nullable HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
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
        // Slot to field: 0 is mainImage (shown in fifthImage), 1 thirdImage, 2 secondImage, 3
        // firstImage and 4 fourthImage. These set bits 0x1, 0x2, 0x4, 0x8 and 0x10 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFifthImage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelThirdImage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondImage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstImage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFourthImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFifthImage(ObservableField<String> ViewModelFifthImage, int fieldId) {
        // fieldId 0 marks bit 0, which drives the fifthImage step (mask 0x61); other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdImage(ObservableField<String> ViewModelThirdImage, int fieldId) {
        // fieldId 0 marks bit 1, which drives the thirdImage step (mask 0x62).
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondImage(ObservableField<String> ViewModelSecondImage, int fieldId) {
        // fieldId 0 marks bit 2, which drives the secondImage step (mask 0x64).
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstImage(ObservableField<String> ViewModelFirstImage, int fieldId) {
        // fieldId 0 marks bit 3, which drives the firstImage step (mask 0x68).
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthImage(ObservableField<String> ViewModelFourthImage, int fieldId) {
        // fieldId 0 marks bit 4, which drives the fourthImage step (mask 0x70).
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so bits set by a change during this
        // pass trigger another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelOne2ThreeViewFifthImageGet = null;
        OnClickListenerImpl2 viewModelOnThirdImageClickAndroidViewViewOnClickListener = null;
        String viewModelOne2ThreeViewThirdImageGet = null;
        String viewModelOne2ThreeViewSecondImageGet = null;
        ObservableField<String> viewModelOne2ThreeViewFifthImage = null;
        OnClickListenerImpl3 viewModelOnFifthImageClickAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelOne2ThreeViewFirstImage = null;
        OnClickListenerImpl viewModelOnFirstImageClickAndroidViewViewOnClickListener = null;
        String viewModelOne2ThreeViewFirstImageGet = null;
        HomeListItemVM.One2ThreeView viewModelOne2ThreeView = null;
        HomeListItemVM viewModel = this.viewModel;
        ObservableField<String> viewModelOne2ThreeViewThirdImage = null;
        ObservableField<String> viewModelOne2ThreeViewSecondImage = null;
        OnClickListenerImpl1 viewModelOnFourthImageClickAndroidViewViewOnClickListener = null;
        String viewModelOne2ThreeViewFourthImageGet = null;
        ObservableField<String> viewModelOne2ThreeViewFourthImage = null;

        // 0x7f covers all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 covers bits 5 and 6 only. The listeners depend on the model reference, not on
            // any image field.
            if ((dirtyFlags & 0x60L) != 0) {

                    // Each of the four listener objects is created once and reused. With a null
                    // model all four locals stay null, and the 0x60 step below clears the
                    // listeners.
                    if (viewModel != null) {
                        // read viewModel::onFirstImageClick
                        viewModelOnFirstImageClickAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setViewModel(viewModel));
                        // read viewModel::onFourthImageClick
                        viewModelOnFourthImageClickAndroidViewViewOnClickListener = (((onClickListener1 == null) ? (onClickListener1 = new OnClickListenerImpl1()) : onClickListener1).setViewModel(viewModel));
                        // read viewModel::onThirdImageClick
                        viewModelOnThirdImageClickAndroidViewViewOnClickListener = (((onClickListener2 == null) ? (onClickListener2 = new OnClickListenerImpl2()) : onClickListener2).setViewModel(viewModel));
                        // read viewModel::onFifthImageClick
                        viewModelOnFifthImageClickAndroidViewViewOnClickListener = (((onClickListener3 == null) ? (onClickListener3 = new OnClickListenerImpl3()) : onClickListener3).setViewModel(viewModel));
                    }
            }

                // This read is not behind a mask, so every image step sees the model's current
                // holder. A null model leaves it null, and every image step then passes a null
                // URL.
                if (viewModel != null) {
                    // read viewModel.one2ThreeView
                    viewModelOne2ThreeView = viewModel.one2ThreeView;
                }


            // 0x61 covers bits 0, 5 and 6. This step reads the holder's mainImage field, which
            // ends up in fifthImage.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelOne2ThreeView != null) {
                        // read viewModel.one2ThreeView.fifthImage
                        viewModelOne2ThreeViewFifthImage = viewModelOne2ThreeView.mainImage;
                    }
                    // Slot 0 now follows mainImage, so its changes set bit 0 and reload only
                    // fifthImage.
                    updateRegistration(0, viewModelOne2ThreeViewFifthImage);


                    if (viewModelOne2ThreeViewFifthImage != null) {
                        // read viewModel.one2ThreeView.fifthImage.get()
                        viewModelOne2ThreeViewFifthImageGet = viewModelOne2ThreeViewFifthImage.get();
                    }
            }
            // 0x62 covers bits 1, 5 and 6, for thirdImage.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelOne2ThreeView != null) {
                        // read viewModel.one2ThreeView.thirdImage
                        viewModelOne2ThreeViewThirdImage = viewModelOne2ThreeView.thirdImage;
                    }
                    // Slot 1 now follows the thirdImage field.
                    updateRegistration(1, viewModelOne2ThreeViewThirdImage);


                    if (viewModelOne2ThreeViewThirdImage != null) {
                        // read viewModel.one2ThreeView.thirdImage.get()
                        viewModelOne2ThreeViewThirdImageGet = viewModelOne2ThreeViewThirdImage.get();
                    }
            }
            // 0x64 covers bits 2, 5 and 6, for secondImage.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelOne2ThreeView != null) {
                        // read viewModel.one2ThreeView.secondImage
                        viewModelOne2ThreeViewSecondImage = viewModelOne2ThreeView.secondImage;
                    }
                    // Slot 2 now follows the secondImage field.
                    updateRegistration(2, viewModelOne2ThreeViewSecondImage);


                    if (viewModelOne2ThreeViewSecondImage != null) {
                        // read viewModel.one2ThreeView.secondImage.get()
                        viewModelOne2ThreeViewSecondImageGet = viewModelOne2ThreeViewSecondImage.get();
                    }
            }
            // 0x68 covers bits 3, 5 and 6, for firstImage.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelOne2ThreeView != null) {
                        // read viewModel.one2ThreeView.firstImage
                        viewModelOne2ThreeViewFirstImage = viewModelOne2ThreeView.firstImage;
                    }
                    // Slot 3 now follows the firstImage field.
                    updateRegistration(3, viewModelOne2ThreeViewFirstImage);


                    if (viewModelOne2ThreeViewFirstImage != null) {
                        // read viewModel.one2ThreeView.firstImage.get()
                        viewModelOne2ThreeViewFirstImageGet = viewModelOne2ThreeViewFirstImage.get();
                    }
            }
            // 0x70 covers bits 4, 5 and 6, for fourthImage.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModelOne2ThreeView != null) {
                        // read viewModel.one2ThreeView.fourthImage
                        viewModelOne2ThreeViewFourthImage = viewModelOne2ThreeView.fourthImage;
                    }
                    // Slot 4 now follows the fourthImage field.
                    updateRegistration(4, viewModelOne2ThreeViewFourthImage);


                    if (viewModelOne2ThreeViewFourthImage != null) {
                        // read viewModel.one2ThreeView.fourthImage.get()
                        viewModelOne2ThreeViewFourthImageGet = viewModelOne2ThreeViewFourthImage.get();
                    }
            }
        }
        // Only four views get listeners here: firstImage calls onOne2ManyClick1, thirdImage
        // onOne2ManyClick3, fourthImage onPlaceholderClick1 and fifthImage onOneClick. secondImage
        // is given none. Example: a change to the thirdImage field alone gives flags of 0x2, so
        // 0x62 matches while 0x60, 0x61, 0x64, 0x68 and 0x70 give 0, and only thirdImage reloads.
        if ((dirtyFlags & 0x60L) != 0) {

            this.firstImage.setOnClickListener(viewModelOnFirstImageClickAndroidViewViewOnClickListener);
            this.thirdImage.setOnClickListener(viewModelOnThirdImageClickAndroidViewViewOnClickListener);
            this.fourthImage.setOnClickListener(viewModelOnFourthImageClickAndroidViewViewOnClickListener);
            this.fifthImage.setOnClickListener(viewModelOnFifthImageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // firstImage, fourthImage and fifthImage use the square placeholder, thirdImage uses
            // the rectangular one, and all calls pass false, no animation, and 0, 0.
            XMLBinding.loadImage(this.firstImage, viewModelOne2ThreeViewFirstImageGet, getDrawableFromResource(this.firstImage, R.drawable.bg_img_load_square), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // secondImage is the only image loaded with a null placeholder drawable.
            XMLBinding.loadImage(this.secondImage, viewModelOne2ThreeViewSecondImageGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // thirdImage is the only image in this row that uses the rectangular placeholder.
            XMLBinding.loadImage(this.thirdImage, viewModelOne2ThreeViewThirdImageGet, getDrawableFromResource(this.thirdImage, R.drawable.bg_img_load_rect), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            XMLBinding.loadImage(this.fourthImage, viewModelOne2ThreeViewFourthImageGet, getDrawableFromResource(this.fourthImage, R.drawable.bg_img_load_square), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            XMLBinding.loadImage(this.fifthImage, viewModelOne2ThreeViewFifthImageGet, getDrawableFromResource(this.fifthImage, R.drawable.bg_img_load_square), false, (Animation) null, 0, 0);
        }
    }

    @NonNull
    public static ListItemHomeOneThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeOneThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemHomeOneThreeBinding>inflate(inflater, R.layout.list_item_home_one_three, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemHomeOneThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeOneThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.list_item_home_one_three, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemHomeOneThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeOneThreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/list_item_home_one_three_0"; any other tag, or none,
        // throws a RuntimeException.
        if (!"layout/list_item_home_one_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHomeOneThreeBinding(bindingComponent, view);
    }
    /**
     * Installed on fifthImage and forwards to onOneClick. setViewModel returns null for a null
     * model, so the view is then left without a listener.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private HomeListItemVM viewModel;
        public OnClickListenerImpl3 setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached after setViewModel returned this, that is, with a non-null model.
            viewModel.onOneClick(arg0);
        }
    }
    /**
     * Installed on thirdImage and forwards to onOne2ManyClick3. It returns null from setViewModel
     * for a null model.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HomeListItemVM viewModel;
        public OnClickListenerImpl2 setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onOne2ManyClick3(arg0);
        }
    }
    /**
     * Installed on fourthImage and forwards to onPlaceholderClick1. It returns null from
     * setViewModel for a null model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomeListItemVM viewModel;
        public OnClickListenerImpl1 setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onPlaceholderClick1(arg0);
        }
    }
    /**
     * Installed on firstImage and forwards to onOne2ManyClick1. It returns null from setViewModel
     * for a null model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeListItemVM viewModel;
        public OnClickListenerImpl setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only installed when setViewModel was given a non-null model.
            viewModel.onOne2ManyClick1(arg0);
        }
    }
}
