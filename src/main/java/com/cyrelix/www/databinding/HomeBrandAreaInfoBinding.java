/*
 * Binds the home_brand_area_info layout to a HomeListItemVM by reading the observables of its
 * brandArea object and pushing their values to eight child views and the root. setViewModel and
 * invalidateAll set a bit and request a rebind. A change to a registered observable arrives
 * through onFieldChange, which dispatches on the slot to an observe method that sets that slot's
 * bit. executeBindings takes and clears the bits under the instance lock and re-reads only the
 * observables whose masks intersect them. It then re-points each registration at the value just
 * read and calls image loading, visibility, background and click setters for the masks that
 * matched.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.framework.core.XMLBinding;

/**
 * Binding for home_brand_area_info. The base class gets 12 observable slots, one per field of
 * viewModel.brandArea. Dirty bits are 0x1 title, 0x2 subtitle, 0x4 label, 0x8 count, 0x10
 * visible, 0x20 amount, 0x40 price, 0x80 enabled, 0x100 icon, 0x200 url, 0x400 offset, 0x800
 * color, 0x1000 view model replaced and 0x2000 full invalidate. Every mask in executeBindings
 * includes 0x3000, so either of the last two re-evaluates everything.
 */
public class HomeBrandAreaInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every child view is found through its binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final ImageView imageLeft;

    public final ImageView imageCenter;

    public final ImageView imageRight;

    private final RelativeLayout rootLayout;

    public final ImageView imageBackground;

    public final ImageView imageTag;

    /**
     * Copied into a local at the start of executeBindings. A replacement made during a pass is
     * picked up on the next pass through bit 0x1000.
     */
    private HomeListItemVM viewModel;

    /**
     * Created lazily on the first rebind that has a non-null view model and reused after that.
     * withViewModel points it at the current model.
     */
    private OnClickListenerImpl clickListener;

    // bit flags of the bindings still to be executed
    private long dirtyFlags = -1L;

    public HomeBrandAreaInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the number of observable slots, which matches localFieldId 0 to 11 in
        // onFieldChange.
        super(bindingComponent, root, 12);

        // There are nine slots: index 0 is the root and 1 to 8 are the tagged children assigned
        // below. Each tag is cleared once its view has been mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.dividerTop = (View) bindings[3];
        this.dividerTop.setTag(null);
        this.dividerMiddle = (View) bindings[5];
        this.dividerMiddle.setTag(null);
        this.dividerBottom = (View) bindings[7];
        this.dividerBottom.setTag(null);
        this.imageLeft = (ImageView) bindings[2];
        this.imageLeft.setTag(null);
        this.imageCenter = (ImageView) bindings[8];
        this.imageCenter.setTag(null);
        this.imageRight = (ImageView) bindings[1];
        this.imageRight.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageBackground = (ImageView) bindings[4];
        this.imageBackground.setTag(null);
        this.imageTag = (ImageView) bindings[6];
        this.imageTag.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 overrides the initial -1. Every mask in executeBindings includes this bit, so
            // the first pass re-reads all observables and sets every view.
            dirtyFlags = 0x2000L;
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
            // 26 is the only id accepted. A value of another type fails the cast with
            // ClassCastException, and any other id returns false.
            case 26: {
                setViewModel(((HomeListItemVM) variable));
                return true;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setViewModel(HomeListItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1000 makes the next pass read brandArea from the new model. A null model leaves
            // every read at its default: null strings, 0 and false.
            dirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding learn that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
        // casts to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return observeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return observeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return observeLabel((ObservableField<String>) object, fieldId);
            case 3 :
                return observeCount((ObservableInt) object, fieldId);
            case 4 :
                return observeVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return observeAmount((ObservableField<String>) object, fieldId);
            case 6 :
                return observePrice((ObservableField<String>) object, fieldId);
            case 7 :
                return observeEnabled((ObservableBoolean) object, fieldId);
            case 8 :
                return observeIcon((ObservableField<String>) object, fieldId);
            case 9 :
                return observeUrl((ObservableField<String>) object, fieldId);
            case 10 :
                return observeOffset((ObservableInt) object, fieldId);
            case 11 :
                return observeColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what a set call on ObservableField
     * reports. Returning true tells the base class to schedule a rebind, and any other field id is
     * ignored. The other observe methods follow the same pattern, each with its own bit.
     */
    private boolean observeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean observeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean observeLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the loadImage calls for imageLeft, imageBackground and imageTag, so a count
     * change reloads all three.
     */
    private boolean observeCount(ObservableInt ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean observeVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean observeAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean observePrice(ObservableField<String> ViewModelPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 toggles the visibility of seven views at once. imageRight follows 0x10 instead.
     */
    private boolean observeEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean observeIcon(ObservableField<String> ViewModelIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean observeUrl(ObservableField<String> ViewModelUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 appears in the masks of all four loadImage calls that pass the offset, so a change
     * reloads imageLeft, imageCenter, imageBackground and imageTag.
     */
    private boolean observeOffset(ObservableInt ViewModelOffset, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 shares the 0x3a00 mask with url, so a change to either one reloads imageRight.
     */
    private boolean observeColor(ObservableInt ViewModelColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being set
        // adds a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Every local starts at its default. Those defaults are what the views receive when the
        // view model, brandArea or an individual observable is null.
        com.cyrelix.www.main.viewmodel.HomeListItemVM.BrandAreaInfoObservable viewModelBrandAreaInfo = null;
        android.databinding.ObservableBoolean viewModelEnabled = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        android.databinding.ObservableBoolean viewModelVisible = null;
        android.databinding.ObservableInt viewModelOffset = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelPriceGet = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelLabelGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIcon = null;
        com.cyrelix.www.main.viewmodel.HomeListItemVM viewModel = this.viewModel;
        int viewModelOffsetGet = 0;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableInt viewModelCount = null;
        android.view.View.OnClickListener viewModelOnBrandAreaClick = null;
        java.lang.String viewModelIconGet = null;
        android.databinding.ObservableInt viewModelColor = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        java.lang.String viewModelUrlGet = null;
        int viewModelCountGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        int viewModelColorGet = 0;

        // 0x3fff covers all fourteen bits, so this guard skips the reads only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // brandArea itself is not observed. A new brandArea object is noticed only after
            // setViewModel or invalidateAll.
            if (viewModel != null) {
                // read viewModel.brandArea
                viewModelBrandAreaInfo = viewModel.brandArea;
            }


            // Title and label are read together because the background setter needs both. The mask
            // is title 0x1 plus label 0x4 plus the two reset bits.
            if ((dirtyFlags & 0x3005L) != 0) {

                    if (viewModelBrandAreaInfo != null) {
                        // read viewModel.brandArea.title
                        viewModelTitle = viewModelBrandAreaInfo.title;
                        // read viewModel.brandArea.label
                        viewModelLabel = null;
                    }
                    // updateRegistration moves slot 0's listener to the observable just read, so
                    // later changes reach observeTitle. A null value leaves the slot with nothing
                    // observed.
                    updateRegistration(0, viewModelTitle);
                    updateRegistration(2, viewModelLabel);


                    if (viewModelTitle != null) {
                        // read viewModel.brandArea.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                    if (viewModelLabel != null) {
                        // read viewModel.brandArea.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            // 0x340a equals the imageBackground load mask: subtitle 0x2, count 0x8 and offset
            // 0x400.
            if ((dirtyFlags & 0x340aL) != 0) {

                    if (viewModelBrandAreaInfo != null) {
                        // read viewModel.brandArea.subtitle
                        viewModelSubtitle = viewModelBrandAreaInfo.subtitle;
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.brandArea.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // Count's mask 0x346a is the union of the three loads that take it: 0x3428, 0x340a and
            // 0x3448. For example, if only price changes, the flags are 0x40. The blocks 0x346a,
            // 0x3448 and 0x356a match, so count, price and offset are re-read, and only imageTag
            // is reloaded.
            if ((dirtyFlags & 0x346aL) != 0) {

                    if (viewModelBrandAreaInfo != null) {
                        // read viewModel.brandArea.count
                        viewModelCount = viewModelBrandAreaInfo.positionWidth;
                    }
                    updateRegistration(3, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.brandArea.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            // 0x3010 holds only visible and the two reset bits. It drives imageRight's visibility.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModelBrandAreaInfo != null) {
                        // read viewModel.brandArea.visible
                        viewModelVisible = viewModelBrandAreaInfo.showFloor;
                    }
                    updateRegistration(4, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.brandArea.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }
            // 0x3428 is amount 0x20, count 0x8 and offset 0x400, the same mask as the imageLeft
            // load.
            if ((dirtyFlags & 0x3428L) != 0) {

                    if (viewModelBrandAreaInfo != null) {
                        // read viewModel.brandArea.amount
                        viewModelAmount = viewModelBrandAreaInfo.positionImage1;
                    }
                    updateRegistration(5, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.brandArea.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x3448L) != 0) {

                    if (viewModelBrandAreaInfo != null) {
                        // read viewModel.brandArea.price
                        viewModelPrice = viewModelBrandAreaInfo.positionImage4;
                    }
                    updateRegistration(6, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.brandArea.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            // 0x3080 matches the block below that sets visibility on the dividers and images.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModelBrandAreaInfo != null) {
                        // read viewModel.brandArea.enabled
                        viewModelEnabled = viewModelBrandAreaInfo.showPositions;
                    }
                    updateRegistration(7, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.brandArea.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            // 0x3500 is icon 0x100 plus offset 0x400. The imageCenter load passes 0 in place of
            // count, so count is not part of this mask.
            if ((dirtyFlags & 0x3500L) != 0) {

                    if (viewModelBrandAreaInfo != null) {
                        // read viewModel.brandArea.icon
                        viewModelIcon = viewModelBrandAreaInfo.positionImage2;
                    }
                    updateRegistration(8, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.brandArea.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            // Url and color are read together because both feed the imageRight load, whose mask is
            // also 0x3a00.
            if ((dirtyFlags & 0x3a00L) != 0) {

                    if (viewModelBrandAreaInfo != null) {
                        // read viewModel.brandArea.url
                        viewModelUrl = viewModelBrandAreaInfo.floorImage;
                        // read viewModel.brandArea.color
                        viewModelColor = null;
                    }
                    updateRegistration(9, viewModelUrl);
                    updateRegistration(11, viewModelColor);


                    if (viewModelUrl != null) {
                        // read viewModel.brandArea.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
                    if (viewModelColor != null) {
                        // read viewModel.brandArea.color.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }
            // Offset's mask 0x356a is the union of the four loads that pass it: 0x3428, 0x3500,
            // 0x340a and 0x3448.
            if ((dirtyFlags & 0x356aL) != 0) {

                    if (viewModelBrandAreaInfo != null) {
                        // read viewModel.brandArea.offset
                        viewModelOffset = viewModelBrandAreaInfo.positionHeight;
                    }
                    updateRegistration(10, viewModelOffset);


                    if (viewModelOffset != null) {
                        // read viewModel.brandArea.offset.get()
                        viewModelOffsetGet = viewModelOffset.get();
                    }
            }
            // The listener depends only on the view model reference and not on any observable, so
            // only the two reset bits rebuild it. With a null model it stays null.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {



                    if(clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }


                // withViewModel returns the same instance each time, so all five images share one
                // listener aimed at the current model.
                viewModelOnBrandAreaClick = clickListener.withViewModel(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3080L) != 0) {

            // One boolean drives these seven views, and imageRight is left to the visible flag.
            XMLBinding.setVisible(this.dividerTop, viewModelEnabledGet);
            XMLBinding.setVisible(this.dividerMiddle, viewModelEnabledGet);
            XMLBinding.setVisible(this.dividerBottom, viewModelEnabledGet);
            XMLBinding.setVisible((View) this.imageLeft, viewModelEnabledGet);
            XMLBinding.setVisible((View) this.imageCenter, viewModelEnabledGet);
            XMLBinding.setVisible((View) this.imageBackground, viewModelEnabledGet);
            XMLBinding.setVisible((View) this.imageTag, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // This block also runs when viewModel is null, so the null listener clears any clicks
            // set for an earlier model.
            this.imageLeft.setOnClickListener(viewModelOnBrandAreaClick);
            this.imageCenter.setOnClickListener(viewModelOnBrandAreaClick);
            this.imageRight.setOnClickListener(viewModelOnBrandAreaClick);
            this.imageBackground.setOnClickListener(viewModelOnBrandAreaClick);
            this.imageTag.setOnClickListener(viewModelOnBrandAreaClick);
        }
        if ((dirtyFlags & 0x3428L) != 0) {

            // The two trailing ints are count and then offset. imageCenter and imageRight pass 0
            // in the first of them.
            XMLBinding.loadImage(this.imageLeft, viewModelAmountGet, (Drawable) null, false, (Animation) null, viewModelCountGet, viewModelOffsetGet);
        }
        if ((dirtyFlags & 0x3500L) != 0) {

            XMLBinding.loadImage(this.imageCenter, viewModelIconGet, (Drawable) null, false, (Animation) null, 0, viewModelOffsetGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // imageRight's visibility is independent of the enabled flag applied to the other
            // images.
            XMLBinding.setVisible((View) this.imageRight, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {

            // Here the last int comes from color rather than offset.
            XMLBinding.loadImage(this.imageRight, viewModelUrlGet, (Drawable) null, false, (Animation) null, 0, viewModelColorGet);
        }
        if ((dirtyFlags & 0x3005L) != 0) {

            // 0x3005 is title plus label, the two colours passed to setBackgroundColors.
            ViewBindingAdapter.setBackgroundColors(this.rootLayout, viewModelTitleGet, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x340aL) != 0) {

            // Runs when subtitle, count or offset changes, or on either reset bit.
            XMLBinding.loadImage(this.imageBackground, viewModelSubtitleGet, (Drawable) null, false, (Animation) null, viewModelCountGet, viewModelOffsetGet);
        }
        if ((dirtyFlags & 0x3448L) != 0) {

            // Runs when price, count or offset changes, or on either reset bit.
            XMLBinding.loadImage(this.imageTag, viewModelPriceGet, (Drawable) null, false, (Animation) null, viewModelCountGet, viewModelOffsetGet);
        }
    }
    /**
     * One instance is kept per binding and re-pointed by withViewModel rather than recreated on
     * each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeListItemVM viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onBrandClick of whichever model was set most recently.
            this.viewModel.onBrandClick(arg0);
        }

        public OnClickListenerImpl withViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so a null model yields no listener at all.
            return viewModel == null ? null : this;
        }
    }

    public static HomeBrandAreaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBrandAreaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding object
        // for it.
        return (HomeBrandAreaInfoBinding) DataBindingUtil.inflate(inflater, R.layout.home_brand_area_info, root, attachToRoot, bindingComponent);
    }

    public static HomeBrandAreaInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBrandAreaInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind can check the root tag before the constructor maps the
        // views.
        return bind(inflater.inflate(R.layout.home_brand_area_info, null, false), bindingComponent);
    }

    public static HomeBrandAreaInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBrandAreaInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's is rejected here, before any child view is
        // cast.
        if (!"layout/home_brand_area_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBrandAreaInfoBinding(bindingComponent, view);
    }
}
