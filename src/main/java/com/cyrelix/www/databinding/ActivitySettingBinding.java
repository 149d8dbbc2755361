/*
 * Binds the activity_setting layout to a SettingVM. Seven RelativeLayout rows and the logout
 * button forward clicks to matching SettingVM methods. infoTextView shows vm.infoText, and the
 * logout button's visibility is driven by the inverse of vm.needLogin. Calling setVm, or a change
 * in one of the two registered observable fields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits and updates only the views whose inputs
 * changed. Listener objects are created once, then repointed at each new vm, and the static
 * inflate and bind factories lead to the constructor, which maps views and schedules the first
 * full pass.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.SettingVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivitySettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views reached by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView, textView2 and textView3 take slots 10 to 12; they carry no bindings and their
        // tags are not cleared.
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.textView3, 12);
    }
    // views
    public final com.framework.core.ui.NoDoubleClickButton logoutButton;
    /**
     * The root of the layout (slot 0); it is not exposed.
     */
    private final ScrollView scrollView;
    public final RelativeLayout addressLayout;
    public final RelativeLayout clearCacheLayout;
    public final RelativeLayout feedbackLayout;
    public final RelativeLayout phoneLayout;
    public final RelativeLayout payPwdLayout;
    public final RelativeLayout checkUpdateLayout;
    public final RelativeLayout logoLayout;
    /**
     * Not exposed; it changes only through the infoText binding in executeBindings.
     */
    private final TextView infoTextView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    // variables
    private OnClickListenerImpl7 feedbackListener;
    private OnClickListenerImpl1 phoneListener;
    private OnClickListenerImpl3 payPwdListener;
    private OnClickListenerImpl5 addressListener;
    private OnClickListenerImpl6 clearCacheListener;
    private OnClickListenerImpl2 checkUpdateListener;
    private OnClickListenerImpl logoListener;
    private OnClickListenerImpl4 logoutListener;
    /**
     * May be null; a null vm clears every click listener, empties infoTextView and passes true to
     * the visibility adapter.
     */
    private SettingVM vm;

    // 0x1 infoText, 0x2 needLogin, 0x4 vm, 0x8 full rebind
    private long mDirtyFlags = -1;
    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observed fields: local id 0 is infoText and 1 is needLogin, as used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 2);
        // Fills 13 slots: 0 to 9 hold the tagged, bound views, and 10 to 12 the id-only text
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.logoutButton = (NoDoubleClickButton) bindings[9];
        // mapBindings found this view by its tag; the tag is cleared once the view is held in a
        // field.
        this.logoutButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.infoTextView = (TextView) bindings[7];
        this.infoTextView.setTag(null);
        this.addressLayout = (RelativeLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.clearCacheLayout = (RelativeLayout) bindings[4];
        this.clearCacheLayout.setTag(null);
        this.feedbackLayout = (RelativeLayout) bindings[5];
        this.feedbackLayout.setTag(null);
        this.phoneLayout = (RelativeLayout) bindings[2];
        this.phoneLayout.setTag(null);
        this.payPwdLayout = (RelativeLayout) bindings[1];
        this.payPwdLayout.setTag(null);
        this.checkUpdateLayout = (RelativeLayout) bindings[8];
        this.checkUpdateLayout.setTag(null);
        this.logoLayout = (RelativeLayout) bindings[6];
        this.logoLayout.setTag(null);
        this.textView = (TextView) bindings[10];
        this.textView2 = (TextView) bindings[11];
        this.textView3 = (TextView) bindings[12];
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first full pass, so listeners, text and visibility are all set even with
        // no vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches 0xc, 0xd and 0xe, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any single bit, even one field change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 26 is the only variable id handled; any other id returns false. A value of the wrong
            // type fails the cast.
            case 26: {
                setVm((SettingVM) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setVm(SettingVM vm) {
        this.vm = vm;
        // Only the vm bit is set under the lock; the assignment above is outside it.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners of this binding that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public SettingVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration in executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoText((ObservableField<String>) object, fieldId);
            case 1 :
                // Slot 1 holds vm.needLogin, the field registered in executeBindings, whatever the
                // handler's name says.
                return onChangeLoggedIn((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoText(ObservableField<String> ObservableFieldInfoText, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, marks infoText
        // dirty; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoggedIn(ObservableBoolean ObservableBooleanLoggedIn, int fieldId) {
        // Same rule for the boolean field: fieldId 0 sets the needLogin bit, and other ids return
        // false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that lands while views update
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInfoTextGet = null;
        com.cyrelix.www.databinding.ActivitySettingBinding.OnClickListenerImpl7 vmOnFeedbackClickAndroidViewViewOnClickListener = null;
        com.cyrelix.www.databinding.ActivitySettingBinding.OnClickListenerImpl6 vmOnClearCacheClickAndroidViewViewOnClickListener = null;
        com.cyrelix.www.user.viewmodel.SettingVM vm = this.vm;
        com.cyrelix.www.databinding.ActivitySettingBinding.OnClickListenerImpl5 vmOnAddressClickAndroidViewViewOnClickListener = null;
        com.cyrelix.www.databinding.ActivitySettingBinding.OnClickListenerImpl4 vmOnLogoutClickAndroidViewViewOnClickListener = null;
        com.cyrelix.www.databinding.ActivitySettingBinding.OnClickListenerImpl2 vmOnCheckUpdateClickAndroidViewViewOnClickListener = null;
        com.cyrelix.www.databinding.ActivitySettingBinding.OnClickListenerImpl3 vmOnPayPwdClickAndroidViewViewOnClickListener = null;
        ObservableField<String> vmInfoText = null;
        com.cyrelix.www.databinding.ActivitySettingBinding.OnClickListenerImpl vmOnLogoClickAndroidViewViewOnClickListener = null;
        com.cyrelix.www.databinding.ActivitySettingBinding.OnClickListenerImpl1 vmOnPhoneClickAndroidViewViewOnClickListener = null;
        // These locals default to false, so with no vm the needLogin value read is false and the
        // inverse is true.
        boolean vmLoggedInGetInverseGet = false;
        android.databinding.ObservableBoolean vmLoggedIn = null;
        boolean vmLoggedInGetInverse = false;
        boolean vmLoggedInGet = false;

        // 0xf covers all four bits; with none set, nothing is read.
        if (((dirtyFlags & 0xfL) != 0)) {


            // 0xc = vm | full. A lone infoText (0x1) or needLogin (0x2) change skips all listener
            // work.
            if (((dirtyFlags & 0xcL) != 0)) {

                    // With a null vm, all eight listener locals stay null, so the
                    // setOnClickListener block below clears every click handler.
                    if (vm != null) {
                        // read vm::onLogoClick
                        vmOnLogoClickAndroidViewViewOnClickListener = (((logoListener == null) ? (logoListener = new OnClickListenerImpl()) : logoListener).setVm(vm));
                        // read vm::onPhoneClick
                        vmOnPhoneClickAndroidViewViewOnClickListener = (((phoneListener == null) ? (phoneListener = new OnClickListenerImpl1()) : phoneListener).setVm(vm));
                        // read vm::onCheckUpdateClick
                        vmOnCheckUpdateClickAndroidViewViewOnClickListener = (((checkUpdateListener == null) ? (checkUpdateListener = new OnClickListenerImpl2()) : checkUpdateListener).setVm(vm));
                        // read vm::onPayPwdClick
                        vmOnPayPwdClickAndroidViewViewOnClickListener = (((payPwdListener == null) ? (payPwdListener = new OnClickListenerImpl3()) : payPwdListener).setVm(vm));
                        // read vm::onLogoutClick
                        vmOnLogoutClickAndroidViewViewOnClickListener = (((logoutListener == null) ? (logoutListener = new OnClickListenerImpl4()) : logoutListener).setVm(vm));
                        // read vm::onAddressClick
                        vmOnAddressClickAndroidViewViewOnClickListener = (((addressListener == null) ? (addressListener = new OnClickListenerImpl5()) : addressListener).setVm(vm));
                        // read vm::onClearCacheClick
                        vmOnClearCacheClickAndroidViewViewOnClickListener = (((clearCacheListener == null) ? (clearCacheListener = new OnClickListenerImpl6()) : clearCacheListener).setVm(vm));
                        // read vm::onFeedbackClick
                        vmOnFeedbackClickAndroidViewViewOnClickListener = (((feedbackListener == null) ? (feedbackListener = new OnClickListenerImpl7()) : feedbackListener).setVm(vm));
                    }
            }
            // 0xd is infoText, vm and full. Example: infoText.set sets 0x1, and 0x1 & 0xd is
            // nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only infoTextView is rewritten.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (vm != null) {
                        // read vm.infoText
                        vmInfoText = vm.infoText;
                    }
                    // Passing null drops the observer on slot 0, so a replaced vm's infoText stops
                    // marking this binding dirty.
                    updateRegistration(0, vmInfoText);


                    // A missing field leaves the text null, which then goes to setText.
                    if (vmInfoText != null) {
                        // read vm.infoText.get()
                        vmInfoTextGet = vmInfoText.get();
                    }
            }
            // 0xe = needLogin | vm | full.
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (vm != null) {
                        // read vm.needLogin
                        vmLoggedIn = vm.needLogin;
                    }
                    // A null field unregisters the old vm's needLogin, so its changes stop reaching
                    // this binding.
                    updateRegistration(1, vmLoggedIn);


                    // With no vm or no needLogin the value stays false, so the inverse below is
                    // true.
                    if (vmLoggedIn != null) {
                        // read vm.needLogin.get()
                        vmLoggedInGet = vmLoggedIn.get();
                    }


                    // read !vm.needLogin.get()
                    vmLoggedInGetInverse = !vmLoggedInGet;


                    // Copies the inverse into the value handed to the visibility adapter.
                    vmLoggedInGetInverseGet = vmLoggedInGetInverse;
            }
        }
        // Runs only when vm or full is dirty; all eight targets are set together, each to its
        // listener or to null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.logoutButton.setOnClickListener(vmOnLogoutClickAndroidViewViewOnClickListener);
            this.addressLayout.setOnClickListener(vmOnAddressClickAndroidViewViewOnClickListener);
            this.clearCacheLayout.setOnClickListener(vmOnClearCacheClickAndroidViewViewOnClickListener);
            this.feedbackLayout.setOnClickListener(vmOnFeedbackClickAndroidViewViewOnClickListener);
            this.phoneLayout.setOnClickListener(vmOnPhoneClickAndroidViewViewOnClickListener);
            this.payPwdLayout.setOnClickListener(vmOnPayPwdClickAndroidViewViewOnClickListener);
            this.checkUpdateLayout.setOnClickListener(vmOnCheckUpdateClickAndroidViewViewOnClickListener);
            this.logoLayout.setOnClickListener(vmOnLogoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives !needLogin: needLogin true passes false, and needLogin false or missing passes
            // true.
            XMLBinding.bindVisibility((View) this.logoutButton, vmLoggedInGetInverseGet);
        }
        // Runs for infoText, vm or full; a null value is passed straight to setText.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.infoTextView, vmInfoTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Suffix numbers on these listener classes follow the order in which executeBindings
         * builds them (logo, phone, checkUpdate, payPwd, logout, address, clearCache, feedback),
         * not view order.
         */
        private SettingVM vm;
        public OnClickListenerImpl setVm(SettingVM vm) {
            this.vm = vm;
            // Returns null for a null vm, so no listener is attached that would call onLogoClick
            // on null.
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to logoLayout.
            vm.onLogoClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SettingVM vm;
        public OnClickListenerImpl4 setVm(SettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to logoutButton.
            vm.onLogoutClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SettingVM vm;
        public OnClickListenerImpl2 setVm(SettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to checkUpdateLayout.
            vm.onCheckUpdateClick(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private SettingVM vm;
        public OnClickListenerImpl7 setVm(SettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to feedbackLayout.
            vm.onFeedbackClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SettingVM vm;
        public OnClickListenerImpl1 setVm(SettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to phoneLayout.
            vm.onPhoneClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SettingVM vm;
        public OnClickListenerImpl3 setVm(SettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to payPwdLayout.
            vm.onPayPwdClick(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private SettingVM vm;
        public OnClickListenerImpl6 setVm(SettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to clearCacheLayout.
            vm.onClearCacheClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SettingVM vm;
        public OnClickListenerImpl5 setVm(SettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to addressLayout.
            vm.onAddressClick(arg0);
        }
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it.
        return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout would map into the
        // wrong slots, so it throws, and the message includes the tag it found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
