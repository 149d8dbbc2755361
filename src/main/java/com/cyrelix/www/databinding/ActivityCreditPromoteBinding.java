/*
 * Binds the credit promote screen layout to a CreditPromoteVM. It looks up the views, watches
 * eight observable fields of the view model, and writes their values into visibility, drawables
 * and tip text, while click listeners pass taps back to the view model. setViewModel,
 * invalidateAll and the field change handlers only record bits in dirtyFlags. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose masks overlap
 * them. The four included step and banner bindings receive the same view model during that pass,
 * and their own pending bindings run at its end.
 */
package com.cyrelix.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.auth.viewmodel.CreditPromoteVM;
import com.framework.core.XMLBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCreditPromoteBinding extends ViewDataBinding {
    /**
     * Sized 18 to match the slot count passed to mapBindings; the includes declared below go into
     * slots 11–14.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Resource ids that map to slots 15–17: views reached only by id, which no binding expression
     * here ever writes.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The four names, slot numbers and layout ids are parallel arrays, so the n-th entry of
        // each describes one include inside view slot 2. Reordering one array alone would put the
        // wrong binding in a slot and make the constructor casts fail.
        INCLUDES.setIncludes(2, new String[]{"include_auth_step", "include_auth_welcome_banner", "include_auth_limit_banner", "include_auth_notice_banner"}, new int[]{11, 12, 13, 14}, new int[]{R.layout.include_auth_step, R.layout.include_auth_welcome_banner, R.layout.include_auth_limit_banner, R.layout.include_auth_notice_banner});
        VIEW_IDS.put(R.id.scroll_view, 15);
        VIEW_IDS.put(R.id.txt_base_title, 16);
        VIEW_IDS.put(R.id.txt_extra_title, 17);
    }

    public final ImageView imageIcon;
    public final FrameLayout frameBottom;
    public final FrameLayout frameTop;
    public final RelativeLayout layoutAction;
    public final RelativeLayout layoutSubmit;
    private final LinearLayout mboundView2;
    private final IncludeAuthStepBinding includeAuthStep;
    private final IncludeAuthLimitBannerBinding includeLimitBanner;
    private final IncludeAuthWelcomeBannerBinding includeWelcomeBanner;
    private final IncludeAuthNoticeBannerBinding includeNoticeBanner;
    private final View mboundView3;
    public final SmartRefreshLayout refreshLayout;
    public final ScrollView scrollView;
    public final TextView textBaseTitle;
    public final TextView textExtraTitle;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final TextView textTip;
    /**
     * The three listener wrappers are created lazily in executeBindings and reused whenever the
     * view model changes; each keeps the current view model.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;
    /**
     * May be null until setViewModel is called; every read in executeBindings checks for null
     * first.
     */
    private CreditPromoteVM viewModel;
    // bits 0-7: observable fields of the view model, bit 8: the view model itself, bit 9: invalidate all
    private long dirtyFlags = -1L;

    public ActivityCreditPromoteBinding(DataBindingComponent component, View view) {
        // The 8 matches the local field ids 0–7 dispatched in onFieldChange(int, Object, int).
        super(component, view, 8);
        // Fills an 18-slot array. Slots 0–10 are tagged views of this layout, 11–14 are the
        // include bindings, and 15–17 are views found through VIEW_IDS.
        Object[] objects = mapBindings(component, view, 18, INCLUDES, VIEW_IDS);
        imageIcon = (ImageView) objects[9];
        // The tag only served to locate the view during mapBindings, so it is cleared. Slots 15–17
        // were found by id and are left as they are.
        imageIcon.setTag(null);
        textPrimary = (TextView) objects[7];
        textPrimary.setTag(null);
        textSecondary = (TextView) objects[1];
        textSecondary.setTag(null);
        frameTop = (FrameLayout) objects[6];
        frameTop.setTag(null);
        frameBottom = (FrameLayout) objects[10];
        frameBottom.setTag(null);
        layoutAction = (RelativeLayout) objects[4];
        layoutAction.setTag(null);
        layoutSubmit = (RelativeLayout) objects[8];
        layoutSubmit.setTag(null);
        mboundView2 = (LinearLayout) objects[2];
        mboundView2.setTag(null);
        includeAuthStep = (IncludeAuthStepBinding) objects[11];
        // Registers the include as a child of this binding, so it is treated as part of this
        // binding rather than as a separate one.
        setContainedBinding(includeAuthStep);
        includeWelcomeBanner = (IncludeAuthWelcomeBannerBinding) objects[12];
        setContainedBinding(includeWelcomeBanner);
        includeLimitBanner = (IncludeAuthLimitBannerBinding) objects[13];
        setContainedBinding(includeLimitBanner);
        includeNoticeBanner = (IncludeAuthNoticeBannerBinding) objects[14];
        setContainedBinding(includeNoticeBanner);
        mboundView3 = (View) objects[3];
        mboundView3.setTag(null);
        refreshLayout = (SmartRefreshLayout) objects[0];
        refreshLayout.setTag(null);
        scrollView = (ScrollView) objects[15];
        textBaseTitle = (TextView) objects[16];
        textExtraTitle = (TextView) objects[17];
        textTip = (TextView) objects[5];
        textTip.setTag(null);
        // Associates the root view with this binding.
        setRootTag(view);
        // This must come after every field is assigned, because invalidateAll calls into the four
        // includes. It schedules the first full bind.
        invalidateAll();
    }

    /**
     * Marks this binding and all four included bindings fully dirty. The assignment replaces the
     * old flags with 512 rather than OR-ing into them, because bit 512 is part of every mask in
     * executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512;
        }
        // The includes track their own dirty state apart from this binding's flags, so each one
        // needs its own invalidation.
        includeAuthStep.invalidateAll();
        includeWelcomeBanner.invalidateAll();
        includeLimitBanner.invalidateAll();
        includeNoticeBanner.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock the writers use, then each include in turn. It
        // returns true at the first binding that still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeAuthStep.hasPendingBindings()) {
            return true;
        }
        if (includeWelcomeBanner.hasPendingBindings()) {
            return true;
        }
        if (includeLimitBanner.hasPendingBindings()) {
            return true;
        }
        if (includeNoticeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is accepted. Any other id returns false to tell the caller this
        // binding has no such variable. A value that is not a CreditPromoteVM throws
        // ClassCastException.
        switch (variableId) {
            case 26:
                setViewModel((CreditPromoteVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the view model bit (256) is set, but it is part of every mask in executeBindings(), so one call
     * re-reads all fields and re-attaches listeners and includes.
     */
    public void setViewModel(CreditPromoteVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        // Tells property callbacks registered on this binding that variable 26 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public CreditPromoteVM getViewModel() {
        return viewModel;
    }

    /**
     * Local field ids 0–7 match the order in which executeBindings() registers the fields. Each handler sets bit
     * 1 << id, so id 5 (tip text) sets 0x20.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, so no rebind follows. A true result makes the base class
        // schedule one.
        switch (localFieldId) {
            case 0:
                return onFrameTopVisibilityChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onLayoutActionVisibilityChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onLayoutSubmitVisibilityChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onIconDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 4:
                return onInnerViewVisibilityChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onTipTextChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onFrameBottomVisibilityChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onTipDrawableChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onFrameTopVisibilityChanged(ObservableBoolean frameTopVisibility, int fieldId) {
        // Only fieldId 0, the whole observable changing, sets a bit. Any other id returns false
        // and leaves the flags untouched. The seven handlers below follow the same pattern with
        // their own bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLayoutActionVisibilityChanged(ObservableBoolean layoutActionVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLayoutSubmitVisibilityChanged(ObservableBoolean layoutSubmitVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIconDrawableChanged(ObservableField<Drawable> iconDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onInnerViewVisibilityChanged(ObservableBoolean innerViewVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTipTextChanged(ObservableField<String> tipText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFrameBottomVisibilityChanged(ObservableBoolean frameBottomVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTipDrawableChanged(ObservableField<Drawable> tipDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x80 combines with 512 and 256 into mask 896, which gates the tip
                    // drawable in executeBindings.
                    dirtyFlags |= 0x80;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the setters receive when the view model or one of its fields is
        // null.
        boolean layoutActionVisible = false;
        Drawable iconDrawable = null;
        boolean frameTopVisible = false;
        boolean layoutSubmitVisible = false;
        Drawable tipDrawable = null;
        boolean frameBottomVisible = false;
        boolean innerViewVisible = false;
        String tipText = null;
        OnClickListenerImpl actionListener = null;
        OnClickListenerImpl1 textListener = null;
        OnClickListenerImpl2 submitListener = null;
        // Read once into a local, so a setViewModel call on another thread cannot switch view
        // models halfway through a pass.
        CreditPromoteVM viewModel = this.viewModel;
        // 1023 covers all ten bits, so this is entered whenever any bit is set.
        if ((dirtyFlags & 1023) != 0) {
            // 769 is 512|256|1. For example, if only frameTopVisibility fired, the flags are 1: 1
            // & 769 is nonzero, while 1 & 770 is zero, so only the top frame is read and written.
            if ((dirtyFlags & 769) != 0) {
                ObservableBoolean frameTopVisibility = null;
                if (viewModel != null) {
                    // read CreditPromoteVM.frameTopVisibility
                    frameTopVisibility = viewModel.frameTopVisibility;
                }
                // Ties the current field object to onFieldChange case 0. Passing null when the
                // view model is null drops the previous registration, so an old view model's field
                // stops triggering rebinds.
                updateRegistration(0, frameTopVisibility);
                if (frameTopVisibility != null) {
                    // read CreditPromoteVM.frameTopVisibility.get()
                    frameTopVisible = frameTopVisibility.get();
                }
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableBoolean layoutActionVisibility = null;
                if (viewModel != null) {
                    // read CreditPromoteVM.layoutActionVisibility
                    layoutActionVisibility = viewModel.layoutActionVisibility;
                }
                updateRegistration(1, layoutActionVisibility);
                if (layoutActionVisibility != null) {
                    // read CreditPromoteVM.layoutActionVisibility.get()
                    layoutActionVisible = layoutActionVisibility.get();
                }
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableBoolean layoutSubmitVisibility = null;
                if (viewModel != null) {
                    // read CreditPromoteVM.layoutSubmitVisibility
                    layoutSubmitVisibility = viewModel.layoutSubmitVisibility;
                }
                updateRegistration(2, layoutSubmitVisibility);
                if (layoutSubmitVisibility != null) {
                    // read CreditPromoteVM.layoutSubmitVisibility.get()
                    layoutSubmitVisible = layoutSubmitVisibility.get();
                }
            }
            // 768 is 512|256. Only a full invalidation or a new view model rebuilds the listeners
            // and reattaches the includes; field bits never reach this block.
            if ((dirtyFlags & 768) != 0) {
                if (viewModel != null) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    // setViewModel returns the wrapper itself here, because the view model is
                    // non-null inside this branch. With a null view model, all three listeners
                    // stay null.
                    actionListener = clickListener.setViewModel(viewModel);
                    if (clickListener1 == null) {
                        clickListener1 = new OnClickListenerImpl1();
                    }
                    textListener = clickListener1.setViewModel(viewModel);
                    if (clickListener2 == null) {
                        clickListener2 = new OnClickListenerImpl2();
                    }
                    submitListener = clickListener2.setViewModel(viewModel);
                }
            }
            // 776 is 768|8, the icon drawable bit.
            if ((dirtyFlags & 776) != 0) {
                ObservableField<Drawable> iconDrawableField = null;
                if (viewModel != null) {
                    // read CreditPromoteVM.iconDrawable
                    iconDrawableField = viewModel.iconDrawable;
                }
                updateRegistration(3, iconDrawableField);
                if (iconDrawableField != null) {
                    // read CreditPromoteVM.iconDrawable.get()
                    iconDrawable = iconDrawableField.get();
                }
            }
            // 784 is 768|16, the bit for the visibility of the inner view in slot 3.
            if ((dirtyFlags & 784) != 0) {
                ObservableBoolean innerViewVisibility = null;
                if (viewModel != null) {
                    // read CreditPromoteVM.innerViewVisibility
                    innerViewVisibility = viewModel.innerViewVisibility;
                }
                updateRegistration(4, innerViewVisibility);
                if (innerViewVisibility != null) {
                    // read CreditPromoteVM.innerViewVisibility.get()
                    innerViewVisible = innerViewVisibility.get();
                }
            }
            // 800 is 768|32, the tip text bit.
            if ((dirtyFlags & 800) != 0) {
                ObservableField<String> tipTextField = null;
                if (viewModel != null) {
                    // read CreditPromoteVM.tipText
                    tipTextField = viewModel.tipText;
                }
                updateRegistration(5, tipTextField);
                if (tipTextField != null) {
                    // read CreditPromoteVM.tipText.get()
                    tipText = tipTextField.get();
                }
            }
            // 832 is 768|64, the bottom frame bit.
            if ((dirtyFlags & 832) != 0) {
                ObservableBoolean frameBottomVisibility = null;
                if (viewModel != null) {
                    // read CreditPromoteVM.frameBottomVisibility
                    frameBottomVisibility = viewModel.frameBottomVisibility;
                }
                updateRegistration(6, frameBottomVisibility);
                if (frameBottomVisibility != null) {
                    // read CreditPromoteVM.frameBottomVisibility.get()
                    frameBottomVisible = frameBottomVisibility.get();
                }
            }
            // 896 is 768|128, the tip drawable bit.
            if ((dirtyFlags & 896) != 0) {
                ObservableField<Drawable> tipDrawableField = null;
                if (viewModel != null) {
                    // read CreditPromoteVM.tipDrawable
                    tipDrawableField = viewModel.tipDrawable;
                }
                updateRegistration(7, tipDrawableField);
                if (tipDrawableField != null) {
                    // read CreditPromoteVM.tipDrawable.get()
                    tipDrawable = tipDrawableField.get();
                }
            }
        }
        // The writing phase repeats the masks of the reading phase, so each view is written only
        // when its value was just computed. Views are never fed the default false or null by
        // accident.
        if ((dirtyFlags & 776) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageIcon, iconDrawable);
        }
        if ((dirtyFlags & 768) != 0) {
            // textPrimary and textSecondary share one listener, so a tap on either calls
            // onTextClick.
            this.textPrimary.setOnClickListener(textListener);
            this.textSecondary.setOnClickListener(textListener);
            this.layoutAction.setOnClickListener(actionListener);
            this.layoutSubmit.setOnClickListener(submitListener);
            // Handing the view model to each include marks it dirty. Its views are updated by the
            // executeBindingsOn calls at the end of this method.
            includeAuthStep.setViewModel(viewModel);
            includeWelcomeBanner.setViewModel(viewModel);
            includeLimitBanner.setViewModel(viewModel);
            includeNoticeBanner.setViewModel(viewModel);
        }
        // Visibility writes use the same per-field masks, so a change to one flag leaves the other
        // views untouched.
        if ((dirtyFlags & 769) != 0) {
            XMLBinding.setVisibility(this.frameTop, frameTopVisible);
        }
        if ((dirtyFlags & 832) != 0) {
            XMLBinding.setVisibility(this.frameBottom, frameBottomVisible);
        }
        if ((dirtyFlags & 770) != 0) {
            XMLBinding.setVisibility(this.layoutAction, layoutActionVisible);
        }
        if ((dirtyFlags & 772) != 0) {
            XMLBinding.setVisibility(layoutSubmit, layoutSubmitVisible);
        }
        if ((dirtyFlags & 784) != 0) {
            XMLBinding.setVisibility(mboundView3, innerViewVisible);
        }
        if ((dirtyFlags & 896) != 0) {
            // The same drawable is set as both the end and the right drawable of the tip text.
            TextViewBindingAdapter.setDrawableEnd(this.textTip, tipDrawable);
            TextViewBindingAdapter.setDrawableRight(this.textTip, tipDrawable);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.textTip, tipText);
        }
        // Runs after this binding's own writes and after the includes received the view model
        // above. Each call runs only the pending work of that include.
        executeBindingsOn(includeAuthStep);
        executeBindingsOn(includeWelcomeBanner);
        executeBindingsOn(includeLimitBanner);
        executeBindingsOn(includeNoticeBanner);
    }

    public static ActivityCreditPromoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditPromoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast relies on that
        // layout being bound to this class.
        return (ActivityCreditPromoteBinding)DataBindingUtil.inflate(inflater, R.layout.activity_credit_promote, root, attachToRoot, bindingComponent);
    }
    public static ActivityCreditPromoteBinding inflate(LayoutInflater inflater) {
        // Same as the overload below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreditPromoteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_credit_promote, null, false), bindingComponent);
    }
    public static ActivityCreditPromoteBinding bind(View view) {
        // Same as the overload below, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreditPromoteBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one inflated from a
        // different layout, throws a RuntimeException naming the tag that was found.
        if (!"layout/activity_credit_promote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreditPromoteBinding(bindingComponent, view);
    }


    /**
     * setViewModel returns null when given null, so a null view model leaves the view with no
     * listener at all. onClick dereferences the stored view model without a check.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CreditPromoteVM viewModel;
        public OnClickListenerImpl setViewModel(CreditPromoteVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped layoutAction view to onActionClick.
            this.viewModel.onActionClick(arg0);
        }
    }
    /**
     * Same contract as the wrapper above, for the two text views.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CreditPromoteVM viewModel;
        public OnClickListenerImpl1 setViewModel(CreditPromoteVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Receives either textPrimary or textSecondary, whichever was tapped.
            this.viewModel.onTextClick(arg0);
        }
    }
    /**
     * Same contract as the wrappers above, for the submit layout.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CreditPromoteVM viewModel;
        public OnClickListenerImpl2 setViewModel(CreditPromoteVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped layoutSubmit view to onSubmitClick.
            this.viewModel.onSubmitClick(arg0);
        }
    }
}
