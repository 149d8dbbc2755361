/*
 * Binds the cash-loan status layout to a CashLoanVM. Thirteen observable fields of the view model
 * drive texts, text colours, three step images, two flags passed to XMLBinding.setViewLayout and a
 * progress bar, and two click listeners forward taps to the view model. Each observable is
 * registered under a local slot 0–12, and a change notification from it sets that slot's bit in
 * mDirtyFlags. setViewModel sets bit 0x2000 and invalidateAll sets bit 0x4000, and both schedule a
 * rebind. executeBindings then takes and clears the flags under the object lock, re-reads only the
 * observables whose own bit or one of the two shared bits is set, and writes only the matching
 * views.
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
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.loan.viewmodel.CashLoanVM;
import com.framework.core.XMLBinding;

public class IncludeCashLoanStatusViewNewBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, keyed to the slot index they occupy
     * in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // fl_progress_group lands in slot 15, the last of the 16 slots requested in the
        // constructor.
        sViewsWithIds.put(R.id.fl_progress_group, 15);
    }

    /**
     * Exposed to callers but never written by executeBindings; no observable drives it.
     */
    public final FrameLayout flProgressGroup;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final ImageView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    public final ProgressBar progressBar;

    // listeners
    private OnClickListenerImpl mViewModelOnTipsClickAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created lazily on the first rebind with a non-null view model and
     * reused afterwards, with only their target view model swapped.
     */
    private OnClickListenerImpl1 mViewModelOnActivityClickAndroidViewViewOnClickListener;
    private CashLoanVM mViewModel;

    /**
     * Starts with all bits set so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x4000.
     */
    private long mDirtyFlags = -1L;
    public IncludeCashLoanStatusViewNewBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of observable slots, matching the local field ids 0–12 handled in
        // onFieldChange.
        super(bindingComponent, root, 13);
        // Walks the inflated tree once and fills 16 slots, indices 0–14 from binding tags and 15
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.flProgressGroup = (FrameLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The number in a field name is not its slot index here; for example mboundView1 reads
        // slot 10 and progressBar reads slot 1, so any edit must follow the index in brackets.
        this.mboundView1 = (TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[14];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Stores this binding on the root view so the framework can find it again from the view.
        setRootTag(root);
        // Schedules the first full binding; without it no view would receive a value until some
        // observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, because 0x4000 alone already satisfies every block's mask
            // in executeBindings.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change not yet bound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 26 is the same id setViewModel passes to notifyPropertyChanged; any
            // other id is left unset and false is returned.
            case 26:
                setViewModel((CashLoanVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CashLoanVM ViewModel) {
        // The field is written before the flag so a rebind triggered by the flag sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 makes every read block run again, re-registering all thirteen observables
            // against the new view model and refreshing both listeners.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public CashLoanVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification from the observable registered in a local slot to the handler that
        // marks that slot's bit; returning true tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStage((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBillStageDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBillStageIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelRepaymentCount((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBillStageReturnIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelBillStageReturnBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShow((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBillStageMsgTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBillStageTitle((android.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 9 :
                return onChangeViewModelFlowTwoColor((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelShowForDetail((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelAmountProgress((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelSafeTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot id is ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelStage(android.databinding.ObservableInt ViewModelStage, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value notification the observable wrappers send, marks the
            // bit; any other fieldId returns false and is ignored. The twelve handlers below
            // follow the same pattern, each with its own bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBillStageDate(android.databinding.ObservableField<java.lang.String> ViewModelBillStageDate, int fieldId) {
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
    private boolean onChangeViewModelBillStageIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBillStageIcon, int fieldId) {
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
    private boolean onChangeViewModelRepaymentCount(android.databinding.ObservableInt ViewModelRepaymentCount, int fieldId) {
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
    private boolean onChangeViewModelBillStageReturnIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBillStageReturnIcon, int fieldId) {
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
    private boolean onChangeViewModelBillStageReturnBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBillStageReturnBg, int fieldId) {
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
    private boolean onChangeViewModelIsShow(android.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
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
    private boolean onChangeViewModelBillStageMsgTips(android.databinding.ObservableField<java.lang.String> ViewModelBillStageMsgTips, int fieldId) {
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
    private boolean onChangeViewModelBillStageTitle(android.databinding.ObservableField<android.text.Spannable> ViewModelBillStageTitle, int fieldId) {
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
    private boolean onChangeViewModelFlowTwoColor(android.databinding.ObservableInt ViewModelFlowTwoColor, int fieldId) {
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
    private boolean onChangeViewModelShowForDetail(android.databinding.ObservableBoolean ViewModelShowForDetail, int fieldId) {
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
    private boolean onChangeViewModelAmountProgress(android.databinding.ObservableInt ViewModelAmountProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSafeTip(android.databinding.ObservableField<java.lang.String> ViewModelSafeTip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change arriving while the views
        // are being written sets a fresh bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelStage = null;
        int viewModelStageGetColor = 0;
        ObservableField<String> viewModelBillStageDate = null;
        java.lang.String viewModelBillStageDateGet = null;
        // All reads below go through this local copy, so a concurrent setViewModel cannot switch
        // view models halfway through one pass.
        com.cyrelix.www.loan.viewmodel.CashLoanVM viewModel = mViewModel;
        ObservableField<Drawable> viewModelBillStageIcon = null;
        android.graphics.drawable.Drawable viewModelBillStageIconGet = null;
        ObservableInt viewModelRepaymentCount = null;
        int viewModelRepaymentCountGetColor = 0;
        android.view.View.OnClickListener viewModelOnTipsClickAndroidViewViewOnClickListener = null;
        ObservableField<Drawable> viewModelBillStageReturnIcon = null;
        android.graphics.drawable.Drawable viewModelBillStageReturnIconGet = null;
        android.view.View.OnClickListener viewModelOnActivityClickAndroidViewViewOnClickListener = null;
        ObservableField<Drawable> viewModelBillStageReturnBg = null;
        android.graphics.drawable.Drawable viewModelBillStageReturnBgGet = null;
        ObservableBoolean viewModelIsShow = null;
        boolean viewModelIsShowGet = false;
        ObservableField<String> viewModelBillStageMsgTips = null;
        java.lang.String viewModelBillStageMsgTipsGet = null;
        ObservableField<Spannable> viewModelBillStageTitle = null;
        android.text.Spannable viewModelBillStageTitleGet = null;
        ObservableInt viewModelFlowTwoColor = null;
        int viewModelFlowTwoColorGet = 0;
        ObservableBoolean viewModelShowForDetail = null;
        boolean viewModelShowForDetailGet = false;
        ObservableField<String> viewModelSafeTip = null;
        java.lang.String viewModelSafeTipGet = null;
        ObservableInt viewModelAmountProgress = null;
        int viewModelAmountProgressGet = 0;

        // 0x7fff covers bits 0–14; if no bit is set the read phase is skipped, and the write phase
        // also writes nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each read block fires on its own bit or on 0x6000, meaning a new view model or a
            // full invalidate. For example, if only stepTwoColor changes, the flags are 0x1, only
            // this block runs, and only mboundView6's colour is rewritten.
            if (((dirtyFlags & 0x6001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.stepTwoColor
                        viewModelStage = viewModel.stepTwoColor;
                    }
                    // Moves slot 0's listener to the current observable, or drops it when the view
                    // model or its field is null, so later changes reach onChangeViewModelStage.
                    updateRegistration(0, viewModelStage);

                    if (viewModelStage != null) {
                        // read viewModel.stepTwoColor.get()
                        viewModelStageGetColor = viewModelStage.get();
                    }
            }
            if (((dirtyFlags & 0x6002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.repaymentInfoText
                        viewModelBillStageDate = viewModel.repaymentInfoText;
                    }
                    updateRegistration(1, viewModelBillStageDate);

                    if (viewModelBillStageDate != null) {
                        // read viewModel.repaymentInfoText.get()
                        viewModelBillStageDateGet = viewModelBillStageDate.get();
                    }
            }
            if (((dirtyFlags & 0x6004L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.stepThreeIcon
                        viewModelBillStageIcon = viewModel.stepThreeIcon;
                    }
                    updateRegistration(2, viewModelBillStageIcon);

                    if (viewModelBillStageIcon != null) {
                        // read viewModel.stepThreeIcon.get()
                        viewModelBillStageIconGet = viewModelBillStageIcon.get();
                    }
            }
            if (((dirtyFlags & 0x6008L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.stepOneColor
                        viewModelRepaymentCount = viewModel.stepOneColor;
                    }
                    updateRegistration(3, viewModelRepaymentCount);

                    if (viewModelRepaymentCount != null) {
                        // read viewModel.stepOneColor.get()
                        viewModelRepaymentCountGetColor = viewModelRepaymentCount.get();
                    }
            }
            // Listeners depend on no observable, so they refresh only when the view model is
            // replaced or everything is invalidated.
            if (((dirtyFlags & 0x6000L) != 0)) {

                    // setValue returns null when given null, but this branch runs only for a
                    // non-null view model; with a null view model both locals stay null and the
                    // views' click listeners are cleared below.
                    if (viewModel != null) {
                        // read viewModel::onTipsClick
                        viewModelOnTipsClickAndroidViewViewOnClickListener = (((mViewModelOnTipsClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTipsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTipsClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onActivityClick
                        viewModelOnActivityClickAndroidViewViewOnClickListener = (((mViewModelOnActivityClickAndroidViewViewOnClickListener == null) ? (mViewModelOnActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnActivityClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0x6010L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.stepOneIcon
                        viewModelBillStageReturnIcon = viewModel.stepOneIcon;
                    }
                    updateRegistration(4, viewModelBillStageReturnIcon);

                    if (viewModelBillStageReturnIcon != null) {
                        // read viewModel.stepOneIcon.get()
                        viewModelBillStageReturnIconGet = viewModelBillStageReturnIcon.get();
                    }
            }
            if (((dirtyFlags & 0x6020L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.stepTwoIcon
                        viewModelBillStageReturnBg = viewModel.stepTwoIcon;
                    }
                    updateRegistration(5, viewModelBillStageReturnBg);

                    if (viewModelBillStageReturnBg != null) {
                        // read viewModel.stepTwoIcon.get()
                        viewModelBillStageReturnBgGet = viewModelBillStageReturnBg.get();
                    }
            }
            // The value read from showLegalPage is negated afterwards. A null view model or field
            // therefore yields true, and showLegalPage true yields false for mboundView9.
            if (((dirtyFlags & 0x6040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showLegalPage
                        viewModelIsShow = viewModel.showLegalPage;
                    }
                    updateRegistration(6, viewModelIsShow);

                    if (viewModelIsShow != null) {
                        // read viewModel.showLegalPage.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }


                    // read !viewModel.showLegalPage
                    viewModelIsShowGet = !viewModelIsShowGet;
            }
            if (((dirtyFlags & 0x6080L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.commitInfoText
                        viewModelBillStageMsgTips = viewModel.commitInfoText;
                    }
                    updateRegistration(7, viewModelBillStageMsgTips);

                    if (viewModelBillStageMsgTips != null) {
                        // read viewModel.commitInfoText.get()
                        viewModelBillStageMsgTipsGet = viewModelBillStageMsgTips.get();
                    }
            }
            if (((dirtyFlags & 0x6100L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.repaymentAmountText
                        viewModelBillStageTitle = viewModel.repaymentAmountText;
                    }
                    updateRegistration(8, viewModelBillStageTitle);

                    if (viewModelBillStageTitle != null) {
                        // read viewModel.repaymentAmountText.get()
                        viewModelBillStageTitleGet = viewModelBillStageTitle.get();
                    }
            }
            if (((dirtyFlags & 0x6200L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.stepThreeColor
                        viewModelFlowTwoColor = viewModel.stepThreeColor;
                    }
                    updateRegistration(9, viewModelFlowTwoColor);

                    if (viewModelFlowTwoColor != null) {
                        // read viewModel.stepThreeColor.get()
                        viewModelFlowTwoColorGet = viewModelFlowTwoColor.get();
                    }
            }
            if (((dirtyFlags & 0x6400L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showApplyStatus
                        viewModelShowForDetail = viewModel.showApplyStatus;
                    }
                    updateRegistration(10, viewModelShowForDetail);

                    if (viewModelShowForDetail != null) {
                        // read viewModel.showApplyStatus.get()
                        viewModelShowForDetailGet = viewModelShowForDetail.get();
                    }
            }
            if (((dirtyFlags & 0x6800L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.amountProgress
                        viewModelAmountProgress = viewModel.amountProgress;
                    }
                    updateRegistration(11, viewModelAmountProgress);

                    if (viewModelAmountProgress != null) {
                        // read viewModel.amountProgress.get()
                        viewModelAmountProgressGet = viewModelAmountProgress.get();
                    }
            }
            // 0x7000 is safeInfoText's bit 0x1000 combined with the two shared bits 0x2000 and
            // 0x4000.
            if (((dirtyFlags & 0x7000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.safeInfoText
                        viewModelSafeTip = viewModel.safeInfoText;
                    }
                    updateRegistration(12, viewModelSafeTip);

                    if (viewModelSafeTip != null) {
                        // read viewModel.safeInfoText.get()
                        viewModelSafeTipGet = viewModelSafeTip.get();
                    }
            }
        }
        // Each write below uses the same mask as its read block, so a view is touched only when
        // its source was re-read. A null view model writes null text, colour 0, null images, false
        // or true flags and progress 0.
        if ((dirtyFlags & 0x6400L) != 0) {

            // showApplyStatus is passed as read to the root layout, without the negation applied
            // to showLegalPage.
            XMLBinding.setViewLayout(this.mboundView0, viewModelShowForDetailGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelBillStageTitleGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelBillStageDateGet);
        }
        // mboundView11 forwards taps to onTipsClick and mboundView13 forwards taps to
        // onActivityClick.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.mboundView11.setOnClickListener(viewModelOnTipsClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelOnActivityClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelSafeTipGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelBillStageReturnIconGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelBillStageReturnBgGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelBillStageIconGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // stepOneColor colours mboundView5, stepTwoColor colours mboundView6, and
            // stepThreeColor colours mboundView7.
            this.mboundView5.setTextColor(viewModelRepaymentCountGetColor);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mboundView6.setTextColor(viewModelStageGetColor);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.mboundView7.setTextColor(viewModelFlowTwoColorGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelBillStageMsgTipsGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            XMLBinding.setViewLayout(this.mboundView9, viewModelIsShowGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // amountProgress is passed straight to setProgress, so it is read against whatever
            // maximum the layout gives the bar.
            this.progressBar.setProgress(viewModelAmountProgressGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model the click is forwarded to; setValue swaps it on each rebind instead
         * of allocating a new listener.
         */
        private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
        public OnClickListenerImpl setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
            this.value = value;
            // Returns itself only for a non-null target, so a null view model yields a null
            // listener rather than one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTipsClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cyrelix.www.loan.viewmodel.CashLoanVM value;
        public OnClickListenerImpl1 setValue(com.cyrelix.www.loan.viewmodel.CashLoanVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActivityClick(arg0); 
        }
    }
    public static IncludeCashLoanStatusViewNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanStatusViewNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and binds through bind.
        return bind(inflater.inflate(R.layout.include_cash_loan_status_view_new, null, false), bindingComponent);
    }
    public static IncludeCashLoanStatusViewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanStatusViewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for this layout id, so the cast holds for
        // this layout.
        return (IncludeCashLoanStatusViewNewBinding)DataBindingUtil.inflate(inflater, R.layout.include_cash_loan_status_view_new, root, attachToRoot, bindingComponent);
    }
    public static IncludeCashLoanStatusViewNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCashLoanStatusViewNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding compiler tags this layout's root with this string, so a root from any
        // other layout is rejected with a RuntimeException that includes the tag it found.
        if (!"layout/include_cash_loan_status_view_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views and schedules the first rebind; no view model is set until
        // setViewModel or setVariable is called.
        return new IncludeCashLoanStatusViewNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.stepTwoColor
        flag 1 (0x2L): viewModel.repaymentInfoText
        flag 2 (0x4L): viewModel.stepThreeIcon
        flag 3 (0x8L): viewModel.stepOneColor
        flag 4 (0x10L): viewModel.stepOneIcon
        flag 5 (0x20L): viewModel.stepTwoIcon
        flag 6 (0x40L): viewModel.showLegalPage
        flag 7 (0x80L): viewModel.commitInfoText
        flag 8 (0x100L): viewModel.repaymentAmountText
        flag 9 (0x200L): viewModel.stepThreeColor
        flag 10 (0x400L): viewModel.showApplyStatus
        flag 11 (0x800L): viewModel.amountProgress
        flag 12 (0x1000L): viewModel.safeInfoText
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
