/*
 * Connects the views of the account-appeal layout to an AppealPhoneVM and keeps them in step with
 * its observable fields. The constructor looks up every view once and calls invalidateAll. After
 * that, setViewModel and the per-field change callbacks only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes those bits under the lock, clears them, and re-reads and
 * re-registers only the view-model fields whose bits are set. It then pushes the values into the
 * matching views. The bits 0x400 (new view model) and 0x800 (invalidate all) are part of every
 * mask, so either one refreshes every view.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.main.viewmodel.AppealPhoneVM;
import com.cyrelix.www.widget.TitleBar;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDelNew;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityAccountAppealBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Finds by resource id the views that carry no binding tag. Each value is that view's slot in
     * the bindings array: slots 17–27 follow slots 0–16, which are filled from tagged views.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.activity_account_appeal, 17);
        viewIdMap.put(R.id.title_bar, 18);
        viewIdMap.put(R.id.rl_step, 19);
        viewIdMap.put(R.id.lbl_old_phone, 20);
        viewIdMap.put(R.id.lbl_phone, 21);
        viewIdMap.put(R.id.iv_q, 22);
        viewIdMap.put(R.id.base_line_phone, 23);
        viewIdMap.put(R.id.lbl_msg_num, 24);
        viewIdMap.put(R.id.base_line_msg, 25);
        viewIdMap.put(R.id.base_line_new_phone, 26);
        viewIdMap.put(R.id.lbl_new_pwd, 27);
    }
    public final LinearLayout rootLayout;
    public final View baseLineMsg;
    public final View baseLineNewPhone;
    public final View baseLinePhone;
    public final NoDoubleClickButton nextButton;
    public final TextView lblSubmit;
    public final EditTextWithDelNew etPhone;
    public final EditTextWithDelNew etMsgCode;
    public final EditText etNewPwd;
    public final EditTextWithDelNew etNewPhone;
    public final ImageView ivQuestion;
    public final TextView lblMsgNum;
    public final TextView lblNewPwd;
    public final TextView lblOldPhone;
    public final TextView lblPhone;
    private final FrameLayout frameLayout;
    private final ImageView ivIcon;
    private final RelativeLayout rlOldPhone;
    private final TextView tvLabel1;
    private final ImageView ivArrow;
    private final TextView tvLabel2;
    public final RelativeLayout rlPhone;
    public final RelativeLayout rlMsg;
    public final RelativeLayout rlNewPhone;
    public final LinearLayout rlStep;
    public final TitleBar titleBar;
    public final TextView tvNextTip;
    public final TextView tvPhoneTip;
    private AppealPhoneVM viewModel;
    /**
     * Both listeners are created lazily and kept, so a new view model is set on the same listener
     * objects instead of building new ones.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    /**
     * Bit map: 0x1 indexColor, 0x2 mobileWatcher, 0x4 phoneVisible, 0x8 icon, 0x10 oldPhone, 0x20
     * msgText, 0x40 msgEnabled, 0x80 newPhoneVisible, 0x100 arrow, 0x200 newPhone, 0x400 view
     * model replaced, 0x800 invalidate all.
     */
    private long dirtyFlags = -1;

    public ActivityAccountAppealBinding(DataBindingComponent bindingComponent, View root) {
        // Ten observable slots, matching local field ids 0–9 in onFieldChange and the ids passed
        // to updateRegistration.
        super(bindingComponent, root, 10);
        // Twenty-eight slots in all: the 17 tagged views plus the 11 ids in viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[17];
        this.baseLineMsg = (View) bindings[25];
        this.baseLineNewPhone = (View) bindings[26];
        this.baseLinePhone = (View) bindings[23];
        this.nextButton = (NoDoubleClickButton) bindings[16];
        // Clears the tag the layout used to locate this view, so the view's tag is free again
        // after binding.
        this.nextButton.setTag(null);
        this.lblSubmit = (TextView) bindings[11];
        this.lblSubmit.setTag(null);
        this.etPhone = (EditTextWithDelNew) bindings[8];
        this.etPhone.setTag(null);
        this.etMsgCode = (EditTextWithDelNew) bindings[6];
        this.etMsgCode.setTag(null);
        this.etNewPwd = (EditText) bindings[15];
        this.etNewPwd.setTag(null);
        this.etNewPhone = (EditTextWithDelNew) bindings[10];
        this.etNewPhone.setTag(null);
        this.ivQuestion = (ImageView) bindings[22];
        this.lblMsgNum = (TextView) bindings[24];
        this.lblNewPwd = (TextView) bindings[27];
        this.lblOldPhone = (TextView) bindings[20];
        this.lblPhone = (TextView) bindings[21];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.rlOldPhone = (RelativeLayout) bindings[12];
        this.rlOldPhone.setTag(null);
        this.tvLabel1 = (TextView) bindings[2];
        this.tvLabel1.setTag(null);
        this.ivArrow = (ImageView) bindings[3];
        this.ivArrow.setTag(null);
        this.tvLabel2 = (TextView) bindings[4];
        this.tvLabel2.setTag(null);
        this.rlPhone = (RelativeLayout) bindings[9];
        this.rlPhone.setTag(null);
        this.rlMsg = (RelativeLayout) bindings[5];
        this.rlMsg.setTag(null);
        this.rlNewPhone = (RelativeLayout) bindings[7];
        this.rlNewPhone.setTag(null);
        this.rlStep = (LinearLayout) bindings[19];
        this.titleBar = (TitleBar) bindings[18];
        this.tvNextTip = (TextView) bindings[14];
        this.tvNextTip.setTag(null);
        this.tvPhoneTip = (TextView) bindings[13];
        this.tvPhoneTip.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, since 0x800 alone already satisfies
            // every mask tested in executeBindings.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a field change that has not run yet, counts as
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setViewModel((com.cyrelix.www.main.viewmodel.AppealPhoneVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.cyrelix.www.main.viewmodel.AppealPhoneVM viewModel) {
        this.viewModel = viewModel;
        // Bit 0x400 forces executeBindings to re-read every view-model field and move every
        // observable registration to the new object.
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.cyrelix.www.main.viewmodel.AppealPhoneVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeVmIndex((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmWatcher((ObservableField<ViewBindingAdapter.MobileWatcher>) object, fieldId);
            case 2:
                return onChangeVmPhoneVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmIcon((ObservableField<Drawable>) object, fieldId);
            case 4:
                return onChangeVmOldPhone((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeVmMsgText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVmMsgVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmNewPhoneVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeVmArrow((ObservableField<Drawable>) object, fieldId);
            case 9:
                return onChangeVmNewPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIndex(ObservableInt VmIndex, int fieldId) {
        // Only fieldId 0, the whole-value notification these observables send, marks bit 0x1;
        // returning true makes the framework schedule a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmWatcher(ObservableField<ViewBindingAdapter.MobileWatcher> VmWatcher, int fieldId) {
        // Whole-value change of the mobile watcher marks 0x2, which re-applies it to etPhone and
        // etMsgCode.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmPhoneVisible(ObservableBoolean VmPhoneVisible, int fieldId) {
        // Marks 0x4, which drives the visibility of rlOldPhone.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmIcon(ObservableField<Drawable> VmIcon, int fieldId) {
        // Marks 0x8, which refreshes the drawable in ivIcon.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmOldPhone(ObservableField<String> VmOldPhone, int fieldId) {
        // Marks 0x10, which refreshes the text of tvPhoneTip.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmMsgText(ObservableField<String> VmMsgText, int fieldId) {
        // Marks 0x20, which refreshes the text on nextButton.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmMsgVisible(ObservableBoolean VmMsgVisible, int fieldId) {
        // Marks 0x40, which refreshes whether nextButton is enabled.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmNewPhoneVisible(ObservableBoolean VmNewPhoneVisible, int fieldId) {
        // Marks 0x80, which toggles rlPhone, rlMsg and rlNewPhone together.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmArrow(ObservableField<Drawable> VmArrow, int fieldId) {
        // Marks 0x100, which refreshes the drawable in ivArrow.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmNewPhone(ObservableField<String> VmNewPhone, int fieldId) {
        // Marks 0x200, which is tested by the 0xe00 block that sets tvNextTip.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets new bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<ViewBindingAdapter.MobileWatcher> viewModelWatcher = null;
        ViewBindingAdapter.MobileWatcher viewModelWatcherGet = null;
        ObservableInt viewModelIndex = null;
        int viewModelIndexPhoneColor = 0;
        ObservableBoolean viewModelPhoneVisible = null;
        boolean viewModelPhoneVisibleGet = false;
        ObservableBoolean viewModelMsgVisible = null;
        boolean viewModelMsgVisibleGet = false;
        ObservableBoolean viewModelNewPhoneVisible = null;
        boolean viewModelNewPhoneVisibleGet = false;
        EditTextFormat.EditTextFormatWatcher viewModelFormatWatcher = null;
        LinkedList<EditText> viewModelEditTexts = null;
        ObservableField<String> viewModelOldPhone = null;
        String viewModelOldPhoneGet = null;
        ObservableField<String> viewModelMsgText = null;
        String viewModelMsgTextGet = null;
        String viewModelNewPhoneGet = null;
        ObservableField<Drawable> viewModelIcon = null;
        Drawable viewModelIconGet = null;
        ObservableField<Drawable> viewModelArrow = null;
        Drawable viewModelArrowGet = null;
        OnClickListenerImpl viewModelNextClickListener = null;
        OnClickListenerImpl1 viewModelSubmitClickListener = null;
        // Read once, so a setViewModel running on another thread cannot swap the object halfway
        // through this pass.
        AppealPhoneVM viewModel = this.viewModel;

        // 0xfff is the union of all twelve bits; each inner test combines one field bit with
        // 0xc00, so a new view model or invalidateAll re-reads that field too.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    if (this.clickListenerImpl == null) {
                        this.clickListenerImpl = new OnClickListenerImpl();
                    }
                    // Returns null when the view model is null, so the button's listener is
                    // cleared instead of pointing at a stale object.
                    viewModelNextClickListener = this.clickListenerImpl.setViewModel(viewModel);
                    viewModelFormatWatcher = viewModel.formatWatcher;
                    if (this.clickListenerImpl1 == null) {
                        this.clickListenerImpl1 = new OnClickListenerImpl1();
                    }
                    viewModelSubmitClickListener = this.clickListenerImpl1.setViewModel(viewModel);
                    viewModelEditTexts = viewModel.editTexts;
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    viewModelIndex = viewModel.indexColor;
                }
                // Moves the listener in slot 0 to the current indexColor, or drops it when that is
                // null, so later changes to the field arrive through onChangeVmIndex.
                updateRegistration(0, viewModelIndex);
                if (viewModelIndex != null) {
                    // When there is no observable, the color stays 0, which is fully transparent
                    // when given to setTextColor.
                    viewModelIndexPhoneColor = viewModelIndex.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    viewModelWatcher = viewModel.mobileWatcher;
                }
                updateRegistration(1, viewModelWatcher);
                if (viewModelWatcher != null) {
                    viewModelWatcherGet = viewModelWatcher.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneVisible = viewModel.phoneVisible;
                }
                updateRegistration(2, viewModelPhoneVisible);
                if (viewModelPhoneVisible != null) {
                    viewModelPhoneVisibleGet = viewModelPhoneVisible.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    viewModelIcon = viewModel.icon;
                }
                updateRegistration(3, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    viewModelOldPhone = viewModel.oldPhone;
                }
                updateRegistration(4, viewModelOldPhone);
                if (viewModelOldPhone != null) {
                    viewModelOldPhoneGet = viewModelOldPhone.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    viewModelMsgText = viewModel.msgText;
                }
                updateRegistration(5, viewModelMsgText);
                if (viewModelMsgText != null) {
                    viewModelMsgTextGet = viewModelMsgText.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // The view model's msgEnabled field feeds the local named for visibility, but
                    // its value is used only to enable nextButton.
                    viewModelMsgVisible = viewModel.msgEnabled;
                }
                updateRegistration(6, viewModelMsgVisible);
                if (viewModelMsgVisible != null) {
                    viewModelMsgVisibleGet = viewModelMsgVisible.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    viewModelNewPhoneVisible = viewModel.newPhoneVisible;
                }
                updateRegistration(7, viewModelNewPhoneVisible);
                if (viewModelNewPhoneVisible != null) {
                    viewModelNewPhoneVisibleGet = viewModelNewPhoneVisible.get();
                }
            }
            // 0xd00 is 0x100 together with 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    viewModelArrow = viewModel.arrow;
                }
                updateRegistration(8, viewModelArrow);
                if (viewModelArrow != null) {
                    viewModelArrowGet = viewModelArrow.get();
                }
            }
            // 0xe00 is 0x200 together with 0xc00. The text is read from a static field, so it does
            // not depend on which instance is bound.
            if ((dirtyFlags & 0xe00L) != 0) {
                // AppealPhoneVM.newPhone is a plain static String (YiTuILiveness hands it on as an extra).
                if (viewModel != null) {
                    viewModelNewPhoneGet = com.cyrelix.www.main.viewmodel.AppealPhoneVM.newPhone;
                }
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Driven by msgEnabled (bit 0x40), not by msgText, which sets the button's label
            // below.
            this.nextButton.setEnabled(viewModelMsgVisibleGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.nextButton.setOnClickListener(viewModelNextClickListener);
            this.lblSubmit.setOnClickListener(viewModelSubmitClickListener);
            // All four input fields get the same format watcher and edit-text list from the view
            // model.
            XMLBinding.setFormatWatcher(this.etPhone, viewModelFormatWatcher, viewModelEditTexts);
            XMLBinding.setFormatWatcher(this.etMsgCode, viewModelFormatWatcher, viewModelEditTexts);
            XMLBinding.setFormatWatcher(this.etNewPwd, viewModelFormatWatcher, viewModelEditTexts);
            XMLBinding.setFormatWatcher(this.etNewPhone, viewModelFormatWatcher, viewModelEditTexts);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, viewModelMsgTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Only the old-phone and code fields get the mobile watcher; etNewPhone and etNewPwd
            // do not.
            ViewBindingAdapter.setMobileWatcher(this.etPhone, viewModelWatcherGet);
            ViewBindingAdapter.setMobileWatcher(this.etMsgCode, viewModelWatcherGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivArrow, viewModelArrowGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            XMLBinding.setVisible(this.rlOldPhone, viewModelPhoneVisibleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Both labels use the same color from indexColor, so they always change together.
            this.tvLabel1.setTextColor(viewModelIndexPhoneColor);
            this.tvLabel2.setTextColor(viewModelIndexPhoneColor);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelIconGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The three new-phone rows share one flag, so they are shown or hidden as a group.
            XMLBinding.setVisible(this.rlPhone, viewModelNewPhoneVisibleGet);
            XMLBinding.setVisible(this.rlMsg, viewModelNewPhoneVisibleGet);
            XMLBinding.setVisible(this.rlNewPhone, viewModelNewPhoneVisibleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.tvNextTip, viewModelNewPhoneGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneTip, viewModelOldPhoneGet);
        }
    }

    /**
     * Forwards clicks on nextButton to the view model's onNextClick. The listener keeps the view
     * model it was last given.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.cyrelix.www.main.viewmodel.AppealPhoneVM viewModel;

        public OnClickListenerImpl setViewModel(com.cyrelix.www.main.viewmodel.AppealPhoneVM viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the caller set a null listener instead of
            // one whose onClick would dereference null.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onNextClick(arg0);
        }
    }

    /**
     * Forwards clicks on lblSubmit to the view model's onSubmitClick, following the same null rule
     * as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.cyrelix.www.main.viewmodel.AppealPhoneVM viewModel;

        public OnClickListenerImpl1 setViewModel(com.cyrelix.www.main.viewmodel.AppealPhoneVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSubmitClick(arg0);
        }
    }

    public static ActivityAccountAppealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When a parent is given, inflation goes through DataBindingUtil, which builds this binding
     * for the inflated layout.
     */
    public static ActivityAccountAppealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityAccountAppealBinding) DataBindingUtil.inflate(inflater, R.layout.activity_account_appeal, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityAccountAppealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and not attached, then binds the new root directly.
     */
    public static ActivityAccountAppealBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_account_appeal, null, false), bindingComponent);
    }

    public static ActivityAccountAppealBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountAppealBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of the inflated layout carries this tag; any other view is refused before the
        // constructor can cast views from the wrong layout.
        if (!"layout/activity_account_appeal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountAppealBinding(bindingComponent, view);
    }
}
