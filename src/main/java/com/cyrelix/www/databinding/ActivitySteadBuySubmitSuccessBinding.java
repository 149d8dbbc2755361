/*
 * Binds a SteadBuySubmitSuccessVM to a layout holding a Banner and a two-column RecyclerView
 * inside a ScrollView. Three observables are tracked in slots 0 to 2: the bannerListener field,
 * the items list and the banners list. Each observable's callback sets its own bit in mDirtyFlags,
 * and executeBindings tests masks so that only the views fed by changed values are updated.
 * Setting a new view model or invalidating sets bits that every mask includes, forcing all three
 * values to be re-read and re-registered. The static inflate and bind methods end in the
 * constructor, whose invalidateAll schedules the first full pass.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.steadbuy.viewmodel.SteadBuySubmitSuccessItemVM;
import com.cyrelix.www.steadbuy.viewmodel.SteadBuySubmitSuccessVM;
import com.framework.core.vm.AlaObservableArrayList;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivitySteadBuySubmitSuccessBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id: rl_main lands at index
        // 3 and iv_progress at index 4 of the bindings array, after the three tagged views at 0 to
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 3);
        sViewsWithIds.put(R.id.iv_progress, 4);
    }

    // views
    public final Banner banner;
    public final ImageView progressImage;
    private final ScrollView scrollView;
    public final RelativeLayout mainLayout;
    public final RecyclerView recyclerView;

    // variables
    private SteadBuySubmitSuccessVM viewModel;

    // dirty flag
    private long mDirtyFlags = -1;

    public ActivitySteadBuySubmitSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots, matching the ids 0, 1 and 2 dispatched in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[1];
        this.banner.setTag(null);
        // progressImage and mainLayout were found by id rather than by a binding tag, so their
        // tags are not cleared like the others.
        this.progressImage = (ImageView) bindings[4];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone satisfies every mask in executeBindings, so the next pass redoes all
            // views including the grid layout manager.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 26 is the only one accepted; other ids return false.
            case 26:
                setViewModel((SteadBuySubmitSuccessVM) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SteadBuySubmitSuccessVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public SteadBuySubmitSuccessVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the first argument of each updateRegistration call in
        // executeBindings; an unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerListener((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((AlaObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelBanners((ObservableList<BannerModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerListener(ObservableField<ViewBindingAdapter.BannerListener> ViewModelBannerListener, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bit; other field ids leave the flags untouched and return
            // false.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(AlaObservableArrayList ViewModelItems, int fieldId) {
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
    private boolean onChangeViewModelBanners(ObservableList<BannerModel> ViewModelBanners, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the same lock the callbacks use, so a change
            // landing mid-pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewBindingAdapter.BannerListener viewModelBannerListener = null;
        SteadBuySubmitSuccessVM viewModel = this.viewModel;
        ObservableField<ViewBindingAdapter.BannerListener> viewModelBannerListenerGet = null;
        ObservableList<BannerModel> viewModelBanners = null;
        AlaObservableArrayList viewModelItems = null;
        ItemViewSelector<SteadBuySubmitSuccessItemVM> viewModelItemView = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1. The listener is re-read on a full refresh, a new view
            // model or a change to the field itself, but not when only a list changed.
            if ((dirtyFlags & 0x19L) != 0) {
                    viewModelBannerListenerGet = viewModel != null?viewModel.bannerListener:null;
                    // Registers slot 0 on the field, or clears the slot when the view model is
                    // null. This lets later set calls on the field reach
                    // onChangeViewModelBannerListener.
                    updateRegistration(0, viewModelBannerListenerGet);

                if (viewModelBannerListenerGet != null) {
                    // Unwraps the current listener; it stays null when the view model or its field
                    // is null.
                    viewModelBannerListener = viewModelBannerListenerGet.get();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2; items and the selector are read together because the
            // adapter call needs both.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelItems = viewModel.items;
                        viewModelItemView = viewModel.itemViewSelector;
                    }
                    updateRegistration(1, viewModelItems);

            }
            // 0x1c is 0x10 | 0x8 | 0x4. Example: adding to banners sets 0x4, which matches here
            // but not 0x19 or 0x1a, so only setBannerImages runs below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelBanners = viewModel.banners;
                    }
                    updateRegistration(2, viewModelBanners);

            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Two classes named ViewBindingAdapter are used, so full names select the listener
            // setter from the view package and the image setter from the image package.
            com.cyrelix.www.bindingadapter.view.ViewBindingAdapter.setBannerListener(this.banner, viewModelBannerListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the banner list with a null drawable and four zero ints; the list is null
            // when no view model is set.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, viewModelBanners, (Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A two-column grid is installed only on a full refresh.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Rebuilds the adapter whenever the items list, its selector source or the view model
            // changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    public static ActivitySteadBuySubmitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySteadBuySubmitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySteadBuySubmitSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_stead_buy_submit_success, root, attachToRoot, bindingComponent);
    }
    public static ActivitySteadBuySubmitSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySteadBuySubmitSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_stead_buy_submit_success, null, false), bindingComponent);
    }
    public static ActivitySteadBuySubmitSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySteadBuySubmitSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws before any field is cast from it.
        if (!"layout/activity_stead_buy_submit_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySteadBuySubmitSuccessBinding(bindingComponent, view);
    }
}
