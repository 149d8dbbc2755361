/*
 * Keeps the header views in step with a HomeOldVM by collecting change bits in dirtyFlags and
 * applying them in executeBindings. setViewModel, invalidateAll and the four observables
 * registered under local fields 0 to 3 each OR in one bit and request a rebind. A pass takes a
 * snapshot of the bits and updates only the views whose masks match. Because each read registers
 * its observable again, replacing the view model moves every subscription to the new one. Three
 * reusable wrappers forward clicks to onSearchClick, onMessageClick and onScanClick.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.viewmodel.HomeOldVM;
import com.framework.core.XMLBinding;

/**
 * Binds the home header to a HomeOldVM. It drives the root's visibility, the badge text and
 * visibility on messageCount, the search hint on tvCity, and click handlers on ivScan, ivMore and
 * rlCity.
 */
public class IncludeHomeHeaderOldBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views reached only by id: home_headr_bg, rl_home_head, ll_message and iv_search land in
     * slots 6 to 9 and are never updated by executeBindings.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    public final FrameLayout scrimView;
    public final View titleBarBg;
    public final ImageView ivScan;
    public final ImageView ivMore;
    public final ImageView ivSearch;
    public final RelativeLayout llMessage;
    private final TextView tvCity;
    public final RelativeLayout rlHomeHead;
    public final RelativeLayout rlCity;
    /**
     * The badge view; its text and visibility come from two separate observables, each with its
     * own dirty bit.
     */
    public final TextView messageCount;

    /**
     * Read once into a local at the start of each pass, so all reads in that pass see the same
     * view model.
     */
    private HomeOldVM viewModel;

    /**
     * Each wrapper is created on the first pass that has a non-null view model and then reused;
     * setValue points it at the current view model.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;

    /**
     * Pending work bits: 0x1 messageBadgeVisible, 0x2 messageBadgeText, 0x4 searchHint, 0x8 the
     * observable in local field 3, 0x10 view model replaced, 0x20 full invalidate. The
     * constructor's invalidateAll replaces the -1 start value with 0x20. Guarded by
     * synchronized(this).
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.home_headr_bg, 6);
        viewsWithIds.put(R.id.rl_home_head, 7);
        viewsWithIds.put(R.id.ll_message, 8);
        viewsWithIds.put(R.id.iv_search, 9);
    }

    public IncludeHomeHeaderOldBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Fills a 10-slot array: tagged views in slots 0 to 5 and id-mapped views in slots 6 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
        this.scrimView = (FrameLayout) bindings[0];
        // Only views that executeBindings updates have their binding tag cleared.
        this.scrimView.setTag(null);
        this.titleBarBg = (View) bindings[6];
        this.ivScan = (ImageView) bindings[2];
        this.ivScan.setTag(null);
        this.ivMore = (ImageView) bindings[1];
        this.ivMore.setTag(null);
        this.ivSearch = (ImageView) bindings[9];
        this.llMessage = (RelativeLayout) bindings[8];
        this.tvCity = (TextView) bindings[5];
        this.tvCity.setTag(null);
        this.rlHomeHead = (RelativeLayout) bindings[7];
        this.rlCity = (RelativeLayout) bindings[4];
        this.rlCity.setTag(null);
        this.messageCount = (TextView) bindings[3];
        this.messageCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 is enough to refresh everything, because every mask tested in
            // executeBindings contains 0x20.
            dirtyFlags = 0x20L;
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
            // 9 is the only variable id accepted; any other id returns false.
            case 9:
                setViewModel((com.cyrelix.www.main.viewmodel.HomeOldVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.HomeOldVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask, so a new view model updates every view and moves all four
            // registrations to it.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public com.cyrelix.www.main.viewmodel.HomeOldVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids line up with the updateRegistration calls: 0 is messageBadgeVisible, 1 is
        // messageBadgeText, 2 is searchHint and 3 is the observable checked for the root's
        // visibility.
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onCityChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onHiddenChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Receives messageBadgeVisible (local field 0). Property id 0 sets bit 0x1 and returns true so
     * a rebind follows; other ids are ignored.
     */
    private boolean onVisibleChanged(ObservableBoolean viewModelMessageBadgeVisible, int fieldId) {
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

    /**
     * Receives messageBadgeText (local field 1) and sets bit 0x2 for property id 0.
     */
    private boolean onTitleChanged(ObservableField<java.lang.String> viewModelMessageBadgeText, int fieldId) {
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

    /**
     * Receives searchHint (local field 2) and sets bit 0x4 for property id 0.
     */
    private boolean onCityChanged(ObservableField<java.lang.String> viewModelSearchHint, int fieldId) {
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
     * Handles local field 3 and sets bit 0x8 for property id 0.
     */
    private boolean onHiddenChanged(ObservableBoolean viewModelIsHideTitleBar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing the field under one lock means notifications that
            // arrive during the pass set new bits and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelMessageBadgeVisibleGet = false;
        com.cyrelix.www.main.viewmodel.HomeOldVM viewModel = this.viewModel;
        java.lang.String viewModelSearchHintGet = null;
        com.cyrelix.www.databinding.IncludeHomeHeaderOldBinding.OnClickListenerImpl viewModelOnClickMainAndroidViewViewOnClickListener = null;
        boolean viewModelIsHideTitleBarGetBooleanTrueFalse = false;
        android.databinding.ObservableBoolean viewModelMessageBadgeVisible = null;
        com.cyrelix.www.databinding.IncludeHomeHeaderOldBinding.OnClickListenerImpl2 viewModelOnClickMainAndroidViewViewOnClickListener1 = null;
        android.databinding.ObservableBoolean viewModelIsHideTitleBar = null;
        java.lang.String viewModelMessageBadgeTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMessageBadgeText = null;
        com.cyrelix.www.databinding.IncludeHomeHeaderOldBinding.OnClickListenerImpl1 viewModelOnClickMainAndroidViewViewOnClickListener2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchHint = null;

        // Any pending bit enters. For example, a messageBadgeText change leaves flags at 0x2; only
        // the 0x32 inner test matches, so the badge text is the only view update this pass.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Needs both a view-model or invalidate bit and a non-null view model. Otherwise
                // the three listener locals stay null, and the views' click handlers are cleared
                // below.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel::onSearchClick
                    if (clickListener
 == null) {
                        clickListener
                         = new com.cyrelix.www.databinding.IncludeHomeHeaderOldBinding.OnClickListenerImpl();
                    }
                    viewModelOnClickMainAndroidViewViewOnClickListener = clickListener
                    .setValue(viewModel);
                    // read viewModel::onMessageClick
                    if (clickListener1
 == null) {
                        clickListener1
                         = new com.cyrelix.www.databinding.IncludeHomeHeaderOldBinding.OnClickListenerImpl1();
                    }
                    viewModelOnClickMainAndroidViewViewOnClickListener2 = clickListener1
                    .setValue(viewModel);
                    // read viewModel::onScanClick
                    if (clickListener2
 == null) {
                        clickListener2
                         = new com.cyrelix.www.databinding.IncludeHomeHeaderOldBinding.OnClickListenerImpl2();
                    }
                    viewModelOnClickMainAndroidViewViewOnClickListener1 = clickListener2
                    .setValue(viewModel);
                }

            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.messageBadgeVisible
                    viewModelMessageBadgeVisible = viewModel.messageBadgeVisible;
                }
                // Registering null, which happens when the view model is null, drops the earlier
                // view model's subscription for local field 0; the other updateRegistration calls
                // behave the same for their ids.
                updateRegistration(0, viewModelMessageBadgeVisible);


                // Without an observable the flag stays false, and that false is what reaches
                // XMLBinding.setVisible for the badge.
                if (viewModelMessageBadgeVisible != null) {
                    // read viewModel.messageBadgeVisible.get()
                    viewModelMessageBadgeVisibleGet = viewModelMessageBadgeVisible.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.messageBadgeText
                    viewModelMessageBadgeText = viewModel.messageBadgeText;
                }
                // Local field 1; later messageBadgeText changes come back through onTitleChanged.
                updateRegistration(1, viewModelMessageBadgeText);


                if (viewModelMessageBadgeText != null) {
                    // read viewModel.messageBadgeText.get()
                    viewModelMessageBadgeTextGet = viewModelMessageBadgeText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchHint
                    viewModelSearchHint = viewModel.searchHint;
                }
                // Local field 2; later searchHint changes come back through onCityChanged.
                updateRegistration(2, viewModelSearchHint);


                if (viewModelSearchHint != null) {
                    // read viewModel.searchHint.get()
                    viewModelSearchHintGet = viewModelSearchHint.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    viewModelIsHideTitleBar = null;
                }
                updateRegistration(3, viewModelIsHideTitleBar);


                if (viewModelIsHideTitleBar != null) {
                    viewModelIsHideTitleBarGetBooleanTrueFalse = viewModelIsHideTitleBar.get();
                }


                // read (null.get()) ? (false) : (true)
                viewModelIsHideTitleBarGetBooleanTrueFalse = !(viewModelIsHideTitleBarGetBooleanTrueFalse)
                    ? true
                    : false;
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {

            XMLBinding.setVisible(this.scrimView, viewModelIsHideTitleBarGetBooleanTrueFalse);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // ivScan fires onScanClick through OnClickListenerImpl2, and ivMore fires onMessageClick
            // through OnClickListenerImpl1. The local names' numeric suffixes do not follow the
            // class suffixes.
            this.ivScan.setOnClickListener(viewModelOnClickMainAndroidViewViewOnClickListener1);
            this.ivMore.setOnClickListener(viewModelOnClickMainAndroidViewViewOnClickListener2);
            // rlCity fires onSearchClick through OnClickListenerImpl.
            this.rlCity.setOnClickListener(viewModelOnClickMainAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null hint, from a null view model, a null observable or a null value, becomes null
            // text.
            TextViewBindingAdapter.setText(this.tvCity, viewModelSearchHintGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // messageCount shows messageBadgeText. Its visibility is set separately from
            // messageBadgeVisible below.
            TextViewBindingAdapter.setText(this.messageCount, viewModelMessageBadgeTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility follows messageBadgeVisible alone; an empty or null messageBadgeText does
            // not hide the badge here.
            XMLBinding.setVisible((View) this.messageCount, viewModelMessageBadgeVisibleGet);
        }

    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the view model last passed to setValue. onClick dereferences it without a check,
         * which holds for wrappers handed out by setValue, since they come back only when the
         * value is non-null.
         */
        private com.cyrelix.www.main.viewmodel.HomeOldVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.main.viewmodel.HomeOldVM value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMessageClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same contract as OnClickListenerImpl1, but clicks go to onScanClick; it is the listener
         * attached to ivScan.
         */
        private com.cyrelix.www.main.viewmodel.HomeOldVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.main.viewmodel.HomeOldVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onScanClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Same contract again, with clicks going to onSearchClick; it is the listener attached to
         * rlCity.
         */
        private com.cyrelix.www.main.viewmodel.HomeOldVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.main.viewmodel.HomeOldVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSearchClick(arg0);
        }
    }
    public static IncludeHomeHeaderOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHomeHeaderOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates include_home_header_old and creates its binding, which is why
        // the cast holds.
        return (IncludeHomeHeaderOldBinding) DataBindingUtil.inflate(inflater, R.layout.include_home_header_old, root, attachToRoot, bindingComponent);
    }

    public static IncludeHomeHeaderOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHomeHeaderOldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind on the new
        // root.
        return bind(inflater.inflate(R.layout.include_home_header_old, null, false), bindingComponent);
    }

    public static IncludeHomeHeaderOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHomeHeaderOldBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's generated tag; any other tag, including null, throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/include_home_header_old_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHomeHeaderOldBinding(bindingComponent, view);
    }
}
