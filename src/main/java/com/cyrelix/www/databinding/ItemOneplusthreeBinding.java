/*
 * Binds one HomeSortNavItemVM to a layout holding a RelativeLayout and four ImageViews, keeping
 * the images' URLs, visibility, load sizes and click handling in step with the view model's
 * observable fields. setViewModel and the onField*Changed handlers only set bits in dirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads just the
 * observables whose bits are set, re-registers for their changes and pushes the values to the
 * views through XMLBinding. Each observable has a local slot from 0 to 9, and its dirty bit is 1
 * shifted left by that slot, so the masks in executeBindings decide what is re-read and which
 * views are touched. Instances come from the static inflate and bind methods, which require the
 * root view to carry the layout's tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;
import com.framework.core.XMLBinding;

public class ItemOneplusthreeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The constructor takes these from the mapped bindings array and then clears their tags.
     * executeBindings loads imageUrl into firstImage, and centerFirstImageUrl, secondImageUrl and
     * thirdImageUrl into the second, third and fourth images in that order.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    private final RelativeLayout rootLayout;
    /**
     * Set by setViewModel and copied once into a local at the start of each executeBindings pass,
     * so one pass works from a single view model.
     */
    private HomeSortNavItemVM viewModel;
    /**
     * Created on the first pass that binds a non-null view model, then reused; later passes only
     * re-point it at the current view model.
     */
    private OnClickListenerImpl clickListener;
    // one bit per observed field (0x1..0x200), 0x400 = view model, 0x800 = invalidate all
    private long dirtyFlags = -1;

    public ItemOneplusthreeBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 passed up is the number of observable slots, matching local field ids 0 to 9 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 10);
        // Maps the layout's five views: index 0 is the root and 1 to 4 are the images, with index
        // 4 being secondImage and 2 and 3 being thirdImage and fourthImage.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds);
        this.firstImage = (ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[4];
        this.secondImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdImage = (ImageView) bindings[2];
        this.thirdImage.setTag(null);
        this.fourthImage = (ImageView) bindings[3];
        this.fourthImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs every block, even before a
        // view model is set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 is part of every mask in executeBindings, so this one
            // bit makes the next pass re-read every value and set every view.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again after any change
            // sets a bit.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 26 is accepted and routed to setViewModel; any other id returns
            // false so the caller knows nothing was bound here.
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
            // 0x400 is also in every mask, so a new view model, null included, re-reads all
            // observables and rewires the click listener.
            dirtyFlags |= 0x400L;
        }
        // Notifies property id 26 before scheduling the rebind; the views themselves change only
        // when executeBindings runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeSortNavItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the observable was registered under in executeBindings; each cast
        // relies on a slot always holding the same kind of observable, e.g. slot 2 is enabled, an
        // ObservableBoolean. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onFirstIntChanged((ObservableInt) object, fieldId);
            case 1 :
                return onSecondIntChanged((ObservableInt) object, fieldId);
            case 2 :
                return onFirstFlagChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onSecondFlagChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onThirdFlagChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onThirdIntChanged((ObservableInt) object, fieldId);
            case 8 :
                return onThirdTextChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onFourthTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, areaWidth: bit 0x1 leads only to the thirdImage load.
     */
    private boolean onFirstIntChanged(ObservableInt firstInt, int fieldId) {
        // Only field id 0, which these observable classes report when their value is set, marks
        // the bit and returns true; any other id returns false and schedules nothing. Each handler
        // below repeats this with its own bit.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1, locationX: bit 0x2 feeds the secondImage, thirdImage and fourthImage loads.
     */
    private boolean onSecondIntChanged(ObservableInt secondInt, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2, enabled: bit 0x4 is in all four image-load masks, so a change reloads every image
     * but leaves visibility and clicks alone.
     */
    private boolean onFirstFlagChanged(ObservableBoolean firstFlag, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 3, showCenterArea: bit 0x8 only toggles visibility of the second to fourth images.
     */
    private boolean onSecondFlagChanged(ObservableBoolean secondFlag, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4, showUpArea: bit 0x10 only toggles firstImage's visibility.
     */
    private boolean onThirdFlagChanged(ObservableBoolean thirdFlag, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 5, thirdImageUrl: bit 0x20 reloads fourthImage.
     */
    private boolean onFirstTextChanged(ObservableField<String> firstText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 6, secondImageUrl: bit 0x40 reloads thirdImage.
     */
    private boolean onSecondTextChanged(ObservableField<String> secondText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 7, itemHeight: bit 0x80 reloads firstImage.
     */
    private boolean onThirdIntChanged(ObservableInt thirdInt, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 8, centerFirstImageUrl: bit 0x100 reloads secondImage.
     */
    private boolean onThirdTextChanged(ObservableField<String> thirdText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 9, imageUrl: bit 0x200 reloads firstImage.
     */
    private boolean onFourthTextChanged(ObservableField<String> fourthText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults, kept when there is no view model or no observable: null strings, zero ints and
        // false booleans.
        java.lang.String viewModelSecondImageUrl = null;
        int viewModelAreaWidth = 0;
        int viewModelLocationX = 0;
        boolean viewModelShowCenterArea = false;
        boolean viewModelShowUpArea = false;
        java.lang.String viewModelThirdImageUrl = null;
        boolean viewModelEnabled = false;
        com.cyrelix.www.main.viewmodel.HomeSortNavItemVM viewModel = this.viewModel;
        java.lang.String viewModelCenterFirstImageUrl = null;
        int viewModelItemHeight = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSecondImageUrl1 = null;
        android.databinding.ObservableInt viewModelAreaWidth1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelThirdImageUrl1 = null;
        android.databinding.ObservableBoolean viewModelEnabled1 = null;
        android.databinding.ObservableInt viewModelLocationX1 = null;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewFirstImageAndroidViewViewSecondImageAndroidViewViewThirdImageAndroidViewViewFourthImage = null;
        android.databinding.ObservableInt viewModelItemHeight1 = null;
        android.databinding.ObservableBoolean viewModelShowCenterArea1 = null;
        java.lang.String viewModelImageUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl1 = null;
        android.databinding.ObservableBoolean viewModelShowUpArea1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelCenterFirstImageUrl1 = null;

        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc47 is areaWidth, locationX, enabled and secondImageUrl plus the view-model and
            // invalidate-all bits, the inputs of the thirdImage load. Example: areaWidth changes
            // and sets 0x1; this block, the 0xd67 block and the 0xfe7 block run, and below only
            // the 0xc47 load reruns.
            if ((dirtyFlags & 0xc47L) != 0) {

                    if (viewModel != null) {
                        viewModelAreaWidth1 = viewModel.areaWidth;
                        viewModelSecondImageUrl1 = viewModel.secondImageUrl;
                    }

                    // Registering each pass moves the change listener to the current observable;
                    // passing null, when there is no view model, drops the slot's old
                    // registration.
                    updateRegistration(0, viewModelAreaWidth1);
                    updateRegistration(6, viewModelSecondImageUrl1);


                    if (viewModelAreaWidth1 != null) {
                        viewModelAreaWidth = viewModelAreaWidth1.get();
                    }

                    if (viewModelSecondImageUrl1 != null) {
                        viewModelSecondImageUrl = viewModelSecondImageUrl1.get();
                    }
            }

            // 0xd67 is the union of the three load masks that take locationX (0xc47, 0xd06,
            // 0xc26), so locationX is fresh whenever any of those loads runs.
            if ((dirtyFlags & 0xd67L) != 0) {

                    if (viewModel != null) {
                        viewModelLocationX1 = viewModel.locationX;
                    }

                    updateRegistration(1, viewModelLocationX1);


                    if (viewModelLocationX1 != null) {
                        viewModelLocationX = viewModelLocationX1.get();
                    }
            }

            // 0xfe7 is the union of all four load masks, since every load takes enabled.
            if ((dirtyFlags & 0xfe7L) != 0) {

                    viewModelEnabled1 = (viewModel != null) ? viewModel.enabled : null;

                    updateRegistration(2, viewModelEnabled1);

                    viewModelEnabled = viewModelEnabled1 != null ? viewModelEnabled1.get() : false;
            }

            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        viewModelShowCenterArea1 = viewModel.showCenterArea;
                    }

                    updateRegistration(3, viewModelShowCenterArea1);


                    viewModelShowCenterArea = viewModelShowCenterArea1 != null ? viewModelShowCenterArea1.get() : false;
            }

            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        viewModelShowUpArea1 = viewModel.showUpArea;
                    }

                    updateRegistration(4, viewModelShowUpArea1);


                    viewModelShowUpArea = viewModelShowUpArea1 != null ? viewModelShowUpArea1.get() : false;
            }

            // 0xc26 is thirdImageUrl, enabled and locationX, the inputs of the fourthImage load.
            if ((dirtyFlags & 0xc26L) != 0) {


                    if (viewModel != null) {
                        viewModelThirdImageUrl1 = viewModel.thirdImageUrl;
                    }

                    updateRegistration(5, viewModelThirdImageUrl1);


                    viewModelThirdImageUrl = viewModelThirdImageUrl1 != null ? viewModelThirdImageUrl1.get() : null;
            }

            // 0xc00: the listener depends only on which view model is set, never on an
            // observable's value.
            if ((dirtyFlags & 0xc00L) != 0) {


                    // reuse a single listener instance bound to the current view model
                    viewModelOnItemClickAndroidViewViewFirstImageAndroidViewViewSecondImageAndroidViewViewThirdImageAndroidViewViewFourthImage = viewModel != null ? (((((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setViewModel(viewModel))) ) : null;
            }

            // 0xe84 is imageUrl, itemHeight and enabled, the inputs of the firstImage load.
            if ((dirtyFlags & 0xe84L) != 0) {


                    if (viewModel != null) {
                        viewModelItemHeight1 = viewModel.itemHeight;
                        viewModelImageUrl1 = viewModel.imageUrl;
                    }

                    updateRegistration(7, viewModelItemHeight1);
                    updateRegistration(9, viewModelImageUrl1);


                    viewModelItemHeight = viewModelItemHeight1 != null ? viewModelItemHeight1.get() : 0;

                    viewModelImageUrl = viewModelImageUrl1 != null ? viewModelImageUrl1.get() : null;
            }

            // 0xd06 is centerFirstImageUrl, enabled and locationX, the inputs of the secondImage
            // load.
            if ((dirtyFlags & 0xd06L) != 0) {


                    if (viewModel != null) {
                        viewModelCenterFirstImageUrl1 = viewModel.centerFirstImageUrl;
                    }

                    updateRegistration(8, viewModelCenterFirstImageUrl1);


                    viewModelCenterFirstImageUrl = viewModelCenterFirstImageUrl1 != null ? viewModelCenterFirstImageUrl1.get() : null;
            }
        }

        // The same listener goes on all four images; with no view model it is null, which clears
        // their click handlers.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.firstImage.setOnClickListener(viewModelOnItemClickAndroidViewViewFirstImageAndroidViewViewSecondImageAndroidViewViewThirdImageAndroidViewViewFourthImage);
            this.secondImage.setOnClickListener(viewModelOnItemClickAndroidViewViewFirstImageAndroidViewViewSecondImageAndroidViewViewThirdImageAndroidViewViewFourthImage);
            this.thirdImage.setOnClickListener(viewModelOnItemClickAndroidViewViewFirstImageAndroidViewViewSecondImageAndroidViewViewThirdImageAndroidViewViewFourthImage);
            this.fourthImage.setOnClickListener(viewModelOnItemClickAndroidViewViewFirstImageAndroidViewViewSecondImageAndroidViewViewThirdImageAndroidViewViewFourthImage);
        }

        if ((dirtyFlags & 0xc10L) != 0) {

            XMLBinding.setVisible((View) this.firstImage, viewModelShowUpArea);
        }

        if ((dirtyFlags & 0xe84L) != 0) {

            // firstImage uses the bg_img_load_rect placeholder and passes 0 and itemHeight as the
            // two int arguments; the other three use bg_img_load_square.
            XMLBinding.loadImage(
                    this.firstImage, viewModelImageUrl, getDrawableFromResource(this.firstImage, R.drawable.bg_img_load_rect), viewModelEnabled, (Animation) null, 0, viewModelItemHeight);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // One flag drives all three center images, so they are shown or hidden together.
            XMLBinding.setVisible((View) this.secondImage, viewModelShowCenterArea);
            XMLBinding.setVisible((View) this.thirdImage, viewModelShowCenterArea);
            XMLBinding.setVisible((View) this.fourthImage, viewModelShowCenterArea);
        }
        if ((dirtyFlags & 0xd06L) != 0) {

            XMLBinding.loadImage(
                    this.secondImage, viewModelCenterFirstImageUrl, getDrawableFromResource(this.secondImage, R.drawable.bg_img_load_square), viewModelEnabled, (Animation) null, viewModelLocationX, 0);
        }
        // thirdImage takes the view model's secondImageUrl, with locationX and areaWidth as the
        // int arguments.
        if ((dirtyFlags & 0xc47L) != 0) {

            XMLBinding.loadImage(
                    this.thirdImage, viewModelSecondImageUrl, getDrawableFromResource(this.thirdImage, R.drawable.bg_img_load_square), viewModelEnabled, (Animation) null, viewModelLocationX, viewModelAreaWidth);
        }
        if ((dirtyFlags & 0xc26L) != 0) {

            XMLBinding.loadImage(
                    this.fourthImage, viewModelThirdImageUrl, getDrawableFromResource(this.fourthImage, R.drawable.bg_img_load_square), viewModelEnabled, (Animation) null, viewModelLocationX, 0);
        }

    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeSortNavItemVM viewModel;
        /**
         * Returns null for a null view model so no listener is installed; otherwise returns itself
         * so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setViewModel(HomeSortNavItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so one handler serves all four images and onItemClick
            // receives the one that was tapped.
            viewModel.onItemClick(arg0);
        }
    }
    /**
     * The overloads without a component fill in DataBindingUtil's default one.
     */
    public static ItemOneplusthreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOneplusthreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_oneplusthree and creates the binding for it.
        return (ItemOneplusthreeBinding)DataBindingUtil.inflate(inflater, R.layout.item_oneplusthree, root, attachToRoot, bindingComponent);
    }
    public static ItemOneplusthreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOneplusthreeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so bind's tag check applies.
        return bind(inflater.inflate(R.layout.item_oneplusthree, null, false), bindingComponent);
    }
    public static ItemOneplusthreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOneplusthreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, including an untagged one,
        // throws RuntimeException before its children are cast.
        if (!"layout/item_oneplusthree_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOneplusthreeBinding(bindingComponent, view);
    }
}
