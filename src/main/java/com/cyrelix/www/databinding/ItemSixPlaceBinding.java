/*
 * Binds a six-image grid layout to a HomeSortNavItemVM: each of the six ImageViews loads a URL
 * from the view model through XMLBinding.loadImage, two boolean fields show or hide groups of
 * three images, and one click listener on all six views forwards taps to onItemClick. Thirteen
 * observable fields from the view model are watched in slots 0 to 12. A change in any of them, or
 * a new view model, sets a bit in dirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits, re-reads each field whose value a dirty view needs, re-registers its observers
 * and then redraws only those views. Because every image load also uses the enabled flag, and
 * three loads use centerWidth, those fields are read for a much wider set of bits than their own.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;
import com.framework.core.XMLBinding;

/**
 * Fifteen dirty bits are in use: slots 0 to 12 for fields, 13 for the view model and 14 for a full
 * refresh.
 */
public class ItemSixPlaceBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;

    /**
     * Every view is found through its binding tag, so no id map is needed.
     */
    private static final SparseIntArray viewsWithIds = null;

    public final ImageView imageTop;
    public final ImageView imageLeft;
    public final ImageView imageCenter;
    private final RelativeLayout rootLayout;
    public final ImageView imageRight;
    public final ImageView imageBottom;
    public final ImageView imageBack;

    private HomeSortNavItemVM viewModel;
    /**
     * One instance serves all six images; it is created on first need and then pointed at the
     * current view model on each rebind.
     */
    private OnClickListenerImpl clickListener;

    // bits 0-12: observable fields of the view model, bit 13: view model, bit 14: invalidate all
    private long dirtyFlags = -1;

    public ItemSixPlaceBinding(DataBindingComponent bindingComponent, View root) {
        // 13 observable slots, local ids 0 to 12, matching the thirteen cases of onFieldChange.
        super( bindingComponent, root, 13 );

        // Seven binding slots: the root RelativeLayout in slot 0 and the six images in slots 1 to
        // 6.
        final Object[] bindings = mapBindings( bindingComponent, root, 7, includedLayouts, viewsWithIds );

        this.imageTop = (ImageView) bindings[5];
        // Each view's binding tag is cleared once it has been collected; setRootTag then marks the
        // root.
        this.imageTop.setTag( null );
        this.imageLeft = (ImageView) bindings[1];
        this.imageLeft.setTag( null );
        this.imageCenter = (ImageView) bindings[4];
        this.imageCenter.setTag( null );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.imageRight = (ImageView) bindings[2];
        this.imageRight.setTag( null );
        this.imageBottom = (ImageView) bindings[6];
        this.imageBottom.setTag( null );
        this.imageBack = (ImageView) bindings[3];
        this.imageBack.setTag( null );

        setRootTag( root );

        // Sets bit 14, so the first pass loads every image, sets both visibility groups and
        // attaches the listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is bit 14, which is present in every mask of executeBindings.
            dirtyFlags = 0x4000L;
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
        // Only variable id 26 is accepted; any other id is reported back as not set.
        boolean variableSet = true;

        switch (variableId) {
            case 26: {
                setViewModel( (HomeSortNavItemVM) variable );
                variableSet = true;
                break;
            }

            default: {
                variableSet = false;
            }
            break;
        }

        return variableSet;
    }

    public void setViewModel(HomeSortNavItemVM ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 13 (0x2000) is present in every mask, so swapping the view model, even to null,
            // redraws everything and moves all thirteen observers.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged( 26 );
        super.requestRebind();
    }

    public HomeSortNavItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean status = false;

        // The slot numbers are those used in executeBindings: 0 itemWidth, 1 areaWidth, 2
        // centerThirdImageUrl, 3 enabled, 4 showCenterArea, 5 showUpArea, 6 downItemHeight, 7
        // thirdImageUrl, 8 centerSecondImageUrl, 9 centerWidth, 10 secondImageUrl, 11
        // centerFirstImageUrl and 12 imageUrl. Each case sets the bit with the same number.
        switch (localFieldId) {

            case 0: {
                status = onChangeVmIndex( (ObservableInt) object, fieldId );
            }
            break;
            case 1: {
                status = onChangeVmCount( (ObservableInt) object, fieldId );
            }
            break;
            case 2: {
                status = onChangeVmTitle( (android.databinding.ObservableField<String>) object, fieldId );
            }
            break;
            case 3: {
                status = onChangeVmVisible( (ObservableBoolean) object, fieldId );
            }
            break;
            case 4: {
                status = onChangeVmSelected( (ObservableBoolean) object, fieldId );
            }
            break;
            case 5: {
                status = onChangeVmEnabled( (ObservableBoolean) object, fieldId );
            }
            break;
            case 6: {
                status = onChangeVmPosition( (ObservableInt) object, fieldId );
            }
            break;
            case 7: {
                status = onChangeVmImage( (android.databinding.ObservableField<String>) object, fieldId );
            }
            break;
            case 8: {
                status = onChangeVmLabel( (android.databinding.ObservableField<String>) object, fieldId );
            }
            break;
            case 9: {
                status = onChangeVmRank( (ObservableInt) object, fieldId );
            }
            break;
            case 10: {
                status = onChangeVmCaption( (android.databinding.ObservableField<String>) object, fieldId );
            }
            break;
            case 11: {
                status = onChangeVmIcon( (android.databinding.ObservableField<String>) object, fieldId );
            }
            break;
            case 12: {
                status = onChangeVmBadge( (android.databinding.ObservableField<String>) object, fieldId );
            }
            break;
        }

        return status;
    }

    private boolean onChangeVmIndex(ObservableInt vmIndex, int fieldId) {

        switch (fieldId) {

            // Only fieldId 0, the id an observable reports when its value is set, marks the slot
            // dirty; the same holds for each handler below.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeVmCount(ObservableInt vmCount, int fieldId) {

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

    private boolean onChangeVmTitle(android.databinding.ObservableField<String> vmTitle, int fieldId) {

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

    private boolean onChangeVmVisible(ObservableBoolean vmVisible, int fieldId) {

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

    private boolean onChangeVmSelected(ObservableBoolean vmSelected, int fieldId) {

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

    private boolean onChangeVmEnabled(ObservableBoolean vmEnabled, int fieldId) {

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

    private boolean onChangeVmPosition(ObservableInt vmPosition, int fieldId) {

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

    private boolean onChangeVmImage(android.databinding.ObservableField<String> vmImage, int fieldId) {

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

    private boolean onChangeVmLabel(android.databinding.ObservableField<String> vmLabel, int fieldId) {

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

    private boolean onChangeVmRank(ObservableInt vmRank, int fieldId) {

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

    private boolean onChangeVmCaption(android.databinding.ObservableField<String> vmCaption, int fieldId) {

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

    private boolean onChangeVmIcon(android.databinding.ObservableField<String> vmIcon, int fieldId) {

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

    private boolean onChangeVmBadge(android.databinding.ObservableField<String> vmBadge, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // The snapshot is taken and the field is zeroed under the lock, so changes made during the
        // pass set new bits and cause another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        android.databinding.ObservableField<String> vmImage = null;

        java.lang.String vmCenterSecondImageVmCenterSecondImageGet = null;
        android.databinding.ObservableInt vmDownItemHeight = null;
        android.databinding.ObservableInt vmItemWidth = null;
        boolean vmEnabledGet = false;
        int vmAreaWidth = 0;
        int vmItemWidthGet = 0;
        android.databinding.ObservableInt vmAreaWidth1 = null;
        java.lang.String vmItemImage = null;
        java.lang.String vmThirdImageVmThirdImageGet = null;
        boolean vmShowUpAreaGet = false;
        android.databinding.ObservableField<String> vmCenterThirdImage = null;
        HomeSortNavItemVM viewModel = this.viewModel;
        java.lang.String vmCenterFirstImageVmCenterFirstImageGet = null;
        boolean vmShowCenterAreaGet = false;
        android.databinding.ObservableInt vmCenterWidth = null;
        java.lang.String vmCenterThirdImageVmCenterThirdImageGet = null;
        java.lang.String vmSecondImageVmSecondImageGet = null;
        android.databinding.ObservableBoolean vmEnabled = null;
        android.databinding.ObservableField<String> vmCenterFirstImage1 = null;
        int vmBottomItemHeight1 = 0;
        android.databinding.ObservableField<String> vmSecondImage = null;
        android.databinding.ObservableField<String> vmThirdImage = null;
        android.databinding.ObservableBoolean vmShowUpArea = null;
        android.databinding.ObservableBoolean vmShowCenterArea = null;
        android.databinding.ObservableField<String> vmCenterSecondImage1 = null;
        OnClickListenerImpl listenerImpl = null;
        int vmCenterWidthGet = 0;

        // 0x7fff is all fifteen bits; a pass with no bits set reads nothing and touches no view.
        if (((dirtyFlags & 0x7fffL) != 0)) {

            // 0x7009 is bits 0, 3, 12, 13 and 14, the same mask used for the imageLeft load, which
            // uses both values read here.
            if (((dirtyFlags & 0x7009L) != 0)) {

                if (viewModel != null) {
                    vmItemWidth = viewModel.itemWidth;
                    vmImage = viewModel.imageUrl;
                }
                updateRegistration( 0, vmItemWidth );
                // imageUrl is registered in slot 12 although it is read next to itemWidth in slot
                // 0; the slot, not its position in this block, decides which dirty bit a change
                // sets.
                updateRegistration( 12, vmImage );

                if (vmItemWidth != null) {
                    vmItemWidthGet = vmItemWidth.get();
                }
                if (vmImage != null) {
                    vmItemImage = vmImage.get();
                }
            }
            // 0x640a is bits 1, 3, 10, 13 and 14, the mask of the imageRight load.
            if (((dirtyFlags & 0x640aL) != 0)) {

                if (viewModel != null) {
                    vmAreaWidth1 = viewModel.areaWidth;
                    vmSecondImage = viewModel.secondImageUrl;
                }
                updateRegistration( 1, vmAreaWidth1 );
                updateRegistration( 10, vmSecondImage );

                if (vmAreaWidth1 != null) {
                    vmAreaWidth = vmAreaWidth1.get();
                }
                if (vmSecondImage != null) {
                    vmSecondImageVmSecondImageGet = vmSecondImage.get();
                }
            }
            // 0x620c is bits 2, 3, 9, 13 and 14, the mask of the imageBottom load.
            if (((dirtyFlags & 0x620cL) != 0)) {

                if (viewModel != null) {
                    vmCenterThirdImage = viewModel.centerThirdImageUrl;
                }
                updateRegistration( 2, vmCenterThirdImage );

                if (vmCenterThirdImage != null) {
                    vmCenterThirdImageVmCenterThirdImageGet = vmCenterThirdImage.get();
                }
            }
            // 0x7fcf is the union of the six image-load masks (every bit except 4 and 5), because
            // each load passes the enabled value. For example, a change to only itemWidth (0x1)
            // still reads enabled here, so imageLeft is not redrawn with the default false.
            if (((dirtyFlags & 0x7fcfL) != 0)) {

                if (viewModel != null) {
                    vmEnabled = viewModel.enabled;
                }
                updateRegistration( 3, vmEnabled );

                if (vmEnabled != null) {
                    vmEnabledGet = vmEnabled.get();
                }
            }
            // 0x6010 is bit 4 with the view-model and full bits; it gates both the read and the
            // visibility of the top, center and bottom images.
            if (((dirtyFlags & 0x6010L) != 0)) {

                if (viewModel != null) {
                    vmShowCenterArea = viewModel.showCenterArea;
                }
                updateRegistration( 4, vmShowCenterArea );

                if (vmShowCenterArea != null) {
                    vmShowCenterAreaGet = vmShowCenterArea.get();
                }
            }
            // 0x6020 is bit 5 with the view-model and full bits, for the left, right and back
            // images.
            if (((dirtyFlags & 0x6020L) != 0)) {

                if (viewModel != null) {
                    vmShowUpArea = viewModel.showUpArea;
                }
                updateRegistration( 5, vmShowUpArea );

                if (vmShowUpArea != null) {
                    vmShowUpAreaGet = vmShowUpArea.get();
                }
            }
            // 0x6a48 is bits 3, 6, 9, 11, 13 and 14, the mask of the imageCenter load;
            // downItemHeight and centerFirstImageUrl are only used there.
            if (((dirtyFlags & 0x6a48L) != 0)) {

                if (viewModel != null) {
                    vmDownItemHeight = viewModel.downItemHeight;
                    vmCenterFirstImage1 = viewModel.centerFirstImageUrl;
                }
                updateRegistration( 6, vmDownItemHeight );
                updateRegistration( 11, vmCenterFirstImage1 );

                if (vmDownItemHeight != null) {
                    vmBottomItemHeight1 = vmDownItemHeight.get();
                }
                if (vmCenterFirstImage1 != null) {
                    vmCenterFirstImageVmCenterFirstImageGet = vmCenterFirstImage1.get();
                }
            }
            // 0x6088 is bits 3, 7, 13 and 14, the mask of the imageBack load.
            if (((dirtyFlags & 0x6088L) != 0)) {

                if (viewModel != null) {
                    vmThirdImage = viewModel.thirdImageUrl;
                }
                updateRegistration( 7, vmThirdImage );

                if (vmThirdImage != null) {
                    vmThirdImageVmThirdImageGet = vmThirdImage.get();
                }
            }
            // 0x6308 is bits 3, 8, 9, 13 and 14, the mask of the imageTop load.
            if (((dirtyFlags & 0x6308L) != 0)) {

                if (viewModel != null) {
                    vmCenterSecondImage1 = viewModel.centerSecondImageUrl;
                }
                updateRegistration( 8, vmCenterSecondImage1 );

                if (vmCenterSecondImage1 != null) {
                    vmCenterSecondImageVmCenterSecondImageGet = vmCenterSecondImage1.get();
                }
            }
            // 0x6b4c is the union of the imageTop, imageCenter and imageBottom masks (bits 2, 3,
            // 6, 8, 9, 11, 13 and 14), since all three loads pass centerWidth. A change to only
            // centerThirdImageUrl (0x4) still reads the current width.
            if (((dirtyFlags & 0x6b4cL) != 0)) {

                if (viewModel != null) {
                    vmCenterWidth = viewModel.centerWidth;
                }
                updateRegistration( 9, vmCenterWidth );

                if (vmCenterWidth != null) {
                    vmCenterWidthGet = vmCenterWidth.get();
                }
            }
            // The listener depends only on the view model; with a null view model listenerImpl
            // stays null and the six images lose their click handler.
            if (((dirtyFlags & 0x6000L) != 0)) {

                if (viewModel != null) {

                    if (this.clickListener == null) {
                        this.clickListener = new OnClickListenerImpl();
                    }
                    listenerImpl = this.clickListener.setViewModel( viewModel );
                }
            }
        }

        // All views are written only after every value has been read; each block below reuses the
        // mask of the block that supplied its values.
        if (((dirtyFlags & 0x6000L) != 0)) {

            this.imageTop.setOnClickListener( listenerImpl );
            this.imageLeft.setOnClickListener( listenerImpl );
            this.imageCenter.setOnClickListener( listenerImpl );
            this.imageRight.setOnClickListener( listenerImpl );
            this.imageBottom.setOnClickListener( listenerImpl );
            this.imageBack.setOnClickListener( listenerImpl );
        }
        if (((dirtyFlags & 0x6010L) != 0)) {

            // showCenterArea controls the top, center and bottom images together.
            XMLBinding.setVisible( (View) this.imageTop, vmShowCenterAreaGet );
            XMLBinding.setVisible( (View) this.imageCenter, vmShowCenterAreaGet );
            XMLBinding.setVisible( (View) this.imageBottom, vmShowCenterAreaGet );
        }
        if (((dirtyFlags & 0x6308L) != 0)) {

            // imageTop receives centerSecondImageUrl, the square placeholder, the enabled flag, no
            // animation, centerWidth and 0 as its last two arguments.
            XMLBinding.loadImage( this.imageTop, vmCenterSecondImageVmCenterSecondImageGet, getDrawableFromResource( this.imageTop, R.drawable.bg_img_load_square ), vmEnabledGet, (android.view.animation.Animation) null, vmCenterWidthGet, 0 );
        }
        if (((dirtyFlags & 0x6020L) != 0)) {

            // showUpArea controls the left, right and back images together.
            XMLBinding.setVisible( (View) this.imageLeft, vmShowUpAreaGet );
            XMLBinding.setVisible( (View) this.imageRight, vmShowUpAreaGet );
            XMLBinding.setVisible( (View) this.imageBack, vmShowUpAreaGet );
        }
        if (((dirtyFlags & 0x7009L) != 0)) {

            // imageLeft receives imageUrl and itemWidth for both of its last two arguments.
            XMLBinding.loadImage( this.imageLeft, vmItemImage, getDrawableFromResource( this.imageLeft, R.drawable.bg_img_load_square ), vmEnabledGet, (android.view.animation.Animation) null, vmItemWidthGet, vmItemWidthGet );
        }
        if (((dirtyFlags & 0x6a48L) != 0)) {

            // imageCenter receives centerFirstImageUrl, with centerWidth and downItemHeight as its
            // last two arguments.
            XMLBinding.loadImage( this.imageCenter, vmCenterFirstImageVmCenterFirstImageGet, getDrawableFromResource( this.imageCenter, R.drawable.bg_img_load_square ), vmEnabledGet, (android.view.animation.Animation) null, vmCenterWidthGet, vmBottomItemHeight1 );
        }
        if (((dirtyFlags & 0x640aL) != 0)) {

            // imageRight uses the rect placeholder, with 0 and areaWidth as its last two
            // arguments.
            XMLBinding.loadImage( this.imageRight, vmSecondImageVmSecondImageGet, getDrawableFromResource( this.imageRight, R.drawable.bg_img_load_rect ), vmEnabledGet, (android.view.animation.Animation) null, 0, vmAreaWidth );
        }
        if (((dirtyFlags & 0x620cL) != 0)) {

            // imageBottom receives centerThirdImageUrl with centerWidth and 0, like imageTop.
            XMLBinding.loadImage( this.imageBottom, vmCenterThirdImageVmCenterThirdImageGet, getDrawableFromResource( this.imageBottom, R.drawable.bg_img_load_square ), vmEnabledGet, (android.view.animation.Animation) null, vmCenterWidthGet, 0 );
        }
        if (((dirtyFlags & 0x6088L) != 0)) {

            // imageBack uses the rect placeholder and passes 0 for both int arguments, so no
            // view-model size reaches it.
            XMLBinding.loadImage( this.imageBack, vmThirdImageVmThirdImageGet, getDrawableFromResource( this.imageBack, R.drawable.bg_img_load_rect ), vmEnabledGet, (android.view.animation.Animation) null, 0, 0 );
        }
    }

    /**
     * Inflates with the default component, optionally attaching the view to root.
     */
    public static ItemSixPlaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemSixPlaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSixPlaceBinding) DataBindingUtil.inflate( inflater, R.layout.item_six_place, root, attachToRoot, bindingComponent );
    }

    public static ItemSixPlaceBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * Inflates with no parent and no attachment, then goes through the tag check in bind.
     */
    public static ItemSixPlaceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind( inflater.inflate( R.layout.item_six_place, null, false ), bindingComponent );
    }

    public static ItemSixPlaceBinding bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemSixPlaceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the item_six_place layout tag throws a RuntimeException, which guards
        // against binding the wrong layout.
        if (!"layout/item_six_place_0".equals( view.getTag() )) {
            throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
        }
        return new ItemSixPlaceBinding( bindingComponent, view );
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeSortNavItemVM viewModel;

        public OnClickListenerImpl setViewModel(HomeSortNavItemVM value) {
            this.viewModel = value;
            // A null view model yields a null listener, which is how executeBindings clears the
            // click handlers.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Every image reports to the same onItemClick, so the handler can only tell them apart
            // by the view it receives.
            viewModel.onItemClick( view );
        }
    }
}
