/*
 * Turns HomeVM state into header updates through dirtyFlags. Each of the four registered
 * observables, setViewModel and invalidateAll sets its own bit and requests a rebind, and
 * executeBindings runs only the view updates whose masks share a bit with the snapshot it takes.
 * Three listener wrappers are created once and pointed at each new view model, and they forward
 * clicks to onSearchClick, onMessageClick and onScanClick. Observables are registered again under
 * fixed local field ids 0 to 3 whenever they are read, and that is how their change notifications
 * reach onFieldChange. The bind factory rejects views without this layout's root tag before the
 * constructor maps the views and schedules a full bind.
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
import com.cyrelix.www.main.viewmodel.HomeVM;
import com.framework.core.XMLBinding;

/**
 * Binds the home header to a HomeVM. It drives the root's visibility, the text and visibility of
 * messageBadge, the text of tvCity, and click handlers on scanIcon, messageIcon and searchBox.
 */
public class IncludeHomeHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views reached only by id: home_headr_bg, rl_home_head, ll_message and iv_search go to slots
     * 6 to 9. They are exposed as fields, but executeBindings never updates them.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    public final FrameLayout scrimView;
    public final View topBarBackground;
    public final ImageView scanIcon;
    public final ImageView messageIcon;
    public final ImageView searchIcon;
    public final RelativeLayout llMessage;
    private final TextView tvCity;
    public final RelativeLayout topBar;
    public final RelativeLayout searchBox;
    public final TextView messageBadge;

    /**
     * Copied into a local at the start of each executeBindings pass, so every read in that pass
     * sees one view model.
     */
    private HomeVM viewModel;

    /**
     * One cached wrapper per click handler. Each is created on the first pass that has a non-null
     * view model and reused after that, with setValue pointing it at the current view model.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;

    /**
     * Pending work bits: 0x1 hasMessages, 0x2 messageCount, 0x4 searchHint, 0x8 the observable in
     * local field 3, 0x10 view model replaced, 0x20 full invalidate. The -1 starting value is
     * replaced by 0x20 when the constructor calls invalidateAll. Guarded by synchronized(this).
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

    public IncludeHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Fills a 10-slot array: tagged views in slots 0 to 5 and id-mapped views in slots 6 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
        this.scrimView = (FrameLayout) bindings[0];
        // Binding tags are cleared only on views that executeBindings updates; the id-mapped views
        // in slots 6 to 9 keep what they had when inflated.
        this.scrimView.setTag(null);
        this.topBarBackground = (View) bindings[6];
        this.scanIcon = (ImageView) bindings[2];
        this.scanIcon.setTag(null);
        this.messageIcon = (ImageView) bindings[1];
        this.messageIcon.setTag(null);
        this.searchIcon = (ImageView) bindings[9];
        this.llMessage = (RelativeLayout) bindings[8];
        this.tvCity = (TextView) bindings[5];
        this.tvCity.setTag(null);
        this.topBar = (RelativeLayout) bindings[7];
        this.searchBox = (RelativeLayout) bindings[4];
        this.searchBox.setTag(null);
        this.messageBadge = (TextView) bindings[3];
        this.messageBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone reaches every block, because every mask in executeBindings includes it:
            // 0x3f, 0x30, 0x31, 0x32, 0x34 and 0x38.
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
                setViewModel((com.cyrelix.www.main.viewmodel.HomeVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.HomeVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is also in every mask, so a new view model refreshes every view and
            // registers all four observables again against it.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public com.cyrelix.www.main.viewmodel.HomeVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is hasMessages,
        // 1 is messageCount, 2 is searchHint and 3 is the observable checked for the root's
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
     * Receives the hasMessages observable (local field 0). Property id 0 sets bit 0x1 and returns
     * true so a rebind follows; other ids return false.
     */
    private boolean onVisibleChanged(ObservableBoolean viewModelShowMessage, int fieldId) {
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
     * Receives the messageCount observable (local field 1) and sets bit 0x2 for property id 0.
     */
    private boolean onTitleChanged(ObservableField<java.lang.String> viewModelMessageCount, int fieldId) {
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
     * Receives the searchHint observable (local field 2) and sets bit 0x4 for property id 0.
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
            // Taking the snapshot and clearing the field under one lock means a notification that
            // arrives mid-pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelShowMessageGet = false;
        com.cyrelix.www.main.viewmodel.HomeVM viewModel = this.viewModel;
        java.lang.String viewModelSearchHintGet = null;
        com.cyrelix.www.databinding.IncludeHomeHeaderBinding.OnClickListenerImpl viewModelOnClickMainAndroidViewViewOnClickListener = null;
        boolean viewModelIsHideTitleBarGetBooleanTrueFalse = false;
        android.databinding.ObservableField<java.lang.String> viewModelMessageCount = null;
        android.databinding.ObservableBoolean viewModelShowMessage = null;
        com.cyrelix.www.databinding.IncludeHomeHeaderBinding.OnClickListenerImpl2 viewModelOnClickMainAndroidViewViewOnClickListener1 = null;
        android.databinding.ObservableBoolean viewModelIsHideTitleBar = null;
        com.cyrelix.www.databinding.IncludeHomeHeaderBinding.OnClickListenerImpl1 viewModelOnClickMainAndroidViewViewOnClickListener2 = null;
        java.lang.String viewModelMessageCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchHint = null;

        // Any pending bit gets past this outer test. For example, a searchHint change leaves flags
        // at 0x4; of the inner tests only 0x34 matches, so just tvCity's text is read and set, and
        // the listeners, badge and root visibility keep their current state.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Listeners are rebuilt only when the view model is replaced or everything is
                // invalidated. With a null view model all three locals stay null, and the
                // setOnClickListener calls below then remove the click handlers.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel::onSearchClick
                    if (clickListener
 == null) {
                        clickListener
                         = new com.cyrelix.www.databinding.IncludeHomeHeaderBinding.OnClickListenerImpl();
                    }
                    viewModelOnClickMainAndroidViewViewOnClickListener = clickListener
                    .setValue(viewModel);
                    // read viewModel::onMessageClick
                    if (clickListener1
 == null) {
                        clickListener1
                         = new com.cyrelix.www.databinding.IncludeHomeHeaderBinding.OnClickListenerImpl1();
                    }
                    viewModelOnClickMainAndroidViewViewOnClickListener2 = clickListener1
                    .setValue(viewModel);
                    // read viewModel::onScanClick
                    if (clickListener2
 == null) {
                        clickListener2
                         = new com.cyrelix.www.databinding.IncludeHomeHeaderBinding.OnClickListenerImpl2();
                    }
                    viewModelOnClickMainAndroidViewViewOnClickListener1 = clickListener2
                    .setValue(viewModel);
                }

            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasMessages
                    viewModelShowMessage = viewModel.hasMessages;
                }
                // Like every updateRegistration call here, registering null drops the subscription
                // the earlier view model's observable held under this id.
                updateRegistration(0, viewModelShowMessage);


                // With no observable, the flag stays false, and that false is what reaches
                // XMLBinding.setVisible for messageBadge.
                if (viewModelShowMessage != null) {
                    // read viewModel.hasMessages.get()
                    viewModelShowMessageGet = viewModelShowMessage.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.messageCount
                    viewModelMessageCount = viewModel.messageCount;
                }
                // Local field 1; a later messageCount change comes back through onTitleChanged.
                updateRegistration(1, viewModelMessageCount);


                if (viewModelMessageCount != null) {
                    // read viewModel.messageCount.get()
                    viewModelMessageCountGet = viewModelMessageCount.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchHint
                    viewModelSearchHint = viewModel.searchHint;
                }
                // Local field 2; a later searchHint change comes back through onCityChanged.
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


                // read (viewModel.isHideTitleBar.get()) ? (false) : (true)
                viewModelIsHideTitleBarGetBooleanTrueFalse = !(viewModelIsHideTitleBarGetBooleanTrueFalse)
                    ? true
                    : false;
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {

            XMLBinding.setVisible(this.scrimView, viewModelIsHideTitleBarGetBooleanTrueFalse);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // scanIcon fires onScanClick through OnClickListenerImpl2, and messageIcon fires
            // onMessageClick through OnClickListenerImpl1. The local names' numeric suffixes do not
            // follow the class suffixes.
            this.scanIcon.setOnClickListener(viewModelOnClickMainAndroidViewViewOnClickListener1);
            this.messageIcon.setOnClickListener(viewModelOnClickMainAndroidViewViewOnClickListener2);
            // searchBox fires onSearchClick through OnClickListenerImpl.
            this.searchBox.setOnClickListener(viewModelOnClickMainAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null hint, from a null view model, a null observable or a null value, is passed on
            // as null text.
            TextViewBindingAdapter.setText(this.tvCity, viewModelSearchHintGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // messageBadge shows messageCount. Its visibility is set separately from showMessage below.
            TextViewBindingAdapter.setText(this.messageBadge, viewModelMessageCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility follows hasMessages alone; an empty or null messageCount does not hide
            // the badge here.
            XMLBinding.setVisible((View) this.messageBadge, viewModelShowMessageGet);
        }

    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the view model last passed to setValue. onClick dereferences it without a check,
         * which holds for wrappers handed out by setValue, since they come back only when the
         * value is non-null.
         */
        private com.cyrelix.www.main.viewmodel.HomeVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.main.viewmodel.HomeVM value) {
            this.value = value;
            // Null in, null out, so the caller installs no listener instead of one that would
            // dereference null.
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
         * attached to scanIcon.
         */
        private com.cyrelix.www.main.viewmodel.HomeVM value;
        public OnClickListenerImpl2 setValue(com.cyrelix.www.main.viewmodel.HomeVM value) {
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
         * searchBox.
         */
        private com.cyrelix.www.main.viewmodel.HomeVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.main.viewmodel.HomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSearchClick(arg0);
        }
    }
    public static IncludeHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates include_home_header and creates its binding, which is why the
        // cast holds.
        return (IncludeHomeHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.include_home_header, root, attachToRoot, bindingComponent);
    }

    public static IncludeHomeHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHomeHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind on the new
        // root.
        return bind(inflater.inflate(R.layout.include_home_header, null, false), bindingComponent);
    }

    public static IncludeHomeHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHomeHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's generated tag; any other tag, including null, throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/include_home_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHomeHeaderBinding(bindingComponent, view);
    }
}
