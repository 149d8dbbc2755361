/*
 * Binds the fragment_love_street_home layout to a HomeLoveStreetVM. Three views load images from
 * URLs, one image gets a background color, another a drawable, one view's visibility follows a
 * boolean, and five views get click handlers that call back into the view model. Seven observable
 * slots each OR one bit into mDirtyFlags when they change. executeBindings snapshots and clears
 * the flags, re-reads only the fields whose mask overlaps them and updates only those views. Two
 * cached listener objects are re-pointed at the current view model on each bind instead of being
 * rebuilt.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeLoveStreetVM;
import com.cyrelix.www.widget.DragView;
import com.cyrelix.www.widget.lineindicator.LineIndicator;
import com.framework.core.XMLBinding;

public class FragmentLoveStreetHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageTop;
    public final DragView dragView;
    public final FrameLayout frameLayout;
    public final ImageView imageBanner;
    public final TextView titleText;
    public final Space spacer;
    public final LineIndicator lineIndicator;
    public final ViewPager pager;
    public final TextView subtitleText;
    public final ImageView imageAction;
    /**
     * Kept private: only executeBindings uses it, setting both a background color and a loaded
     * image on it.
     */
    private final ImageView imageIcon;
    private HomeLoveStreetVM viewModel;
    /**
     * Cached listener for imageAction, re-pointed at the current view model by setValue on each
     * pass.
     */
    private OnClickListenerImpl mViewModelToggleChannelDialogAndroidViewViewOnClickListener;
    /**
     * Cached listener shared by imageTop, dragView, imageBanner and subtitleText.
     */
    private OnClickListenerImpl1 mViewModelHandleClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 moreIcon, 0x2 flowValue, 0x4 topTabImage, 0x8 searchBoxBgImage, 0x10 flag slot,
     * 0x20 searchBoxColor, 0x40 topTabVisible, 0x80 view model, 0x100 full refresh.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No included layouts. Views with ids but no binding tag go to indices 7 to 10 of the
        // eleven-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoDot, 7);
        sViewsWithIds.put(R.id.lineIndicator, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }

    public FragmentLoveStreetHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 7 observable slots, 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imageTop = (ImageView) bindings[3];
        this.imageTop.setTag(null);
        this.dragView = (DragView) bindings[6];
        this.dragView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageBanner = (ImageView) bindings[2];
        this.imageBanner.setTag(null);
        // Views at indices 7 to 10 are found by id, so their tags are not cleared.
        this.titleText = (TextView) bindings[7];
        this.spacer = (Space) bindings[9];
        this.lineIndicator = (LineIndicator) bindings[8];
        this.imageIcon = (ImageView) bindings[1];
        this.imageIcon.setTag(null);
        this.pager = (ViewPager) bindings[10];
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.imageAction = (ImageView) bindings[5];
        this.imageAction.setTag(null);
        setRootTag(root);
        // Queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 sits in every mask executeBindings tests, so assigning it alone reruns every
            // block.
            this.mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this binding's own flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the variable id for viewModel; other ids return false.
        if (26 == variableId) {
            setViewModel((HomeLoveStreetVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeLoveStreetVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every mask too, so a new view model re-reads all fields, re-points both
            // listeners and updates every view.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeLoveStreetVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage(((ObservableField<Drawable>) object), fieldId);
            case 1 :
                return onChangeTitle(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeSubtitle(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeLabel(((ObservableField<String>) object), fieldId);
            case 4 :
                return onChangeFlag(((ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeCount(((ObservableInt) object), fieldId);
            case 6 :
                return onChangeVisible(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    private boolean onChangeImage(ObservableField<Drawable> Image, int fieldId) {
        // Slot 0 holds moreIcon; bit 0x1 lies only in 0x1ff and 0x181, so a new drawable resets
        // imageAction and nothing else.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // This handles slot 1, which holds viewModel.flowValue. 0x2 is part of 0x192, the mask of the
        // label block.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        // Slot 2 holds topTabImage; bit 0x4 is in 0x194 and 0x19e, so imageTop reloads with a
        // freshly read flag value.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        // This handles slot 3, which holds viewModel.searchBoxBgImage. 0x8 is part of 0x198, the mask of the
        // title block.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        // Bit 0x10 is in 0x192, 0x194, 0x198 and 0x19e, so one change here reloads all three
        // images, on imageTop, dragView and imageIcon, with the new value.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        // Slot 5 holds searchBoxColor; bit 0x20 is in 0x1a0 only. Example: a color change leaves
        // 0x20, and 0x20 & 0x198 = 0, so imageIcon's background is redrawn but its image is not
        // requested again.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        // Slot 6 holds topTabVisible; bit 0x40 falls only in 0x1c0, so it just toggles imageTop's
        // visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes during the pass set new bits
            // and queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelImageValue = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage = null;
        String viewModelTitleValue = null;
        boolean viewModelFlagValue = false;
        String viewModelSubtitleValue = null;
        android.databinding.ObservableInt viewModelCount = null;
        HomeLoveStreetVM viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelFlag = null;
        boolean viewModelVisibleValue = false;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelCountGet = 0;
        String viewModelLabelGet = null;
        View.OnClickListener viewModelToggleChannelDialogAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        View.OnClickListener viewModelHandleClickAndroidViewViewOnClickListener = null;

        // 0x1ff is every bit, so any dirty flag leads to at least one field being read.
        if ((0x1ffL & dirtyFlags) != 0) {
            // Each block re-reads its field and re-registers its slot, so a replaced observable is
            // followed and the old one dropped; with a null view model the slot moves to null and
            // the value stays at its default.
            if ((0x181L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreIcon
                    viewModelImage = viewModel.moreIcon;
                }
                updateRegistration(0, viewModelImage);

                if (viewModelImage != null) {
                    // read viewModel.moreIcon.get()
                    viewModelImageValue = viewModelImage.get();
                }
            }
            if ((0x192L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // read viewModel.flowValue
                    viewModelLabel = viewModel.flowValue;
                }
                updateRegistration(1, viewModelLabel);

                if (viewModelLabel != null) {
                    // read viewModel.flowValue.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((0x194L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // read viewModel.topTabImage
                    viewModelSubtitle = viewModel.topTabImage;
                }
                updateRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.topTabImage.get()
                    viewModelSubtitleValue = viewModelSubtitle.get();
                }
            }
            if ((0x198L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchBoxBgImage
                    viewModelTitle = viewModel.searchBoxBgImage;
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.searchBoxBgImage.get()
                    viewModelTitleValue = viewModelTitle.get();
                }
            }
            // With a null view model the listener locals stay null, and the views' click listeners
            // are cleared below.
            if ((0x180L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // read viewModel::toggleChannelDialog
                    viewModelToggleChannelDialogAndroidViewViewOnClickListener = (((mViewModelToggleChannelDialogAndroidViewViewOnClickListener == null) ? (mViewModelToggleChannelDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToggleChannelDialogAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::handleClick
                    viewModelHandleClickAndroidViewViewOnClickListener = (((mViewModelHandleClickAndroidViewViewOnClickListener == null) ? (mViewModelHandleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelHandleClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x19e fires when the flag or any of the three image URLs change, since every image
            // load below takes the flag value.
            if ((0x19eL & dirtyFlags) != 0) {
                if (viewModel != null) {
                }
                updateRegistration(4, viewModelFlag);

                if (viewModelFlag != null) {
                    // read viewModel.flag.get()
                    viewModelFlagValue = viewModelFlag.get();
                }
            }
            if ((0x1a0L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchBoxColor
                    viewModelCount = viewModel.searchBoxColor;
                }
                updateRegistration(5, viewModelCount);

                if (viewModelCount != null) {
                    // read viewModel.searchBoxColor.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((0x1c0L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // read viewModel.topTabVisible
                    viewModelVisible = viewModel.topTabVisible;
                }
                updateRegistration(6, viewModelVisible);

                if (viewModelVisible != null) {
                    // read viewModel.topTabVisible.get()
                    viewModelVisibleValue = viewModelVisible.get();
                }
            }
        }
        // Both listeners depend on the view model alone, so only 0x80 or 0x100 reattaches them;
        // the toggle listener goes to imageAction, the click listener to the other four views.
        if ((0x180L & dirtyFlags) != 0) {

            this.imageTop.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.dragView.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.imageBanner.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(viewModelHandleClickAndroidViewViewOnClickListener);
            this.imageAction.setOnClickListener(viewModelToggleChannelDialogAndroidViewViewOnClickListener);
        }
        if ((0x1c0L & dirtyFlags) != 0) {

            XMLBinding.setVisible((View) this.imageTop, viewModelVisibleValue);
        }
        if ((0x194L & dirtyFlags) != 0) {

            // imageTop loads topTabImage with no placeholder or animation.
            XMLBinding.loadImage(this.imageTop, viewModelSubtitleValue, (Drawable) null, viewModelFlagValue, (Animation) null, 0, 0);
        }
        if ((0x192L & dirtyFlags) != 0) {

            // dragView loads flowValue with the same flag value.
            XMLBinding.loadImage(this.dragView, viewModelLabelGet, (Drawable) null, viewModelFlagValue, (Animation) null, 0, 0);
        }
        if ((0x1a0L & dirtyFlags) != 0) {

            // The int from searchBoxColor becomes a color drawable set as imageIcon's background;
            // the searchBoxBgImage load below targets the same view.
            ViewBindingAdapter.setBackground(this.imageIcon, Converters.convertColorToDrawable(viewModelCountGet));
        }
        if ((0x198L & dirtyFlags) != 0) {

            XMLBinding.loadImage(this.imageIcon, viewModelTitleValue, (Drawable) null, viewModelFlagValue, (Animation) null, 0, 0);
        }
        if ((0x181L & dirtyFlags) != 0) {

            // A null moreIcon drawable clears imageAction's image.
            ImageViewBindingAdapter.setImageDrawable(this.imageAction, viewModelImageValue);
        }
    }

    public static FragmentLoveStreetHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoveStreetHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_love_street_home, root, attachToRoot, bindingComponent);
    }

    public static FragmentLoveStreetHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoveStreetHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound directly.
        return bind(inflater.inflate(R.layout.fragment_love_street_home, null, false), bindingComponent);
    }

    public static FragmentLoveStreetHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoveStreetHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view fails here with the tag in
        // the message.
        if (!"layout/fragment_love_street_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoveStreetHomeBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to handleClick on the stored view model. setValue returns null for a null
     * view model, so a view is given no listener rather than one with nothing to call.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomeLoveStreetVM value;

        public OnClickListenerImpl1 setValue(HomeLoveStreetVM value) {
            this.value = value;
            return ((this.value) == (null)) ? (null) : (this);
        }

        @Override
        public void onClick(View view) {
            this.value.handleClick(view);
        }
    }

    /**
     * Same pattern, forwarding clicks to toggleChannelDialog; only imageAction uses it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeLoveStreetVM value;

        public OnClickListenerImpl setValue(HomeLoveStreetVM value) {
            this.value = value;
            return ((this.value) == (null)) ? (null) : (this);
        }

        @Override
        public void onClick(View view) {
            this.value.toggleChannelDialog(view);
        }
    }
}
