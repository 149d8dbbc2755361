/*
 * Binds one GuessLikeChildVM to a RelativeLayout item that holds an image, three text views and
 * two DingTextViews. Setting the view model, or a change in any of its seven observables, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, rereads only the observables whose bits are set, re-registers listeners on them
 * and pushes the values to the views. A click anywhere on the root goes through a reused
 * OnClickListenerImpl to the view model's onMoreClick. Instances come from the static inflate or
 * bind methods, which require the layout's root tag.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.GuessLikeChildVM;
import com.cyrelix.www.widget.DingTextView;
import com.framework.core.XMLBinding;

public class ItemGuessBodySingleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with id head is the only one found by id rather than by a binding tag; mapBindings
     * puts it at index 6, which becomes secondaryDingText.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 6);
    }
    // views
    public final ImageView image;
    /**
     * executeBindings fills this view from the view model's nperSpannable, not from its priceText.
     */
    public final TextView priceText;
    /**
     * Filled from the view model's priceText.
     */
    public final TextView subtitleText;
    /**
     * Filled from the view model's goodsName.
     */
    public final TextView titleText;
    /**
     * Filled from the view model's nperText.
     */
    public final DingTextView primaryDingText;
    public final DingTextView secondaryDingText;
    // variables
    private GuessLikeChildVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnMoreClickAndroidViewViewOnClickListener;

    /**
     * Bits are 0x1 imageWidth, 0x2 nperSpannable, 0x4 showItem, 0x8 priceText, 0x10 goodsName,
     * 0x20 nperText, 0x40 goodsIcon, 0x80 view model replaced and 0x100 full rebind. The starting
     * -1 is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;

    public ItemGuessBodySingleBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots, 0 to 6, which updateRegistration and onFieldChange
        // refer to by number.
        super(bindingComponent, root, 7);
        // mapBindings walks the inflated tree once and returns 7 views, indexed by binding tag or
        // by sViewsWithIds entry; index 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        // Views found through a binding tag have that tag cleared once they are mapped.
        // secondaryDingText was found by id, so its tag is left as it is.
        this.image.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.primaryDingText = (DingTextView) bindings[4];
        this.primaryDingText.setTag(null);
        this.secondaryDingText = (DingTextView) bindings[6];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Links the root view back to this binding so that DataBindingUtil can find the binding
        // from the view later.
        setRootTag(root);
        // Schedules the first full pass; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No observable sets 0x100, and every mask in executeBindings includes it, so the next
            // pass rewrites all views and re-registers all observables.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // again whenever a change sets a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 26 is the id of the viewModel variable. Any other id returns false and changes
            // nothing. A value that is not a GuessLikeChildVM fails the cast with a
            // ClassCastException.
            case 26 :
                setViewModel((GuessLikeChildVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(GuessLikeChildVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so a new view model, null included,
            // refreshes all views, all registrations and the click listener.
            mDirtyFlags |= 0x80L;
        }
        // Notifies outside observers of this binding that the variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public GuessLikeChildVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and handler names do not match the
        // slots: 0 imageWidth, 1 nperSpannable, 2 showItem, 3 priceText, 4 goodsName, 5 nperText,
        // 6 goodsIcon. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<SpannableString>) object, fieldId);
            case 2 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePrice((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeTag((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt CoreViewModel, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the binding dirty. Any other
        // fieldId returns false, so no rebind is requested.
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
     * Slot 1 holds nperSpannable; bit 0x2 drives the view named priceText.
     */
    private boolean onChangeTitle(ObservableField<SpannableString> CoreViewModel, int fieldId) {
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
     * Slot 2 holds showItem; bit 0x4 feeds the image load.
     */
    private boolean onChangeSelected(ObservableBoolean CoreViewModel, int fieldId) {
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
     * Slot 3 holds priceText; bit 0x8 drives subtitleText.
     */
    private boolean onChangeLabel(ObservableField<String> CoreViewModel, int fieldId) {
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
    /**
     * Slot 4 holds goodsName; bit 0x10 drives titleText.
     */
    private boolean onChangeSubtitle(ObservableField<String> CoreViewModel, int fieldId) {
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
    /**
     * Slot 5 holds nperText; bit 0x20 drives primaryDingText.
     */
    private boolean onChangePrice(ObservableField<String> CoreViewModel, int fieldId) {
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
    /**
     * Slot 6 holds goodsIcon; bit 0x40 feeds the image load.
     */
    private boolean onChangeTag(ObservableField<String> CoreViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside the lock. A change that arrives while views are
        // being written therefore sets fresh bits and gets its own pass, and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or an observable is null. The null text,
        // false flag and width 0 are still pushed to the views, which clears whatever a previous
        // item showed.
        String javaLangStringViewModelLabelGet = null;
        int viewModelCountWidthInPx = 0;
        ObservableInt viewModelCount = null;
        ObservableBoolean viewModelSelected = null;
        SpannableString viewModelTitleGet = null;
        boolean androidDatabindingViewAdapterViewIsVisibleViewModelSelectedGet = false;
        ObservableField<String> viewModelLabel = null;
        String javaLangStringViewModelSubtitleGet = null;
        String javaLangStringViewModelTagGet = null;
        ObservableField<String> viewModelSubtitle = null;
        ObservableField<String> viewModelPrice = null;
        ObservableField<String> viewModelTag = null;
        String javaLangStringViewModelPriceGet = null;
        ObservableField<SpannableString> viewModelTitle = null;
        OnClickListenerImpl viewModelOnMoreClickListener = null;
        GuessLikeChildVM viewModel = mViewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1c5 combines the imageWidth, showItem and goodsIcon bits (0x1, 0x4, 0x40) with
            // 0x80 and 0x100. The single image load needs all three values, so a change to any one
            // of them rereads all three.
            if ((dirtyFlags & 0x1c5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageWidth
                    viewModelCount = viewModel.imageWidth;
                    // read viewModel.showItem
                    viewModelSelected = viewModel.showItem;
                    // read viewModel.goodsIcon
                    viewModelLabel = viewModel.goodsIcon;
                }
                // Registration is refreshed even when viewModel is null. Passing null drops the
                // listener from the previous model's observable, so that observable no longer
                // triggers rebinds here.
                updateRegistration(0, viewModelCount);
                updateRegistration(2, viewModelSelected);
                updateRegistration(6, viewModelLabel);

                if (viewModelCount != null) {
                    // read viewModel.imageWidth.get()
                    viewModelCountWidthInPx = viewModelCount.get();
                }
                if (viewModelSelected != null) {
                    // read viewModel.showItem.get()
                    androidDatabindingViewAdapterViewIsVisibleViewModelSelectedGet = viewModelSelected.get();
                }
                if (viewModelLabel != null) {
                    // read viewModel.goodsIcon.get()
                    javaLangStringViewModelLabelGet = viewModelLabel.get();
                }
            }
            // 0x182 is the nperSpannable bit 0x2 plus 0x80 and 0x100; each block below follows the
            // same one-bit pattern.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nperSpannable
                    viewModelTitle = viewModel.nperSpannable;
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.nperSpannable.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelSubtitle = viewModel.priceText;
                }
                updateRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.priceText.get()
                    javaLangStringViewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goodsName
                    viewModelPrice = viewModel.goodsName;
                }
                updateRegistration(4, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.goodsName.get()
                    javaLangStringViewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nperText
                    viewModelTag = viewModel.nperText;
                }
                updateRegistration(5, viewModelTag);

                if (viewModelTag != null) {
                    // read viewModel.nperText.get()
                    javaLangStringViewModelTagGet = viewModelTag.get();
                }
            }
            // The listener depends only on the view model itself, so it is rebuilt only for 0x80
            // or 0x100.
            if ((dirtyFlags & 0x180L) != 0) {

                    // read (viewModel::onMoreClick)
                    if (viewModel != null) {
                        // One OnClickListenerImpl is created on first use and reused after that;
                        // setValue points it at the current model. When the view model is null the
                        // local stays null, and the root's listener is removed.
                        viewModelOnMoreClickListener = ((mViewModelOnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnMoreClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x1c5L) != 0) {

            // goodsIcon is the source, bg_img_load_square the placeholder and showItem the boolean
            // argument. imageWidth is passed as both width and height, so a width of 200 requests
            // 200 by 200. With no view model the call gets null, false and 0, 0.
            XMLBinding.loadImage(this.image, javaLangStringViewModelLabelGet, getDrawableFromResource(this.image, R.drawable.bg_img_load_square), androidDatabindingViewAdapterViewIsVisibleViewModelSelectedGet, (Animation) null, viewModelCountWidthInPx, viewModelCountWidthInPx);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The view named priceText shows nperSpannable. The same slot mapping holds below:
            // subtitleText gets priceText, titleText gets goodsName and primaryDingText gets
            // nperText.
            TextViewBindingAdapter.setText(this.priceText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, javaLangStringViewModelPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.primaryDingText, javaLangStringViewModelTagGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.root.setOnClickListener(viewModelOnMoreClickListener);
        }
        // 0x181 lies inside 0x1c5, so viewModelCountWidthInPx has already been computed when this
        // runs. For example, an imageWidth of 200 calls setViewSize with 200 and 0.
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapter.setViewSize(this.root, viewModelCountWidthInPx, 0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GuessLikeChildVM CoreViewModel;
        /**
         * Returns null for a null view model, so a null model produces no listener rather than one
         * holding null.
         */
        public OnClickListenerImpl setValue(GuessLikeChildVM CoreViewModel) {
            this.CoreViewModel = CoreViewModel;
            return this.CoreViewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to whichever model setValue stored last.
            this.CoreViewModel.onMoreClick(arg0);
        }
    }
    /**
     * Uses the default component. With a parent, the layout params come from root, and
     * attachToRoot decides whether the view is added to it.
     */
    public static ItemGuessBodySingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGuessBodySingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGuessBodySingleBinding)DataBindingUtil.inflate(inflater, R.layout.item_guess_body_single, root, attachToRoot, bindingComponent);
    }
    public static ItemGuessBodySingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGuessBodySingleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // checks the tag and binds the view.
        return bind(inflater.inflate(R.layout.item_guess_body_single, null, false), bindingComponent);
    }
    public static ItemGuessBodySingleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGuessBodySingleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException that reports
        // the tag it found.
        if (!"layout/item_guess_body_single_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGuessBodySingleBinding(bindingComponent, view);
    }
}
