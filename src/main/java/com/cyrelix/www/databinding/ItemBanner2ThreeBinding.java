/*
 * Connects the item_banner_2_three layout to a HomeListItemVM: a Banner carousel, three image
 * tiles with click handlers, and five text views. Setting the view model, or a change in any
 * observable registered here, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, recomputes only the affected values, re-registers each
 * observable it reads under a fixed local id from 0 to 10, and pushes the results into the views.
 * Bit 0x800 stands for the view model and 0x1000 for a full invalidation, and every per-view mask
 * includes both. Instances come from the static inflate and bind factories, which check the root
 * view's layout tag first.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.framework.core.XMLBinding;
import com.youth.banner.Banner;

public class ItemBanner2ThreeBinding extends ViewDataBinding  {

    /**
     * Both are null, so mapBindings uses no included layouts and no id-only view lookups. Every
     * view is taken from its index in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final Banner banner;
    private final LinearLayout rootLayout;
    private final TextView itemText1;
    private final ImageView itemImage1;
    private final TextView itemText2;
    private final ImageView itemImage2;
    private final TextView itemText3;
    private final ImageView itemImage3;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    // variables
    private HomeListItemVM viewModel;
    /**
     * Created lazily in executeBindings and reused on later passes. Each one holds the current
     * view model and forwards clicks to it.
     */
    private OnClickListenerImpl mClickListenerImpl;
    private OnClickListenerImpl1 mClickListenerImpl1;
    private OnClickListenerImpl2 mClickListenerImpl2;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x1000.
     * Bits 0x1 to 0x400 map to local field ids 0 to 10, 0x800 to the view model, and 0x1000 to
     * invalidate-all.
     */
    private long mDirtyFlags = -1L;

    public ItemBanner2ThreeBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of observable slots, matching local ids 0 to 10 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 11);
        // The array is indexed by the views' binding tags in the layout: 0 is the root
        // LinearLayout, 1 is the banner, and the tiles and texts take 2 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[1];
        // Clears the tag that mapBindings used to locate this view once the view has been
        // captured.
        this.banner.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemText1 = (TextView) bindings[10];
        this.itemText1.setTag(null);
        this.itemImage1 = (ImageView) bindings[2];
        this.itemImage1.setTag(null);
        this.itemText2 = (TextView) bindings[4];
        this.itemText2.setTag(null);
        this.itemImage2 = (ImageView) bindings[5];
        this.itemImage2.setTag(null);
        this.itemText3 = (TextView) bindings[7];
        this.itemText3.setTag(null);
        this.itemImage3 = (ImageView) bindings[8];
        this.itemImage3.setTag(null);
        this.text3 = (TextView) bindings[6];
        this.text3.setTag(null);
        this.text4 = (TextView) bindings[3];
        this.text4.setTag(null);
        this.text5 = (TextView) bindings[9];
        this.text5.setTag(null);
        // Stores this binding on the root so the data binding library can look it up from the
        // view.
        setRootTag(root);
        // Ensures the first executeBindings does a complete pass before any view model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This is safe to do because 0x1000 is in every mask, so
                // the full pass covers any bits it overwrites.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // id of the view model variable
            case 26 :
                setViewModel((HomeListItemVM) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then clears the click listeners, the banner
     * listener, the list and all texts and images.
     */
    public void setViewModel(HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies anyone observing this binding itself, separately from the rebind of its own
        // views.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public HomeListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTextField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDescField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeTimeField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeBannerList((ObservableList<BannerModel>) object, fieldId);
            case 7 :
                return onChangeLabelField((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeUrlField((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeListenerField((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
            case 10 :
                return onChangeImageField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below sets bit 1 << localFieldId, here 0x1 for slot 0, but only for
     * fieldId 0, the whole-object change id. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitleField(ObservableField<String> SubtitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextField(ObservableField<String> TextField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDescField(ObservableField<String> DescField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimeField(ObservableField<String> TimeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds an ObservableList, so any list change reported with fieldId 0 sets 0x40 and
     * reloads the banner images.
     */
    private boolean onChangeBannerList(ObservableList<BannerModel> BannerList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLabelField(ObservableField<String> LabelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUrlField(ObservableField<String> UrlField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, the only bit besides 0x800 and 0x1000 that re-applies the banner
     * listener.
     */
    private boolean onChangeListenerField(ObservableField<ViewBindingAdapter.BannerListener> ListenerField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageField(ObservableField<String> ImageField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String banner2ThreeTitle3 = null;
        String banner2ThreeSubtitle1 = null;
        ObservableList<BannerModel> viewModelBannerList = null;
        HomeListItemVM.Banner2Three banner2Three = null;
        // localize variables for thread safety
        HomeListItemVM viewModel = this.viewModel;
        ViewBindingAdapter.BannerListener viewModelListener;
        OnClickListenerImpl2 viewModelViewOnClickImageAndroidViewViewOnClickListener2;
        String banner2ThreeImagePath2;
        String banner2ThreeTitle2;
        OnClickListenerImpl1 viewModelViewOnClickText2AndroidViewViewOnClickListener;
        OnClickListenerImpl viewModelViewOnClickImageAndroidViewViewOnClickListener;
        String banner2ThreeImagePath3;
        String banner2ThreeSubtitle3;
        String banner2ThreeSubtitle2;
        String banner2ThreeTitle1;
        String banner2ThreeImagePath1;

        // 0x1fff covers all 13 bits. When none is set, every value stays null and no view is
        // touched.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Listeners are rebuilt only for a new view model or a full invalidation. A null view
            // model yields null listeners, which later clear the tiles' click handlers.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // setViewModel returns the same cached instance for a non-null model, so no new
                // listener objects are created per pass.
                viewModelViewOnClickImageAndroidViewViewOnClickListener = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setViewModel(viewModel));
                viewModelViewOnClickText2AndroidViewViewOnClickListener = (((mClickListenerImpl1 == null) ? (mClickListenerImpl1 = new OnClickListenerImpl1()) : mClickListenerImpl1).setViewModel(viewModel));
                viewModelViewOnClickImageAndroidViewViewOnClickListener2 = (((mClickListenerImpl2 == null) ? (mClickListenerImpl2 = new OnClickListenerImpl2()) : mClickListenerImpl2).setViewModel(viewModel));
            } else {
                viewModelViewOnClickImageAndroidViewViewOnClickListener = null;
                viewModelViewOnClickText2AndroidViewViewOnClickListener = null;
                viewModelViewOnClickImageAndroidViewViewOnClickListener2 = null;
            }
            // 0x1840 is the list bit 0x40 plus 0x1800. updateRegistration swaps the observed list,
            // and registering null stops observing the old one.
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    viewModelBannerList = viewModel.midBanners;
                } else {
                    viewModelBannerList = null;
                }
                updateRegistration(6, viewModelBannerList);
            } else {
                viewModelBannerList = null;
            }
            // 0x1dbf is every bit except 0x40 (list) and 0x200 (listener). These are exactly the
            // slots read below, whose values are all derived from banner2Three.
            if ((dirtyFlags & 0x1dbfL) != 0) {
                if (viewModel != null) {
                    // If the view model is null, banner2Three stays null and every value below
                    // resolves to null.
                    banner2Three = viewModel.banner2Three;
                }
                // Each block below pairs one dirty bit with one slot: it re-registers the field
                // for that slot and reads its current value. A later change to that field then
                // sets the same bit again.
                if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<String> title3Field = banner2Three != null ? null : null;
                    updateRegistration(0, title3Field);
                    if (title3Field != null) {
                        banner2ThreeTitle3 = title3Field.get();
                    }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    ObservableField<String> subtitle3Field = banner2Three != null ? null : null;
                    updateRegistration(1, subtitle3Field);
                    banner2ThreeSubtitle3 = subtitle3Field != null ? subtitle3Field.get() : null;
                } else {
                    banner2ThreeSubtitle3 = null;
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField<String> subtitle1Field = banner2Three != null ? null : null;
                    updateRegistration(2, subtitle1Field);
                    if (subtitle1Field != null) {
                        banner2ThreeSubtitle1 = subtitle1Field.get();
                    }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableField<String> title1Field = banner2Three != null ? null : null;
                    updateRegistration(3, title1Field);
                    banner2ThreeTitle1 = title1Field != null ? title1Field.get() : null;
                } else {
                    banner2ThreeTitle1 = null;
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<String> subtitle2Field = banner2Three != null ? null : null;
                    updateRegistration(4, subtitle2Field);
                    banner2ThreeSubtitle2 = subtitle2Field != null ? subtitle2Field.get() : null;
                } else {
                    banner2ThreeSubtitle2 = null;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableField<String> title2Field = banner2Three != null ? null : null;
                    updateRegistration(5, title2Field);
                    banner2ThreeTitle2 = title2Field != null ? title2Field.get() : null;
                } else {
                    banner2ThreeTitle2 = null;
                }
                // Example: 0x1880 is 0x80 | 0x800 | 0x1000, so image1 reloads when its own field
                // changes, when the model is replaced, or on a full invalidation.
                if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<String> imagePath1Field = banner2Three != null ? banner2Three.image1 : null;
                    updateRegistration(7, imagePath1Field);
                    banner2ThreeImagePath1 = imagePath1Field != null ? imagePath1Field.get() : null;
                } else {
                    banner2ThreeImagePath1 = null;
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<String> imagePath2Field = banner2Three != null ? banner2Three.image2 : null;
                    updateRegistration(8, imagePath2Field);
                    banner2ThreeImagePath2 = imagePath2Field != null ? imagePath2Field.get() : null;
                } else {
                    banner2ThreeImagePath2 = null;
                }
                // Image3 uses slot 10 and bit 0x400, so its mask is 0x1c00, not 0x1a00.
                if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<String> imagePath3Field = banner2Three != null ? banner2Three.image3 : null;
                    updateRegistration(10, imagePath3Field);
                    banner2ThreeImagePath3 = imagePath3Field != null ? imagePath3Field.get() : null;
                } else {
                    banner2ThreeImagePath3 = null;
                }
            } else {
                banner2ThreeTitle1 = null;
                banner2ThreeSubtitle3 = null;
                banner2ThreeImagePath1 = null;
                banner2ThreeImagePath2 = null;
                banner2ThreeTitle2 = null;
                banner2ThreeSubtitle2 = null;
                banner2ThreeSubtitle1 = null;
                banner2ThreeImagePath3 = null;
                banner2ThreeTitle3 = null;
            }
            // Read from the view model directly, not through banner2Three, so it runs even when
            // banner2Three is null.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<ViewBindingAdapter.BannerListener> listenerField = viewModel != null ? viewModel.midBannerListener : null;
                updateRegistration(9, listenerField);
                viewModelListener = listenerField != null ? listenerField.get() : null;
            } else {
                viewModelListener = null;
            }
        } else {
            banner2ThreeTitle1 = null;
            banner2ThreeSubtitle3 = null;
            banner2ThreeImagePath1 = null;
            viewModelViewOnClickImageAndroidViewViewOnClickListener2 = null;
            banner2ThreeImagePath2 = null;
            banner2ThreeTitle2 = null;
            viewModelViewOnClickText2AndroidViewViewOnClickListener = null;
            viewModelListener = null;
            viewModelViewOnClickImageAndroidViewViewOnClickListener = null;
            banner2ThreeSubtitle1 = null;
            banner2ThreeSubtitle2 = null;
            banner2ThreeImagePath3 = null;
            banner2ThreeTitle3 = null;
        }
        // Each view update uses the same mask as the computation of its value, so a view is only
        // written when that value was recomputed in this pass.
        if ((dirtyFlags & 0x1a00L) != 0) {
            ViewBindingAdapter.setBannerListener(this.banner, viewModelListener);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Passes the list with a null drawable and four zero arguments. A null list is passed
            // through as-is when the view model is null.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, viewModelBannerList, (Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // itemText1 shows the slot-1 value (bit 0x2), itemText2 shows slot 2 (0x4), and
            // itemText3 shows slot 4 (0x10).
            TextViewBindingAdapter.setText(this.itemText1, banner2ThreeSubtitle3);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // itemImage1 gets the listener that calls onMidBanner1Click, itemImage2 the one that
            // calls onMidBanner2Click, and itemImage3 the one that calls onMidBanner3Click. Null
            // clears each handler.
            this.itemImage1.setOnClickListener(viewModelViewOnClickText2AndroidViewViewOnClickListener);
            this.itemImage2.setOnClickListener(viewModelViewOnClickImageAndroidViewViewOnClickListener2);
            this.itemImage3.setOnClickListener(viewModelViewOnClickImageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The square loading drawable is looked up again on each image update. It is passed
            // together with false, a null animation and two zeros.
            XMLBinding.setImagePath(this.itemImage1, banner2ThreeImagePath1, getDrawableFromResource(this.itemImage1, R.drawable.bg_img_load_square), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.itemText2, banner2ThreeSubtitle1);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            XMLBinding.setImagePath(this.itemImage2, banner2ThreeImagePath2, getDrawableFromResource(this.itemImage2, R.drawable.bg_img_load_square), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.itemText3, banner2ThreeSubtitle2);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            XMLBinding.setImagePath(this.itemImage3, banner2ThreeImagePath3, getDrawableFromResource(this.itemImage3, R.drawable.bg_img_load_square), false, (Animation) null, 0, 0);
        }
        // text3 takes slot 5 (0x20), text4 takes slot 3 (0x8), and text5 takes slot 0 (0x1).
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.text3, banner2ThreeTitle2);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.text4, banner2ThreeTitle1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.text5, banner2ThreeTitle3);
        }
    }



    /**
     * Uses the library's default DataBindingComponent.
     */
    public static ItemBanner2ThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes DataBindingUtil produces this class for R.layout.item_banner_2_three.
     */
    public static ItemBanner2ThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBanner2ThreeBinding)DataBindingUtil.inflate(inflater, R.layout.item_banner_2_three, root, attachToRoot, bindingComponent);
    }
    public static ItemBanner2ThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBanner2ThreeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_banner_2_three, null, false), bindingComponent);
    }
    public static ItemBanner2ThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBanner2ThreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag. The exception message carries
        // the actual tag, and null is included in that message when the tag is missing.
        if (!"layout/item_banner_2_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBanner2ThreeBinding(bindingComponent, view);
    }
    /**
     * Calls onMidBanner2Click and is attached to itemImage2. setViewModel returns null for a null
     * model, so the view then gets no listener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private HomeListItemVM viewModel;
        public OnClickListenerImpl2 setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onMidBanner2Click(arg0);
        }
    }
    /**
     * Calls onMidBanner1Click and is attached to itemImage1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HomeListItemVM viewModel;
        public OnClickListenerImpl1 setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onMidBanner1Click(arg0);
        }
    }
    /**
     * Calls onMidBanner3Click and is attached to itemImage3.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeListItemVM viewModel;
        public OnClickListenerImpl setViewModel(HomeListItemVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onMidBanner3Click(arg0);
        }
    }
}
