/*
 * Binds one item_countdown row view to a HomeSortNavItemVM. Three text views, an image and a
 * horizontal RecyclerView of nested items are filled from the view model's observable fields. A
 * long bit mask records what has changed: each observable slot owns one bit, a new view model sets
 * 0x80 and a full invalidation sets 0x100. Change callbacks and setViewModel only set bits and ask
 * for a rebind. executeBindings later takes and clears the mask under the object lock, re-reads
 * only the field groups whose bits are set, re-registers those observables and writes the values
 * into the views.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeSortNavItemVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;
import com.framework.core.vm.ViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class ItemCountdownBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps views that have no binding expression, by id, to their slots in the array mapBindings
     * returns. Slots 0 to 5 are found through the layout's binding tags, and slots 6 to 8 through
     * these ids.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.view1, 6);
        viewsWithIds.put(R.id.colon, 7);
        viewsWithIds.put(R.id.colon1, 8);
    }
    // views
    public final android.widget.TextView hourText;
    public final android.widget.TextView colonText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final android.support.v7.widget.RecyclerView recyclerList;
    public final android.widget.TextView tipText;
    public final android.widget.ImageView iconImage;
    public final android.view.View divider;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private HomeSortNavItemVM viewModel;
    // runtime
    private long dirtyFlags = -1L;

    /**
     * The 7 passed up is the number of observable slots, matching local field ids 0 to 6 used by
     * onFieldChange and updateRegistration. mapBindings then collects 9 views into slots 0 to 8.
     */
    public ItemCountdownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        // hourText and colonText come from slots 7 and 8, which are the views with ids colon and
        // colon1, and divider is slot 6 (view1). These three were found by id, so the constructor
        // leaves their tags alone.
        this.hourText = (android.widget.TextView) bindings[7];
        this.colonText = (android.widget.TextView) bindings[8];
        this.titleText = (android.widget.TextView) bindings[2];
        // Views located through a binding tag have that tag cleared once they are mapped.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.recyclerList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recyclerList.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.divider = (android.view.View) bindings[6];
        // setRootTag ties the root view to this binding. invalidateAll then replaces the initial
        // all-ones mask with 0x100 and schedules the first executeBindings, which fills every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, and 0x100 alone is enough because every
                // mask tested in executeBindings includes 0x100. A full invalidation therefore
                // re-reads all groups and also sets the layout manager again.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // This is true while any bit is set, including between the constructor and the
                // first executeBindings.
                return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 26 is accepted, which is the same id setViewModel reports through
            // notifyPropertyChanged. Any other id returns false and changes nothing. A value of
            // another type for id 26 fails the cast with ClassCastException.
            if (26 == variableId) {
                setViewModel((HomeSortNavItemVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(HomeSortNavItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of every group mask in executeBindings, so a new view model
            // re-reads all of its fields. With null, the texts and items become null and the image
            // inputs become null, false and 0.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made together are applied in one pass.
        super.requestRebind();
    }
    public HomeSortNavItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot handed to updateRegistration in executeBindings: 0 enabled, 1
        // thirdImageUrl, 2 centerFirstImageUrl, 3 items, 4 itemHeight, 5 centerSecondImageUrl and
        // 6 imageUrl. Returning true lets the base class request a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItems((AlaObservableArrayList) object, fieldId);
            case 4 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 5 :
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIcon((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value change these observables
     * report, and sets its own bit. The bit is 0x1 here, then 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40
     * for the handlers below. Any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeIsVisible(ObservableBoolean IsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A list change reported with fieldId 0 sets 0x8, which the 0x188 group uses to reset the
     * adapter from items and itemViewSelector.
     */
    private boolean onChangeItems(AlaObservableArrayList Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIcon(ObservableField<String> Icon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change arriving while views are being
        // written then sets a fresh bit and leads to another pass, instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null, false and 0. A null view model leaves them at these values, and a
        // group whose bits are clear never reaches its view write below.
        String viewModelIconGet = null;
        ObservableBoolean viewModelIsVisible = null;
        boolean viewModelIsVisibleGet = false;
        ItemViewSelector<ViewModel> viewModelItemSelector = null;
        int viewModelCountGet = 0;
        ObservableInt viewModelCount = null;
        ObservableField<String> viewModelIcon = null;
        String viewModelSubtitleGet = null;
        HomeSortNavItemVM viewModel = this.viewModel;
        AlaObservableArrayList viewModelItems = null;
        String viewModelHintGet = null;
        String viewModelTitleGet = null;

        // 0x1ff is the union of all nine bits, so nothing below runs for an empty mask.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // 0x1d1 is 0x100, 0x80, 0x40, 0x10 and 0x1. enabled, itemHeight and imageUrl are
                // read together, so a change to any one reloads the image with all three. Example:
                // only imageUrl changes, giving a mask of 0x40; 0x40 & 0x1d1 is 0x40, so this
                // group runs, while 0x188, 0x182, 0x184 and 0x1a0 each give 0.
                if ((dirtyFlags & 0x1d1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelIsVisible = viewModel.enabled;
                            // read viewModel.itemHeight
                            viewModelCount = viewModel.itemHeight;
                            // read viewModel.imageUrl
                            viewModelIcon = viewModel.imageUrl;
                        }

                        // Registration runs even when the view model is null. A null observable
                        // drops the listener held for that slot, so an earlier view model's fields
                        // stop triggering this binding.
                        updateRegistration(0, viewModelIsVisible);
                        updateRegistration(4, viewModelCount);
                        updateRegistration(6, viewModelIcon);

                        if (viewModelIsVisible != null) {
                            // read viewModel.enabled.get()
                            viewModelIsVisibleGet = viewModelIsVisible.get();
                        }
                        if (viewModelCount != null) {
                            // read viewModel.itemHeight.get()
                            viewModelCountGet = viewModelCount.get();
                        }
                        if (viewModelIcon != null) {
                            // read viewModel.imageUrl.get()
                            viewModelIconGet = viewModelIcon.get();
                        }
                }
                // 0x188 covers items (0x8) plus a new view model or full invalidation. Only items
                // is registered, so itemViewSelector is re-read only when one of these three bits
                // is set.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemViewSelector
                            viewModelItemSelector = viewModel.itemViewSelector;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }

                        updateRegistration(3, viewModelItems);
                }
                // titleText shows thirdImageUrl (bit 0x2). Below, tipText shows
                // centerFirstImageUrl (0x4) and valueText shows centerSecondImageUrl (0x20).
                if ((dirtyFlags & 0x182L) != 0) {
                        ObservableField<String> viewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.thirdImageUrl
                            viewModelTitle = viewModel.thirdImageUrl;
                        }

                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.thirdImageUrl.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        ObservableField<String> viewModelSubtitle = null;
                        if (viewModel != null) {
                            // read viewModel.centerFirstImageUrl
                            viewModelSubtitle = viewModel.centerFirstImageUrl;
                        }

                        updateRegistration(2, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            // read viewModel.centerFirstImageUrl.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableField<String> viewModelHint = null;
                        if (viewModel != null) {
                            // read viewModel.centerSecondImageUrl
                            viewModelHint = viewModel.centerSecondImageUrl;
                        }

                        updateRegistration(5, viewModelHint);

                        if (viewModelHint != null) {
                            // read viewModel.centerSecondImageUrl.get()
                            viewModelHintGet = viewModelHint.get();
                        }
                }
        }
        // Each text is written only when its group's bits were set. Example: a mask of 0x4
        // rewrites tipText alone.
        if ((dirtyFlags & 0x182L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                TextViewBindingAdapter.setText(this.tipText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                TextViewBindingAdapter.setText(this.valueText, viewModelHintGet);
        }
        // The layout manager is set only on full invalidation, not for a new view model. It uses
        // orientation 0, LinearLayoutManager's horizontal value, with no reversed layout.
        if ((dirtyFlags & 0x100L) != 0) {
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerList, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // The list adapter is rebound with the selector wrapped as an item-view argument
                // and the current items list; the remaining arguments are passed as null and
                // false.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerList, BindingCollectionAdapters.toItemViewArg(viewModelItemSelector), viewModelItems, null, null, null, null, false);
        }
        if ((dirtyFlags & 0x1d1L) != 0) {
                // imageUrl is loaded into iconImage with no placeholder drawable and no animation.
                // The call passes the enabled value, then 0 and the itemHeight value as its last
                // two numbers.
                XMLBinding.loadImage(this.iconImage, viewModelIconGet, (Drawable) null, viewModelIsVisibleGet, (Animation) null, 0, viewModelCountGet);
        }
    }
    /**
     * This overload uses the default binding component; DataBindingUtil inflates under the parent
     * and attaches only if asked.
     */
    public static ItemCountdownBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCountdownBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCountdownBinding>inflate(inflater, R.layout.item_countdown, root, attachToRoot, bindingComponent);
    }
    public static ItemCountdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the layout is inflated detached and then handed to bind.
     */
    public static ItemCountdownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_countdown, null, false), bindingComponent);
    }
    public static ItemCountdownBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCountdownBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the item_countdown root tag is accepted. Any other view, including
        // one with no tag, raises RuntimeException before a binding is built.
        if (!"layout/item_countdown_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCountdownBinding(bindingComponent, view);
    }
}
