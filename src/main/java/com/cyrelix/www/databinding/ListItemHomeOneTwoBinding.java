/*
 * Binds one list row that holds a square image and two rectangular images to a HomeListItemVM.
 * setViewModel and the three ObservableField callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the image URLs
 * from the model's one2Two fields, reloads only the images whose bits are set, and attaches click
 * listeners that forward to the model. The static inflate and bind methods build an instance over
 * the row layout.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.framework.core.XMLBinding;

/**
 * Each observable slot maps to one view: slot 0 is one2Two.image3 on rectImageRight, slot 1 is
 * image1 on squareImage, and slot 2 is image2 on rectImageLeft. The click methods follow the same
 * numbering.
 */
public class ListItemHomeOneTwoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView squareImage;

    public final ImageView rectImageLeft;

    public final ImageView rectImageRight;

    private final RelativeLayout rootLayout;

    private HomeListItemVM viewModel;

    /**
     * The super call reserves three observable slots. mapBindings collects four views: the root at
     * index 0 and the images at 1 to 3. The casts throw ClassCastException if the layout puts
     * other view types at those positions. invalidateAll at the end schedules the first full pass.
     */
    public ListItemHomeOneTwoBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 3);
        final Object[] bindings = mapBindings(bindingComponent, rootView, 4,
                sIncludes, sViewsWithIds);

        this.squareImage = (ImageView) bindings[1];
        this.squareImage.setTag(null);

        this.rectImageLeft = (ImageView) bindings[2];
        this.rectImageLeft.setTag(null);

        this.rectImageRight = (ImageView) bindings[3];
        this.rectImageRight.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * This replaces the flags rather than ORing into them, so any pending bits are dropped. 0x10
     * alone matches every mask in executeBindings, so the next pass redoes all the work anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any bit is set, for example right after setViewModel, until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 26 is accepted and routed to setViewModel. Any other id returns false and
     * changes nothing. A value of the wrong type for id 26 throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only marks 0x8; the new model's fields are read on the next executeBindings() pass. A null model is
     * accepted, and that pass then passes null URLs and null listeners to the views.
     */
    public void setViewModel(HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return viewModel;
    }

    /**
     * Each handler sets its slot's bit only for fieldId 0 and returns true. Any other fieldId, or
     * a slot outside 0 to 2, returns false and leaves the flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSecondField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeThirdField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the right rectangle's field (image3). Marking 0x1 makes the next pass match only
     * the 0x19 mask, so only rectImageRight is reloaded.
     */
    private boolean onChangeFirstField(ObservableField<String> rightRectImageUrl, int fieldId) {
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
    /**
     * Slot 1 is image1. Setting 0x2 reaches only the 0x1a branch, which rereads and reloads
     * squareImage.
     */
    private boolean onChangeSecondField(ObservableField<String> squareImageUrl, int fieldId) {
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
    /**
     * Slot 2 is image2. Setting 0x4 reaches only the 0x1c branch, which rereads and reloads
     * rectImageLeft.
     */
    private boolean onChangeThirdField(ObservableField<String> leftRectImageUrl, int fieldId) {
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

    /**
     * Each mask pairs a field bit with 0x8 and 0x10, so a new model or a full rebind refreshes
     * everything: 0x19 covers the right image, 0x1a the square, 0x1c the left, and 0x18 the
     * listeners. Example: an image3 change alone gives dirtyFlags 0x1. 0x1 & 0x19 is nonzero,
     * while 0x1 & 0x18, 0x1a and 0x1c are all zero. So only the right URL is reread and reloaded,
     * and the listeners stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bit set after this point for
        // the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String squareImageUrl = null;
        String rectImageLeftUrl = null;
        String rectImageRightUrl = null;
        ObservableField<String> squareImageUrlField = null;
        ObservableField<String> rectImageLeftUrlField = null;
        ObservableField<String> rectImageRightUrlField = null;
        OnClickListenerImpl rectImageRightClickListener = null;
        OnClickListenerImpl1 squareImageClickListener = null;
        OnClickListenerImpl2 rectImageLeftClickListener = null;
        HomeListItemVM viewModel = this.viewModel;
        // 0x1f covers all five bits. When none is set, the model is not read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    rectImageRightUrlField = viewModel.one2Two.image3;
                }
                // Registering slot 0 on the field the current model holds lets later changes to it
                // reach onFieldChange. The call runs even when the field is null.
                updateRegistration(0, rectImageRightUrlField);

                if (rectImageRightUrlField != null) {
                    rectImageRightUrl = rectImageRightUrlField.get();
                }
            }
            // Listeners are rebuilt only for a new model or a full rebind. The three holders are
            // created once and reused, with setValue pointing them at the current model. With no
            // model, all three locals stay null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                rectImageRightClickListener = (((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl()) : mItemClickListener).setValue(viewModel));
                squareImageClickListener = (((mItemClickListener1 == null) ? (mItemClickListener1 = new OnClickListenerImpl1()) : mItemClickListener1).setValue(viewModel));
                rectImageLeftClickListener = (((mItemClickListener2 == null) ? (mItemClickListener2 = new OnClickListenerImpl2()) : mItemClickListener2).setValue(viewModel));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    squareImageUrlField = viewModel.one2Two.image1;
                }
                updateRegistration(1, squareImageUrlField);

                if (squareImageUrlField != null) {
                    squareImageUrl = squareImageUrlField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    rectImageLeftUrlField = viewModel.one2Two.image2;
                }
                updateRegistration(2, rectImageLeftUrlField);

                if (rectImageLeftUrlField != null) {
                    rectImageLeftUrl = rectImageLeftUrlField.get();
                }
            }
        }
        // With a null model this passes null to setOnClickListener, which removes any earlier
        // click handling from the three images.
        if ((dirtyFlags & 0x18L) != 0) {
            this.squareImage.setOnClickListener(squareImageClickListener);
            this.rectImageLeft.setOnClickListener(rectImageLeftClickListener);
            this.rectImageRight.setOnClickListener(rectImageRightClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The URL is null when the model or its field is null, and it is still passed to
            // loadImage. The square view gets the bg_img_load_square drawable, while both
            // rectangles get bg_img_load_rect.
            XMLBinding.loadImage(this.squareImage, squareImageUrl, getDrawableFromResource(this.squareImage, R.drawable.bg_img_load_square), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            XMLBinding.loadImage(this.rectImageLeft, rectImageLeftUrl, getDrawableFromResource(this.rectImageLeft, R.drawable.bg_img_load_rect), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            XMLBinding.loadImage(this.rectImageRight, rectImageRightUrl, getDrawableFromResource(this.rectImageRight, R.drawable.bg_img_load_rect), false, (Animation) null, 0, 0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.HomeListItemVM value;
        /**
         * Returns null instead of this when given a null model, so a caller that hands the result
         * to a view clears the listener rather than installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.cyrelix.www.main.viewmodel.HomeListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on rectImageRight go to onOne2TwoClick3 with the clicked view, on the model
            // last passed to setValue.
            this.value.onOne2TwoClick3(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.HomeListItemVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.main.viewmodel.HomeListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on squareImage go to onOne2TwoClick1.
            this.value.onOne2TwoClick1(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cyrelix.www.main.viewmodel.HomeListItemVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.main.viewmodel.HomeListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on rectImageLeft go to onOne2TwoClick2.
            this.value.onOne2TwoClick2(arg0);
        }
    }
    // dirty flag bits: 0x1 right image url, 0x2 square image url, 0x4 left image url, 0x8 view model, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These listener holders are created lazily in executeBindings and kept for the life of the
     * binding. Each one serves a single image view.
     */
    private OnClickListenerImpl mItemClickListener;
    private OnClickListenerImpl1 mItemClickListener1;
    private OnClickListenerImpl2 mItemClickListener2;

    /**
     * Uses the default DataBindingComponent. DataBindingUtil.inflate creates the row under root
     * and returns the matching binding.
     */
    public static ListItemHomeOneTwoBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeOneTwoBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemHomeOneTwoBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_home_one_two,
                root, attachToRoot, bindingComponent);
    }
    public static ListItemHomeOneTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check also applies on this
     * path.
     */
    public static ListItemHomeOneTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_home_one_two, null, false), bindingComponent);
    }
    public static ListItemHomeOneTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/list_item_home_one_two_0. Any other tag, including none,
     * throws a RuntimeException that names the tag found, before a binding is constructed.
     */
    public static ListItemHomeOneTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_home_one_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHomeOneTwoBinding(bindingComponent, view);
    }
}
