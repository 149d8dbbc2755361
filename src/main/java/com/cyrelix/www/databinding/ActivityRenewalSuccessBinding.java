/*
 * Binds the renewal-success screen layout to a RenewalSuccessVM, with a banner, a status text, an
 * icon and an included header. Construction via inflate or bind maps the views and marks
 * everything dirty. setViewModel and the observable callbacks only set bits in dirtyFlags, which
 * is guarded by synchronized(this), and request a rebind. executeBindings later takes and clears
 * those bits, re-registers the observed view-model fields and pushes only the affected values into
 * the views. It then passes the view model to the header binding and runs the header's own
 * bindings.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.loan.viewmodel.RenewalSuccessVM;
import com.cyrelix.www.main.model.BannerModel;
import com.framework.core.XMLBinding;
import com.youth.banner.Banner;

public class ActivityRenewalSuccessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    public final Banner banner;
    public final IncludeRenewalSuccessHeaderBinding header;
    public final LinearLayout linearLayout;
    /**
     * Bit layout: 1 bannerListener, 2 iconRes, 4 statusText, 8 banners, 16 header, 32 view model
     * replaced, 64 full invalidation; every read and write happens under the lock on this.
     */
    private long dirtyFlags;
    private final TextView textView;
    private final ImageView imageView;
    private RenewalSuccessVM viewModel;
    private final RelativeLayout relativeLayout;

    public ActivityRenewalSuccessBinding(DataBindingComponent dataBindingComponent, View root) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange
        // and the updateRegistration indexes.
        super(dataBindingComponent, root, 5);
        this.dirtyFlags = -1L;
        // The six slots are 0 root RelativeLayout, 1 title TextView, 2 icon ImageView, 3 Banner, 4
        // included header binding and 5 the step view found by id.
        Object[] binding = mapBindings(dataBindingComponent, root, 6, includes, viewsWithIds);
        this.banner = (Banner) binding[3];
        // Clears the placeholder tag mapBindings used to locate this view; linearLayout is skipped
        // because it was found by id instead.
        this.banner.setTag(null);
        this.header = (IncludeRenewalSuccessHeaderBinding) binding[4];
        setContainedBinding(this.header);
        this.relativeLayout = (RelativeLayout) binding[0];
        this.relativeLayout.setTag(null);
        this.textView = (TextView) binding[1];
        this.textView.setTag(null);
        this.imageView = (ImageView) binding[2];
        this.imageView.setTag(null);
        this.linearLayout = (LinearLayout) binding[5];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that slot 0 (the root) contains the header include, whose binding lands in slot
        // 4.
        includes.setIncludes(0, new String[]{"include_renewal_success_header"}, new int[]{4}, new int[]{R.layout.include_renewal_success_header});
        viewsWithIds = new SparseIntArray();
        // Located by resource id rather than by binding tag, so it is bound to no expression and
        // only exposed as a field.
        viewsWithIds.put(R.id.success_step_view, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 64 appears in every mask tested in
            // executeBindings, so all targets refresh.
            this.dirtyFlags = 64L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the included header also counts as pending for this binding.
        return this.header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((RenewalSuccessVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RenewalSuccessVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every executeBindings mask contains 32, so swapping the view model re-reads and
            // re-registers all its fields on the next pass.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public RenewalSuccessVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler only reacts to
        // fieldId 0 and returns false for other property ids, so those don't trigger a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBanner((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIconRes((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelBannerList((ObservableList) object, fieldId);
            case 4:
                return onChangeHeader((IncludeRenewalSuccessHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBanner(ObservableField<ViewBindingAdapter.BannerListener> viewModelBanner, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIconRes(ObservableField<Integer> viewModelIconRes, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBannerList(ObservableList<BannerModel> viewModelBannerList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHeader(IncludeRenewalSuccessHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 16 is tested by no mask in executeBindings; header changes are applied
                    // by the executeBindingsOn call at the end instead.
                    this.dirtyFlags |= 16;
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<ViewBindingAdapter.BannerListener> viewModelBanner = null;
        ViewBindingAdapter.BannerListener viewModelBannerGet = null;
        RenewalSuccessVM viewModel = this.viewModel;
        int viewModelIconResInt0;
        ObservableList<BannerModel> viewModelBannerList;
        String viewModelTitleGet;

        // 111 is 64|32|8|4|2|1, any bit that needs a view-model field read; the header-only bit 16
        // falls to the else branch.
        if ((dirtyFlags & 111) != 0) {
            // 97 is 64|32|1. If only the listener changed (flags 1), this passes while the 98, 100
            // and 104 tests fail, so icon, title and banner images are left untouched.
            if ((dirtyFlags & 97) != 0) {
                if (viewModel != null) {
                    viewModelBanner = viewModel.bannerListener;
                }
                // Moves the observer on slot 0 to the current field; passing null when there is no
                // view model just drops the registration.
                updateRegistration(0, viewModelBanner);
                if (viewModelBanner != null) {
                    viewModelBannerGet = viewModelBanner.get();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<Integer> viewModelIconRes = viewModel != null ? viewModel.iconRes : null;
                updateRegistration(1, viewModelIconRes);
                // A null field or null value unboxes to 0.
                viewModelIconResInt0 = DynamicUtil.safeUnbox(viewModelIconRes != null ? viewModelIconRes.get() : null);
            } else {
                viewModelIconResInt0 = 0;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.statusText : null;
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // 104 is 64|32|8; only the list reference is registered here, its contents are handed
            // to the banner adapter below.
            if ((dirtyFlags & 104) != 0) {
                viewModelBannerList = viewModel != null ? viewModel.banners : null;
                updateRegistration(3, viewModelBannerList);
            } else {
                viewModelBannerList = null;
            }
        } else {
            viewModelBannerList = null;
            viewModelIconResInt0 = 0;
            viewModelBannerGet = null;
            viewModelTitleGet = null;
        }

        if ((dirtyFlags & 97) != 0) {
            ViewBindingAdapter.setBannerListener(this.banner, viewModelBannerGet);
        }
        if ((dirtyFlags & 104) != 0) {
            // Passes no placeholder drawable and zero for the four numeric options.
            com.cyrelix.www.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, viewModelBannerList, (Drawable) null, 0, 0, 0, 0);
        }
        // 96 is 64|32, so the header only gets the view model again when it was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 96) != 0) {
            this.header.setViewModel(viewModel);
        }
        if ((100 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelTitleGet);
        }
        if ((98 & dirtyFlags) != 0) {
            XMLBinding.setImageResource(this.imageView, viewModelIconResInt0);
        }
        // Runs the header's own pending bindings after this layout's, so it sees the view model
        // just passed in.
        executeBindingsOn(this.header);
    }

    public static ActivityRenewalSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRenewalSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRenewalSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_renewal_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityRenewalSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRenewalSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent; bind then checks the root tag the layout compiler set.
        return bind(inflater.inflate(R.layout.activity_renewal_success, null, false), bindingComponent);
    }

    public static ActivityRenewalSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRenewalSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view causes a
        // RuntimeException naming the tag it had.
        if ("layout/activity_renewal_success_0".equals(view.getTag())) {
            return new ActivityRenewalSuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
