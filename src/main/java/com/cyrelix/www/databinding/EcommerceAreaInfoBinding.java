/*
 * Keeps the fifteen views of the ecommerce_area_info layout in step with the observables in a
 * HomeListItemVM's ecommerceArea, and sends clicks on the eight icons to that view model. An
 * observable change reaches onFieldChange. Its handler ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then snapshots and clears the flags, re-reads and re-registers only the
 * dirty observables, and pushes their values into views. setViewModel and invalidateAll set the
 * two high bits, which every group mask includes, so either one forces every group through. The
 * constructor ends with invalidateAll, so each new instance schedules a full first pass.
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
 * Binds the ecommerce_area_info layout to a HomeListItemVM. Each observable field of
 * viewModel.ecommerceArea gets its own bit in mDirtyFlags, so a change to one field re-applies
 * only the views that read that field.
 */
public class EcommerceAreaInfoBinding extends ViewDataBinding {
    /**
     * Both are null: there are no included layouts and no views captured by id alone, so
     * mapBindings collects only the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * May be null, and is before setViewModel runs. executeBindings then treats ecommerceArea as
     * absent and clears the icons' click listeners.
     */
    private HomeListItemVM viewModel;
    /**
     * Created on the first pass that has a view model, then reused on later passes; setValue only
     * changes the view model it calls.
     */
    private OnClickListenerImpl clickListener;
    // bits 0x1 - 0x400000 mark the observed fields, 0x800000 the view model, 0x1000000 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Public and final, so callers can reach the views directly. Each is assigned once in the
     * constructor from the bindings array.
     */
    public final View viewDivider1;
    public final View viewDivider2;
    public final View viewCard1;
    public final View viewCard2;
    public final View viewCard3;
    public final View viewBanner;
    public final ImageView imageIcon1;
    public final ImageView imageIcon2;
    public final ImageView imageIcon3;
    public final ImageView imageIcon4;
    public final ImageView imageIcon5;
    public final ImageView imageIcon6;
    public final ImageView imageIcon7;
    public final ImageView imageIcon8;
    /**
     * Root of the layout, at index 0 of the bindings array. Its background is applied in
     * executeBindings.
     */
    private final RelativeLayout rootLayout;

    public EcommerceAreaInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the number of local observable ids, matching cases 0 to 22 of onFieldChange and
        // the ids passed to updateRegistration.
        super(bindingComponent, root, 23);
        // Collects 15 views, indexed by the number in each view's binding tag. The indexes do not
        // follow field order, for example viewBanner is 3 and imageIcon2 is 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.viewDivider1 = (View) bindings[5];
        // Each view's binding tag is cleared once the view has been captured.
        this.viewDivider1.setTag(null);
        this.viewDivider2 = (View) bindings[7];
        this.viewDivider2.setTag(null);
        this.viewCard1 = (View) bindings[9];
        this.viewCard1.setTag(null);
        this.viewCard2 = (View) bindings[11];
        this.viewCard2.setTag(null);
        this.viewCard3 = (View) bindings[13];
        this.viewCard3.setTag(null);
        this.viewBanner = (View) bindings[3];
        this.viewBanner.setTag(null);
        this.imageIcon1 = (ImageView) bindings[1];
        this.imageIcon1.setTag(null);
        this.imageIcon2 = (ImageView) bindings[2];
        this.imageIcon2.setTag(null);
        this.imageIcon3 = (ImageView) bindings[4];
        this.imageIcon3.setTag(null);
        this.imageIcon4 = (ImageView) bindings[6];
        this.imageIcon4.setTag(null);
        this.imageIcon5 = (ImageView) bindings[8];
        this.imageIcon5.setTag(null);
        this.imageIcon6 = (ImageView) bindings[10];
        this.imageIcon6.setTag(null);
        this.imageIcon7 = (ImageView) bindings[12];
        this.imageIcon7.setTag(null);
        this.imageIcon8 = (ImageView) bindings[14];
        this.imageIcon8.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // Every group is marked dirty, so the first pass fills all views, with defaults if no view
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. Any pending per-field bits are dropped, which is harmless
            // because 0x1000000 is part of every group mask and already forces each group to
            // re-read.
            mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change or invalidation until the next executeBindings, which resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 26 is handled, as the view model. Any other id returns false, telling the caller
        // the variable was not consumed. An object of the wrong type for id 26 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x800000 is in every group mask, so a new view model re-reads ecommerceArea and
            // re-registers every observable. This replaces the listeners on the previous model's
            // fields.
            mDirtyFlags |= 0x800000L;
        }
        // Reports a change to property id 26, the same id setVariable maps to the view model.
        notifyPropertyChanged(26);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. upItemHeight is registered under
        // both 10 and 17, so one change to it arrives twice and sets bits 0x400 and 0x20000. A
        // cast to the wrong observable type would throw here.
        switch (localFieldId) {
            case 0:
                return onChangeIcon1Height((ObservableInt) object, fieldId);
            case 1:
                return onChangeBgUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFirstGroupVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeIcon1Visible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeIcon2Url((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeIcon1Url((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeIcon6Width((ObservableInt) object, fieldId);
            case 7:
                return onChangeIcon7Width((ObservableInt) object, fieldId);
            case 8:
                return onChangeIcon4Url((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeIcon2Width((ObservableInt) object, fieldId);
            case 10:
                return onChangeIcon3Height((ObservableInt) object, fieldId);
            case 11:
                return onChangeSecondGroupVisible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeIcon6Height((ObservableInt) object, fieldId);
            case 13:
                return onChangeIcon7Url((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeIcon6Url((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeIcon8Url((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeIcon5Url((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeIcon2Height((ObservableInt) object, fieldId);
            case 18:
                return onChangeIcon4Width((ObservableInt) object, fieldId);
            case 19:
                return onChangeIcon3Url((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeBgColor((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeBannerVisible((ObservableBoolean) object, fieldId);
            case 22:
                return onChangeCard1Visible((ObservableBoolean) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }

    /**
     * Each onChange<Field> handler marks only its own bit and returns true to ask for a rebind. Only
     * fieldId 0, a change of the whole observable value, counts; any other id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeIcon1Height(ObservableInt icon1HeightField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 (floorPadding) shares mask 0x1800021 with 0x20 (floorImage). A
                    // change to either one re-sends both values to imageIcon1's setImage.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBgUrl(ObservableField<String> bgUrlField, int fieldId) {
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

    private boolean onChangeFirstGroupVisible(ObservableBoolean firstGroupVisibleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Mask 0x1800004 pairs this bit only with the model and full bits, and its one
                    // change re-applies visibility to six views.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon1Visible(ObservableBoolean icon1VisibleField, int fieldId) {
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

    private boolean onChangeIcon2Url(ObservableField<String> icon2UrlField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x10 joins 0x200 and 0x20000 in mask 0x1820210. A change to any of
                    // imageIcon2's three inputs re-reads and re-sends all three.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon1Url(ObservableField<String> icon1UrlField, int fieldId) {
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

    private boolean onChangeIcon6Width(ObservableInt icon6WidthField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // downWidth is registered under ids 6 and 7, so one width change sets 0x40 and
                    // 0x80 and updates imageIcon6 and imageIcon7 in the same pass.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon7Width(ObservableInt icon7WidthField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon4Url(ObservableField<String> icon4UrlField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon2Width(ObservableInt icon2WidthField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon3Height(ObservableInt icon3HeightField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondGroupVisible(ObservableBoolean secondGroupVisibleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x800 alone decides the second group: cards 2 and 3 and icons 6 to 8 all
                    // take showDownItems.
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon6Height(ObservableInt icon6HeightField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon7Url(ObservableField<String> icon7UrlField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon6Url(ObservableField<String> icon6UrlField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon8Url(ObservableField<String> icon8UrlField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon5Url(ObservableField<String> icon5UrlField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon2Height(ObservableInt icon2HeightField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon4Width(ObservableInt icon4WidthField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // upItemWidth reaches this id (18) and id 9, so its change re-images both
                    // imageIcon4 and imageIcon2.
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon3Url(ObservableField<String> icon3UrlField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBgColor(ObservableField<String> bgColorField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBannerVisible(ObservableBoolean bannerVisibleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCard1Visible(ObservableBoolean card1VisibleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock. A change arriving while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults (0 for sizes, null for URLs, false for visibility) are what a dirty group
        // applies when ecommerceArea or one of its observables is null.
        int icon2Width = 0;
        String bgColor = null;
        boolean icon1Visible = false;
        String icon2Url = null;
        String bgUrl = null;
        boolean firstGroupVisible = false;
        int icon1Height = 0;
        String icon1Url = null;
        HomeListItemVM.EcommerceAreaInfoObservable areaInfo = null;
        // Read once into a local, so every group in this pass works from the same view model.
        HomeListItemVM viewModel = this.viewModel;
        String icon5Url;
        String icon4Url;
        String icon3Url;
        int icon4Width;
        int icon7Width;
        String icon6Url;
        boolean card1Visible;
        String icon8Url;
        int icon6Width;
        String icon7Url;
        int icon3Height;
        boolean bannerVisible;
        int icon2Height;
        OnClickListenerImpl listener;
        boolean secondGroupVisible;
        int icon6Height;
        // 0x1ffffff covers all 25 bits. When none is set, the else branch only assigns defaults,
        // and no update block below runs because each block's mask lies inside this one.
        if ((0x1ffffffL & dirtyFlags) != 0L) {
            // 0x1800000 is the view-model bit plus the full-rebind bit. The listener is recomputed
            // under exactly the condition that re-applies click listeners below.
            if ((0x1800000L & dirtyFlags) != 0L && viewModel != null) {
                OnClickListenerImpl listenerImpl;
                if (clickListener == null) {
                    listenerImpl = new OnClickListenerImpl();
                    clickListener = listenerImpl;
                } else {
                    listenerImpl = clickListener;
                }
                // For a non-null model, setValue returns the same instance, now pointing at this
                // model.
                listener = listenerImpl.setValue(viewModel);
            } else {
                // With no view model, the listener is null and the icons' click listeners are
                // cleared below.
                listener = null;
            }
            if (viewModel != null) {
                // Stays null without a view model. Every group then takes its null-field defaults
                // and registers null, which stops events from the previous model's observables.
                areaInfo = viewModel.ecommerceArea;
            }
            // Mask 0x1800021 is the model and full bits plus 0x1 (floorPadding, id 0) and 0x20
            // (floorImage, id 5).
            if ((0x1800021L & dirtyFlags) != 0L) {
                ObservableInt icon1HeightField;
                ObservableField<String> icon1UrlField;
                if (areaInfo != null) {
                    icon1HeightField = areaInfo.floorPadding;
                    icon1UrlField = areaInfo.floorImage;
                } else {
                    icon1UrlField = null;
                    icon1HeightField = null;
                }
                // Registration comes before get(). Registering a different object, or null, under
                // an id replaces the earlier observable, so a stale field no longer triggers
                // rebinds.
                updateRegistration(0, icon1HeightField);
                updateRegistration(5, icon1UrlField);
                if (icon1HeightField != null) {
                    icon1Height = icon1HeightField.get();
                }
                if (icon1UrlField != null) {
                    icon1Url = icon1UrlField.get();
                }
            }
            if ((0x1900002L & dirtyFlags) != 0L) {
                ObservableField<String> bgUrlField;
                ObservableField<String> bgColorField;
                if (areaInfo != null) {
                    bgUrlField = null;
                    bgColorField = null;
                } else {
                    bgColorField = null;
                    bgUrlField = null;
                }
                updateRegistration(1, bgUrlField);
                updateRegistration(20, bgColorField);
                if (bgUrlField != null) {
                    bgUrl = bgUrlField.get();
                }
                if (bgColorField != null) {
                    bgColor = bgColorField.get();
                }
            }
            // showUpItems feeds the first visibility group: both dividers and icons 2 to 5.
            if ((0x1800004L & dirtyFlags) != 0L) {
                ObservableBoolean firstGroupVisibleField;
                if (areaInfo != null) {
                    firstGroupVisibleField = areaInfo.showUpItems;
                } else {
                    firstGroupVisibleField = null;
                }
                updateRegistration(2, firstGroupVisibleField);
                if (firstGroupVisibleField != null) {
                    firstGroupVisible = firstGroupVisibleField.get();
                }
            }
            // showFloor controls imageIcon1's visibility only, apart from the first group.
            if ((0x1800008L & dirtyFlags) != 0L) {
                ObservableBoolean icon1VisibleField;
                if (areaInfo != null) {
                    icon1VisibleField = areaInfo.showFloor;
                } else {
                    icon1VisibleField = null;
                }
                updateRegistration(3, icon1VisibleField);
                if (icon1VisibleField != null) {
                    icon1Visible = icon1VisibleField.get();
                }
            }
            // Mask 0x1820210 covers upItem1Image (0x10), upItemWidth (0x200) and upItemHeight
            // (0x20000). A change to upItemWidth also sets 0x40000 through id 18, so imageIcon4 is
            // re-imaged in the same pass.
            if ((0x1820210L & dirtyFlags) != 0L) {
                ObservableField<String> icon2UrlField;
                ObservableInt icon2WidthField;
                ObservableInt icon2HeightField;
                if (areaInfo != null) {
                    icon2UrlField = areaInfo.upItem1Image;
                    icon2WidthField = areaInfo.upItemWidth;
                    icon2HeightField = areaInfo.upItemHeight;
                } else {
                    icon2HeightField = null;
                    icon2WidthField = null;
                    icon2UrlField = null;
                }
                updateRegistration(4, icon2UrlField);
                updateRegistration(9, icon2WidthField);
                updateRegistration(17, icon2HeightField);
                if (icon2UrlField != null) {
                    icon2Url = icon2UrlField.get();
                }
                if (icon2WidthField != null) {
                    icon2Width = icon2WidthField.get();
                }
                if (icon2HeightField != null) {
                    icon2Height = icon2HeightField.get();
                } else {
                    // icon2Height has no initializer, so every path assigns it. Values from the
                    // else branches are never applied, because the matching setImage runs under
                    // the same mask.
                    icon2Height = 0;
                }
            } else {
                icon2Height = 0;
                icon2Url = null;
                icon2Width = 0;
            }
            // Mask 0x1805040 joins downWidth (0x40), downHeight (0x1000) and downItem1Image
            // (0x4000) for imageIcon6.
            if ((0x1805040L & dirtyFlags) != 0L) {
                ObservableInt icon6WidthField;
                ObservableInt icon6HeightField;
                ObservableField<String> icon6UrlField;
                if (areaInfo != null) {
                    icon6WidthField = areaInfo.downWidth;
                    icon6HeightField = areaInfo.downHeight;
                    icon6UrlField = areaInfo.downItem1Image;
                } else {
                    icon6UrlField = null;
                    icon6HeightField = null;
                    icon6WidthField = null;
                }
                updateRegistration(6, icon6WidthField);
                updateRegistration(12, icon6HeightField);
                updateRegistration(14, icon6UrlField);
                if (icon6WidthField != null) {
                    icon6Width = icon6WidthField.get();
                } else {
                    icon6Width = 0;
                }
                if (icon6HeightField != null) {
                    icon6Height = icon6HeightField.get();
                } else {
                    icon6Height = 0;
                }
                if (icon6UrlField != null) {
                    icon6Url = icon6UrlField.get();
                } else {
                    icon6Url = null;
                }
            } else {
                icon6Height = 0;
                icon6Width = 0;
                icon6Url = null;
            }
            // imageIcon7 shares downWidth with imageIcon6 under its own id 7. It reads no height,
            // and its setImage passes 0 in that place.
            if ((0x1802080L & dirtyFlags) != 0L) {
                ObservableInt icon7WidthField;
                ObservableField<String> icon7UrlField;
                if (areaInfo != null) {
                    icon7WidthField = areaInfo.downWidth;
                    icon7UrlField = areaInfo.downItem2Image;
                } else {
                    icon7UrlField = null;
                    icon7WidthField = null;
                }
                updateRegistration(7, icon7WidthField);
                updateRegistration(13, icon7UrlField);
                if (icon7WidthField != null) {
                    icon7Width = icon7WidthField.get();
                } else {
                    icon7Width = 0;
                }
                if (icon7UrlField != null) {
                    icon7Url = icon7UrlField.get();
                } else {
                    icon7Url = null;
                }
            } else {
                icon7Url = null;
                icon7Width = 0;
            }
            // upItem3Image with upItemWidth for imageIcon4. Its setImage passes 0 where the height
            // goes.
            if ((0x1840100L & dirtyFlags) != 0L) {
                ObservableField<String> icon4UrlField;
                ObservableInt icon4WidthField;
                if (areaInfo != null) {
                    icon4UrlField = areaInfo.upItem3Image;
                    icon4WidthField = areaInfo.upItemWidth;
                } else {
                    icon4WidthField = null;
                    icon4UrlField = null;
                }
                updateRegistration(8, icon4UrlField);
                updateRegistration(18, icon4WidthField);
                if (icon4UrlField != null) {
                    icon4Url = icon4UrlField.get();
                } else {
                    icon4Url = null;
                }
                if (icon4WidthField != null) {
                    icon4Width = icon4WidthField.get();
                } else {
                    icon4Width = 0;
                }
            } else {
                icon4Url = null;
                icon4Width = 0;
            }
            // upItem2Image with upItemHeight for imageIcon3. Its setImage passes 0 where the width
            // goes.
            if ((0x1880400L & dirtyFlags) != 0L) {
                ObservableInt icon3HeightField;
                ObservableField<String> icon3UrlField;
                if (areaInfo != null) {
                    icon3HeightField = areaInfo.upItemHeight;
                    icon3UrlField = areaInfo.upItem2Image;
                } else {
                    icon3UrlField = null;
                    icon3HeightField = null;
                }
                updateRegistration(10, icon3HeightField);
                updateRegistration(19, icon3UrlField);
                if (icon3HeightField != null) {
                    icon3Height = icon3HeightField.get();
                } else {
                    icon3Height = 0;
                }
                if (icon3UrlField != null) {
                    icon3Url = icon3UrlField.get();
                } else {
                    icon3Url = null;
                }
            } else {
                icon3Height = 0;
                icon3Url = null;
            }
            // showDownItems feeds the second visibility group: cards 2 and 3 and icons 6 to 8.
            if ((0x1800800L & dirtyFlags) != 0L) {
                ObservableBoolean secondGroupVisibleField;
                if (areaInfo != null) {
                    secondGroupVisibleField = areaInfo.showDownItems;
                } else {
                    secondGroupVisibleField = null;
                }
                updateRegistration(11, secondGroupVisibleField);
                if (secondGroupVisibleField != null) {
                    secondGroupVisible = secondGroupVisibleField.get();
                } else {
                    secondGroupVisible = false;
                }
            } else {
                secondGroupVisible = false;
            }
            // downItem3Image for imageIcon8, whose setImage passes 0 for both sizes.
            if ((0x1808000L & dirtyFlags) != 0L) {
                ObservableField<String> icon8UrlField;
                if (areaInfo != null) {
                    icon8UrlField = areaInfo.downItem3Image;
                } else {
                    icon8UrlField = null;
                }
                updateRegistration(15, icon8UrlField);
                if (icon8UrlField != null) {
                    icon8Url = icon8UrlField.get();
                } else {
                    icon8Url = null;
                }
            } else {
                icon8Url = null;
            }
            // upItem4Image for imageIcon5, whose setImage passes 0 for both sizes.
            if ((0x1810000L & dirtyFlags) != 0L) {
                ObservableField<String> icon5UrlField;
                if (areaInfo != null) {
                    icon5UrlField = areaInfo.upItem4Image;
                } else {
                    icon5UrlField = null;
                }
                updateRegistration(16, icon5UrlField);
                if (icon5UrlField != null) {
                    icon5Url = icon5UrlField.get();
                } else {
                    icon5Url = null;
                }
            } else {
                icon5Url = null;
            }
            if ((0x1a00000L & dirtyFlags) != 0L) {
                ObservableBoolean bannerVisibleField;
                if (areaInfo != null) {
                    bannerVisibleField = null;
                } else {
                    bannerVisibleField = null;
                }
                updateRegistration(21, bannerVisibleField);
                if (bannerVisibleField != null) {
                    bannerVisible = bannerVisibleField.get();
                } else {
                    bannerVisible = false;
                }
            } else {
                bannerVisible = false;
            }
            if ((0x1c00000L & dirtyFlags) != 0L) {
                ObservableBoolean card1VisibleField;
                if (areaInfo != null) {
                    card1VisibleField = null;
                } else {
                    card1VisibleField = null;
                }
                updateRegistration(22, card1VisibleField);
                if (card1VisibleField != null) {
                    card1Visible = card1VisibleField.get();
                } else {
                    card1Visible = false;
                }
            } else {
                card1Visible = false;
            }
        } else {
            icon6Height = 0;
            icon8Url = null;
            icon1Url = null;
            icon6Width = 0;
            icon7Url = null;
            icon3Height = 0;
            icon1Height = 0;
            icon2Height = 0;
            firstGroupVisible = false;
            bgUrl = null;
            icon5Url = null;
            listener = null;
            icon4Url = null;
            icon2Url = null;
            icon3Url = null;
            icon4Width = 0;
            icon7Width = 0;
            icon6Url = null;
            icon1Visible = false;
            secondGroupVisible = false;
            card1Visible = false;
            bgColor = null;
            icon2Width = 0;
            bannerVisible = false;
        }
        // View updates run only after all reads and use the same masks as the reads. A view is
        // touched only when one of its own inputs, the model or a full rebind is dirty.
        if ((0x1800004L & dirtyFlags) != 0L) {
            XMLBinding.setVisible(this.viewDivider1, firstGroupVisible);
            XMLBinding.setVisible(this.viewDivider2, firstGroupVisible);
            XMLBinding.setVisible((View) this.imageIcon2, firstGroupVisible);
            XMLBinding.setVisible((View) this.imageIcon3, firstGroupVisible);
            XMLBinding.setVisible((View) this.imageIcon4, firstGroupVisible);
            XMLBinding.setVisible((View) this.imageIcon5, firstGroupVisible);
        }
        if ((0x1c00000L & dirtyFlags) != 0L) {
            XMLBinding.setVisible(this.viewCard1, card1Visible);
        }
        if ((0x1800800L & dirtyFlags) != 0L) {
            XMLBinding.setVisible(this.viewCard2, secondGroupVisible);
            XMLBinding.setVisible(this.viewCard3, secondGroupVisible);
            XMLBinding.setVisible((View) this.imageIcon6, secondGroupVisible);
            XMLBinding.setVisible((View) this.imageIcon7, secondGroupVisible);
            XMLBinding.setVisible((View) this.imageIcon8, secondGroupVisible);
        }
        if ((0x1a00000L & dirtyFlags) != 0L) {
            XMLBinding.setVisible(this.viewBanner, bannerVisible);
        }
        // All eight icons share one listener. onEcommerceClick tells them apart only by the view
        // argument.
        if ((0x1800000L & dirtyFlags) != 0L) {
            this.imageIcon1.setOnClickListener(listener);
            this.imageIcon2.setOnClickListener(listener);
            this.imageIcon3.setOnClickListener(listener);
            this.imageIcon4.setOnClickListener(listener);
            this.imageIcon5.setOnClickListener(listener);
            this.imageIcon6.setOnClickListener(listener);
            this.imageIcon7.setOnClickListener(listener);
            this.imageIcon8.setOnClickListener(listener);
        }
        if ((0x1800008L & dirtyFlags) != 0L) {
            // Applied before imageIcon1's setImage, and separately from the first group, so
            // imageIcon1 can be shown while icons 2 to 5 are hidden.
            XMLBinding.setVisible((View) this.imageIcon1, icon1Visible);
        }
        if ((0x1800021L & dirtyFlags) != 0L) {
            // imageIcon1 passes 0 as width and the floorPadding value as height, with no
            // placeholder drawable and no animation.
            XMLBinding.setImage(this.imageIcon1, icon1Url, (Drawable) null, false, (Animation) null, 0, icon1Height);
        }
        if ((0x1820210L & dirtyFlags) != 0L) {
            // imageIcon2 is the only up-row icon given both a width and a height.
            XMLBinding.setImage(this.imageIcon2, icon2Url, (Drawable) null, false, (Animation) null, icon2Width, icon2Height);
        }
        if ((0x1880400L & dirtyFlags) != 0L) {
            XMLBinding.setImage(this.imageIcon3, icon3Url, (Drawable) null, false, (Animation) null, 0, icon3Height);
        }
        if ((0x1840100L & dirtyFlags) != 0L) {
            XMLBinding.setImage(this.imageIcon4, icon4Url, (Drawable) null, false, (Animation) null, icon4Width, 0);
        }
        if ((0x1810000L & dirtyFlags) != 0L) {
            XMLBinding.setImage(this.imageIcon5, icon5Url, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((0x1805040L & dirtyFlags) != 0L) {
            // imageIcon6 is the only down-row icon given both a width and a height.
            XMLBinding.setImage(this.imageIcon6, icon6Url, (Drawable) null, false, (Animation) null, icon6Width, icon6Height);
        }
        if ((0x1802080L & dirtyFlags) != 0L) {
            XMLBinding.setImage(this.imageIcon7, icon7Url, (Drawable) null, false, (Animation) null, icon7Width, 0);
        }
        if ((0x1808000L & dirtyFlags) != 0L) {
            XMLBinding.setImage(this.imageIcon8, icon8Url, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((0x1900002L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, bgColor, bgUrl);
        }
    }

    public static EcommerceAreaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root and attachToRoot work as for
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EcommerceAreaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns the binding made for it, which
        // is cast to this class.
        return (EcommerceAreaInfoBinding) DataBindingUtil.inflate(inflater, R.layout.ecommerce_area_info, root, attachToRoot, bindingComponent);
    }

    public static EcommerceAreaInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EcommerceAreaInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then hands the
        // view to bind for the tag check.
        return bind(inflater.inflate(R.layout.ecommerce_area_info, null, false), bindingComponent);
    }

    public static EcommerceAreaInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EcommerceAreaInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/ecommerce_area_info_0". Calling equals on the
        // literal means a null tag also fails without a NullPointerException, and the message
        // shows the tag found.
        if (!"layout/ecommerce_area_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The new binding schedules its own full first pass from the constructor.
        return new EcommerceAreaInfoBinding(bindingComponent, view);
    }

    /**
     * One listener per binding. executeBindings retargets it with setValue instead of allocating a
     * new one on each pass.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeListItemVM value;

        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear clicks.
         */
        public OnClickListenerImpl setValue(HomeListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards every click, with the tapped view, to the view model last passed to
            // setValue.
            this.value.onEcommerceClick(view);
        }
    }
}
