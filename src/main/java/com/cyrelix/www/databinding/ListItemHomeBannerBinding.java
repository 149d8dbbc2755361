/*
 * Binds a home list row holding a Banner to a HomeListItemVM. The view model's topBannerListener
 * field and topBanners list are observed in slots 0 and 1, and a change to either, or a new view
 * model, sets a bit in dirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits under the lock, then hands the listener and the list to the banner's binding adapters. The
 * bits are 1 for the listener slot, 2 for the list slot, 4 for the view model and 8 for a full
 * invalidation.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.viewmodel.HomeListItemVM;
import com.youth.banner.Banner;

public class ListItemHomeBannerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    public final Banner banner;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private HomeListItemVM viewModel;

    public ListItemHomeBannerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        // Maps the 2 tagged views: index 0 is the root layout and index 1 is the banner.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        this.banner = (Banner) bindings[1];
        this.banner.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ListItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ListItemHomeBannerBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_home_banner, root, attachToRoot, component);
    }

    public static ListItemHomeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemHomeBannerBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.list_item_home_banner, (ViewGroup) null, false), component);
    }

    public static ListItemHomeBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemHomeBannerBinding bind(View view, DataBindingComponent component) {
        // A view with any other tag, or a null tag, makes bind throw.
        if (!"layout/list_item_home_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ListItemHomeBannerBinding(component, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks 13 and 14, so the next pass re-registers both slots and
            // rebinds the banner completely.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted; other ids return false and leave the binding unchanged.
        switch (variableId) {
            case 26:
                this.setViewModel((HomeListItemVM) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(HomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is also in both masks, so a new model re-registers its listener field and its
            // list.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    public HomeListItemVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelBannerListener((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
            case 1:
                return this.onChangeViewModelBannerModels((ObservableList<BannerModel>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 sets bit 1, and only fieldId 0 counts as a change.
     */
    private boolean onChangeViewModelBannerListener(ObservableField<ViewBindingAdapter.BannerListener> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1 sets bit 2 under the same fieldId rule.
     */
    private boolean onChangeViewModelBannerModels(ObservableList<BannerModel> list, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<ViewBindingAdapter.BannerListener> bannerListenerField = null;
        ViewBindingAdapter.BannerListener bannerListener = null;
        ObservableList<BannerModel> bannerModels = null;
        HomeListItemVM viewModel = this.viewModel;
        // 15 covers all four bits; 13 = 8 + 4 + 1 belongs to the listener and 14 = 8 + 4 + 2 to
        // the list. A list change alone leaves dirtyFlags = 2, so only the 14 blocks run: the
        // banner gets its images again and its listener is left as it is.
        if ((15L & dirtyFlags) != 0L) {
            if ((13L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    bannerListenerField = viewModel.topBannerListener;
                }
                // Registering runs even for null, so slot 0 always follows the current field
                // object.
                this.updateRegistration(0, bannerListenerField);
                if (bannerListenerField != null) {
                    bannerListener = bannerListenerField.get();
                }
            }
            if ((14L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    bannerModels = viewModel.topBanners;
                } else {
                    bannerModels = null;
                }
                // The list object itself is registered and passed on, not its contents; with a
                // null model, null is registered and passed to the adapter.
                this.updateRegistration(1, bannerModels);
            }
        } else {
            bannerListener = null;
        }
        if ((13L & dirtyFlags) != 0L) {
            // The listener goes through the adapter in the bindingadapter.view package.
            ViewBindingAdapter.setBannerListener(this.banner, bannerListener);
        }
        if ((14L & dirtyFlags) != 0L) {
            // The images go through the adapter of the same name in the bindingadapter.image
            // package, with no drawable and four zero arguments.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, bannerModels, (Drawable) null, 0, 0, 0, 0);
        }
    }

    static {
        // Both tables are null, so mapBindings gets no included layouts and no id-to-index
        // entries.
        includedLayouts = null;
        sViewsWithIds = null;
    }
}
