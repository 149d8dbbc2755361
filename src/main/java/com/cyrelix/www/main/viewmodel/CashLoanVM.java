/*
 * Drives the cash-loan screen: it loads a CashLoanModel from MainApi (a different endpoint when
 * logged in) and, in applyModel, turns it into one of several mutually reset view states (borrow
 * form, applying, transferred/repayment, finished) held in observable fields bound to the layout.
 * The borrow form recomputes its amount and repayment text through updateAmount and
 * updateRepayment whenever the slider, typed amount, day tab or coupon switch changes, all reading
 * the last loaded cashLoanModel and the current loanDayType. Click handlers then start other
 * activities or submit the loan with doLoan, reusing that same model and state. Listener objects
 * are installed once in the constructor and handed to binding adapters through observable fields.
 */
package com.cyrelix.www.main.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;

import com.cyrelix.www.FanLiApplication;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.model.RiskEnumStatus;
import com.cyrelix.www.business.ui.StageRefundActivity;
import com.cyrelix.www.databinding.FragmentCashLoanBinding;
import com.cyrelix.www.goods.ui.TaoBaoActivity;
import com.cyrelix.www.loan.model.DeferredStatusEnum;
import com.cyrelix.www.loan.model.VerifyLoanModel;
import com.cyrelix.www.loan.ui.CashLoanDetailActivity;
import com.cyrelix.www.loan.ui.LoanRecordActivity;
import com.cyrelix.www.loan.ui.RenewalActivity;
import com.cyrelix.www.loan.ui.VerifyLoanActivity;
import com.cyrelix.www.loan.viewmodel.SupermarketNewVM;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.model.CashLoanModel;
import com.cyrelix.www.main.model.LoanDayEnum;
import com.cyrelix.www.main.model.LoanStatusEnum;
import com.cyrelix.www.main.model.RedPacketModel;
import com.cyrelix.www.main.ui.CashLoanFragment;
import com.cyrelix.www.module.auth.AuthUtils;
import com.cyrelix.www.user.model.RedPackageEnum;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.FormatUtils;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.Permissions;
import com.cyrelix.www.widget.dialog.RedPackageDialog;
import com.cyrelix.www.widget.dialog.SteadBuyTipsDialog;
import com.cyrelix.www.widget.dialog.TipsDialog;
import com.cyrelix.www.widget.header.CommonRefreshHeader;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.config.PtrFrameListener;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.ViewModel;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class CashLoanVM implements ViewModel {

    /**
     * Taken from the fragment at construction; used for resources, dialogs and, in onApplyClick,
     * cast to Activity for the permission request.
     */
    private Context context;
    private FragmentCashLoanBinding binding;
    /**
     * Last successfully loaded response; the click handlers and calculation helpers read it
     * without a null check, so they depend on a load having completed first.
     */
    private CashLoanModel cashLoanModel;
    /**
     * Created lazily by getRedPacketDialog and reused for every later red-packet prompt.
     */
    private RedPackageDialog redPackageDialog;

    //借款表单显示
    public final ObservableBoolean borrowFormVisible = new ObservableBoolean();
    //金额
    public final ObservableField<String> amountText = new ObservableField<String>();
    //最小金额
    public final ObservableField<String> minAmountText = new ObservableField<String>();
    //最大金额
    public final ObservableField<String> maxAmountText = new ObservableField<String>();
    //金额输入
    public final ObservableField<String> amountInput = new ObservableField<String>();
    //金额输入显示
    public final ObservableBoolean inputVisible = new ObservableBoolean();
    //软键盘显示
    public final ObservableBoolean keyboardVisible = new ObservableBoolean();
    //还款金额
    public final ObservableField<Spannable> repaymentAmountText = new ObservableField<Spannable>();
    //还款信息
    public final ObservableField<String> repaymentInfoText = new ObservableField<String>();
    //申请中状态
    public final ObservableBoolean applyingState = new ObservableBoolean();
    //打款状态
    public final ObservableBoolean transferredState = new ObservableBoolean();
    //进度
    public final ObservableInt progress = new ObservableInt();
    //banner数据列表
    public final ObservableList<BannerModel> bannerList = new ObservableArrayList<>();
    //监听
    public final ObservableField<ViewBindingAdapter.OnActionDoneListener> actionDoneListener = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.OnProgressChangeListener> progressChangeListener = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
    public final ObservableField<PtrFrameListener> refreshListener = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.CheckWatch> checkWatcher = new ObservableField<>();
    //七日icon
    public final ObservableField<Drawable> sevenDayIcon = new ObservableField<Drawable>();
    //十四日icon
    public final ObservableField<Drawable> fourteenDayIcon = new ObservableField<Drawable>();
    //第一步骤icon
    public final ObservableField<Drawable> step1Icon = new ObservableField<Drawable>();
    //第二步骤icon
    public final ObservableField<Drawable> step2Icon = new ObservableField<Drawable>();
    //第三步骤icon
    public final ObservableField<Drawable> step3Icon = new ObservableField<Drawable>();
    //第一步骤color
    public final ObservableInt step1Color = new ObservableInt();
    //第二步骤color
    public final ObservableInt step2Color = new ObservableInt();
    //第三步骤color
    public final ObservableInt step3Color = new ObservableInt();
    //状态描述
    public final ObservableField<String> statusDescText = new ObservableField<String>();
    //还款金额
    public final ObservableField<String> returnAmountText = new ObservableField<String>();
    //到期时间
    public final ObservableField<Spannable> deadlineText = new ObservableField<Spannable>();
    //还款期限
    public final ObservableField<String> repaymentLimitText = new ObservableField<String>();
    //逾期期限
    public final ObservableField<String> overdueInfoText = new ObservableField<String>();
    //超期时间
    public final ObservableField<Spannable> overdueDayText = new ObservableField<Spannable>();
    //逾期日限制
    public final ObservableField<String> overdueLimitText = new ObservableField<String>();
    //提示文字
    public final ObservableField<String> tipsText = new ObservableField<String>();
    //安全信息
    public final ObservableField<String> safeInfoText = new ObservableField<String>();
    //完成步骤
    public final ObservableField<ArrayList<String>> finishSteps = new ObservableField<ArrayList<String>>();
    //逾期状态
    public final ObservableBoolean overdueState = new ObservableBoolean();
    //已开通续期
    public final ObservableBoolean renewalEnabled = new ObservableBoolean();
    //申请续期
    public final ObservableBoolean renewalPending = new ObservableBoolean();
    //结清金额
    public final ObservableField<String> finishMoneyText = new ObservableField<String>();
    //结清编号
    public final ObservableField<String> finishNumberText = new ObservableField<String>();
    //结清显示
    public final ObservableBoolean finishVisible = new ObservableBoolean();
    //还款显示
    public final ObservableBoolean repayingVisible = new ObservableBoolean();
    //还款中金额
    public final ObservableField<String> repayingMoneyText = new ObservableField<String>();
    //主按钮文字
    public final ObservableField<String> repaymentButtonText = new ObservableField<String>();
    //是否有优惠券
    public final ObservableBoolean hasCoupon = new ObservableBoolean(false);
    //是否使用优惠券
    public final ObservableBoolean useCoupon = new ObservableBoolean(false);


    /**
     * Bound to the repay button; set false while a repayment is already in progress and true
     * otherwise in showRepaymentState.
     */
    public ObservableBoolean repayEnabled = new ObservableBoolean(false);

    //是否在还款 item数据标志
    private boolean isRepaying = false;


    /**
     * Selected loan-term type; it feeds the day multiplier in calcInterest and calcTotal and the
     * "type" field sent by doLoan, and it survives reloads because showAmountState re-applies it.
     */
    private String loanDayType = LoanDayEnum.FIRST_LOAN_DAY.getType();

    /**
     * Shares this screen's binding; when its visible flag is set after refreshLoanState,
     * applyModel leaves all cash-loan panels hidden.
     */
    public SupermarketNewVM supermarketVM;

    /**
     * Installs each listener into its observable field so the binding adapters can pick them up,
     * and sets the repay button's default label.
     */
    public CashLoanVM(final CashLoanFragment fragment, final FragmentCashLoanBinding binding) {
        this.context = fragment.getContext();
        this.binding = binding;
        supermarketVM = new SupermarketNewVM(fragment.getContext(),fragment.getFragmentManager(),binding);
        this.progressChangeListener.set(new ProgressChangeListener());
        this.bannerListener.set(new BannerClickListener());
        this.refreshListener.set(new PtrListener());
        this.actionDoneListener.set(new ActionListener());
        this.checkWatcher.set(new CheckListener());
        this.repaymentButtonText.set(fragment.getResources().getString(R.string.cash_loan_repayment_repayment));
    }

    public SupermarketNewVM getSupermarketVM() {
        return supermarketVM;
    }

    /**
     * Chooses the endpoint by login state; both paths handle the response the same way.
     * frameLayout may be null, as in the red-packet and risk-dialog reloads.
     */
    public void loadData(PtrFrameLayout frameLayout) {
        if (AlaConfig.isLogin()) {
            loadLogInInfo(frameLayout);
        } else {
            loadHomeInfo(frameLayout);
        }
    }

    /**
     * Anonymous variant: the request has no body; on success the banner list is replaced (cleared,
     * then filled) before the model is applied.
     */
    private void loadHomeInfo(PtrFrameLayout frameLayout) {
        Call<CashLoanModel> loadDataCall = RDClient.getService(MainApi.class).getBorrowCashHomeInfo();
        NetworkUtil.showLoading(context, loadDataCall);
        loadDataCall.enqueue(new RequestCallBack<CashLoanModel>(frameLayout) {
            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                cashLoanModel = response.body();
                bannerList.clear();
                bannerList.addAll(cashLoanModel.getBannerList());
                applyModel(cashLoanModel);
            }
        });
    }

    /**
     * Logged-in variant: sends an empty JSON object as the request body, otherwise identical to
     * loadHomeInfo.
     */
    private void loadLogInInfo(PtrFrameLayout frameLayout) {
        Call<CashLoanModel> loadDataCall = RDClient.getService(MainApi.class).getBorrowCashLogInInfo(new JSONObject());
        NetworkUtil.showLoading(context, loadDataCall);
        loadDataCall.enqueue(new RequestCallBack<CashLoanModel>(frameLayout) {
            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                cashLoanModel = response.body();
                bannerList.clear();
                bannerList.addAll(cashLoanModel.getBannerList());
                applyModel(cashLoanModel);
            }
        });
    }

    /**
     * Every panel flag is cleared first so a refresh never leaves the previous state visible; then
     * at most one of borrow form, applying, transferred or finished is switched on according to
     * the status and canBorrow values.
     */
    private void applyModel(CashLoanModel model) {
        borrowFormVisible.set(false);
        applyingState.set(false);
        transferredState.set(false);
        overdueState.set(false);
        finishVisible.set(false);
        // The red-packet dialog is shown before state selection, independently of which panel ends
        // up visible.
        if (ModelEnum.Y.getModel().equals(model.getShowPacket())) {
            showRedPacketDialog();
        }
        supermarketVM.refreshLoanState(model);
        // Status handling and the safe-info text are skipped entirely while the supermarket view
        // is visible.
        if (!supermarketVM.visible.get()) {
            // An empty status is treated like DEFAULT, CLOSED or FINSH, i.e. no active loan.
            if (MiscUtils.isEmpty(model.getStatus()) ||
                LoanStatusEnum.DEFAULT.getValue().equals(model.getStatus()) ||
                LoanStatusEnum.CLOSED.getValue().equals(model.getStatus()) ||
                LoanStatusEnum.FINSH.getValue().equals(model.getStatus())) {
                // With no active loan and canBorrow "N" the finished panel is shown and the method
                // returns before safeInfoText is set; showFinishState puts its own safe-info line
                // into finishSteps instead.
                if (ModelEnum.N.getModel().equals(model.getCanBorrow())) {
                    showFinishState();
                    return;
                }
                // Must be set before showAmountState, because updateRepayment checks
                // borrowFormVisible to decide between calculating from the slider amount and
                // echoing the model's amounts.
                borrowFormVisible.set(true);
                showAmountState(model);
            } else if (LoanStatusEnum.APPLY.getValue().equals(model.getStatus()) ||
                LoanStatusEnum.WAITTRANSED.getValue().equals(model.getStatus())) {
                applyingState.set(true);
                updateStatusSteps(model);
            } else if (LoanStatusEnum.TRANSED.getValue().equals(model.getStatus())) {
                transferredState.set(true);
                showRepaymentState(model);
            }
            // Reached for the applying, transferred and any unmatched status; an unmatched status
            // shows no panel but still gets this text.
            String safeInfo = String.format(context.getResources().getString(R.string.cash_loan_safe_info), model.getLender());
            safeInfoText.set(safeInfo);
        }
    }

    /**
     * The dialog instance is created once, but both listeners are re-registered on each call, so
     * every caller gets the same dialog with the same behaviour.
     */
    private RedPackageDialog getRedPacketDialog() {
        if (redPackageDialog == null) {
            redPackageDialog = new RedPackageDialog(context, R.style.TelDialog);
        }
        // Dismissing the red packet re-enables the supermarket VM's reject dialog.
        redPackageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                supermarketVM.setRejectDialogEnabled(true);
            }
        });
        redPackageDialog.setPackageOpenListener(new RedPackageDialog.IPackageOpenListener() {
            @Override
            public void onOpen(RedPacketModel model) {
                // Only a FREEINTEREST prize triggers a reload, with no refresh layout, so the new
                // terms appear on screen.
                if (RedPackageEnum.FREEINTEREST.getValue().equals(model.getPrizeType())) {
                    loadData(null);
                }
            }
        });
        return redPackageDialog;
    }

    /**
     * Resets the dialog to its unopened state with the default title each time it is shown again.
     */
    private void showRedPacketDialog() {
        getRedPacketDialog().setOpened(false);
        getRedPacketDialog().setTitleText(context.getResources().getString(R.string.dialog_red_package_title_default));
        getRedPacketDialog().show();
    }

    /**
     * The passed title becomes the first entry, followed by the three fixed finish-step strings,
     * giving four entries in all.
     */
    private ArrayList<String> buildFinishSteps(String title) {
        ArrayList<String> finishSteps = new ArrayList<String>();
        finishSteps.add(title);
        finishSteps.add(context.getResources().getString(R.string.cash_loan_cash_finish_step1));
        finishSteps.add(context.getResources().getString(R.string.cash_loan_cash_finish_step2));
        finishSteps.add(context.getResources().getString(R.string.cash_loan_cash_finish_step3));
        return finishSteps;
    }

    /**
     * Reads cashLoanModel rather than a parameter; applyModel is always called with that same
     * object, so the values match the response being applied.
     */
    private void showFinishState() {
        finishVisible.set(true);
        String finishMoney = String.format(context.getString(R.string.cash_loan_cash_finish_money), cashLoanModel.getLoanMoney());
        finishMoneyText.set(finishMoney);
        String finishNumber = String.format(context.getString(R.string.cash_loan_cash_finish_number), cashLoanModel.getLoanNum());
        finishNumberText.set(finishNumber);
        String safeInfo = String.format(context.getResources().getString(R.string.cash_loan_safe_info), cashLoanModel.getLender());
        ArrayList<String> finishSteps = buildFinishSteps(safeInfo);
        this.finishSteps.set(finishSteps);
    }

    /**
     * Resets the slider to 0, so the form always starts at the minimum amount after a load.
     */
    private void showAmountState(CashLoanModel model) {
        progress.set(0);
        String minAmountInfo = String.format(context.getResources().getString(R.string.cash_loan_amount_formatter), FormatUtils.formatAmount(model.getMinAmount().toString()));
        minAmountText.set(minAmountInfo);
        String maxAmountInfo = String.format(context.getResources().getString(R.string.cash_loan_amount_formatter), FormatUtils.formatAmount(model.getMaxAmount().toString()));
        maxAmountText.set(maxAmountInfo);


        // progress was just set to 0, so this passes a ratio of 0 and amountText becomes the
        // minimum amount.
        updateAmount(progress.get());
        // Re-applies the last chosen term so the tab icons match loanDayType after a reload.
        updateDayTab(loanDayType);
        //重置
        hasCoupon.set(false);

        //是否有优惠券
        if (MiscUtils.isNotEmpty(model.getCouponId()))
            hasCoupon.set(true);
    }

    /**
     * The step icons, step colours and progress show how far the application has got; progress is
     * the same field the amount slider binds to.
     */
    private void updateStatusSteps(CashLoanModel model) {
        Drawable pointSelect = context.getResources().getDrawable(R.drawable.fragment_cash_loan_status_select_circle);
        Drawable pointUnselect = context.getResources().getDrawable(R.drawable.fragment_cash_loan_status_unselect_circle);
        int textSelectColor = context.getResources().getColor(R.color.normal_color);
        int textUnselectColor = context.getResources().getColor(R.color.text_normal_color);
        String statusDesc = context.getResources().getString(R.string.cash_loan_commit_info_des);
        // From applyModel only APPLY and WAITTRANSED reach this method; WAITTRANSED marks all
        // three steps done (100), while APPLY marks two (50).
        if (LoanStatusEnum.WAITTRANSED.getValue().equals(model.getStatus()) ||
            LoanStatusEnum.TRANSED.getValue().equals(model.getStatus())) {
            step1Icon.set(pointSelect);
            step1Color.set(textSelectColor);
            step2Icon.set(pointSelect);
            step2Color.set(textSelectColor);
            step3Icon.set(pointSelect);
            step3Color.set(textSelectColor);
            progress.set(100);
            statusDesc = context.getResources().getString(R.string.cash_loan_commit_gmt_arrival_des);
        } else if (LoanStatusEnum.APPLY.getValue().equals(model.getStatus())) {
            step1Icon.set(pointSelect);
            step1Color.set(textSelectColor);
            step2Icon.set(pointSelect);
            step2Color.set(textSelectColor);
            step3Icon.set(pointUnselect);
            step3Color.set(textUnselectColor);
            progress.set(50);
            statusDesc = context.getResources().getString(R.string.cash_loan_commit_request_des);
        } else {
            step1Icon.set(pointSelect);
            step1Color.set(textSelectColor);
            step2Icon.set(pointUnselect);
            step2Color.set(textUnselectColor);
            step3Icon.set(pointUnselect);
            step3Color.set(textUnselectColor);
            progress.set(25);
        }

        statusDescText.set(statusDesc);
        // borrowFormVisible is false here, so updateRepayment ignores this amount and shows the
        // model's return and arrival amounts.
        updateRepayment(model.getAmount());
    }

    /**
     * Fills either the overdue fields (and sets overdueState) or the normal deadline fields, then
     * the renewal flags, then the in-progress repayment flags.
     */
    private void showRepaymentState(CashLoanModel model) {
        if (ModelEnum.Y.getModel().equals(model.getOverdueStatus())) {
            String overdueInfo = String.format(context.getResources().getString(R.string.cash_loan_overdue_info), model.getAmount().toString(), model.getOverdueAmount().toString());
            overdueInfoText.set(overdueInfo);
            String returnAmount = model.getReturnAmount().toString();
            returnAmountText.set(returnAmount);
            String overdueDay = String.format(context.getResources().getString(R.string.cash_loan_repayment_day_formatter), model.getOverdueDay());
            Spannable overdueDaySpan = new SpannableString(overdueDay);
            // Enlarges to 16sp everything from index getOverdueDay().length() to the end, e.g. a
            // day string "12" sizes from index 2 onward; this lines up with the text after the
            // number only when the formatted string starts with the day value.
            overdueDaySpan.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, 16.0F)), model.getOverdueDay().length(), overdueDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            overdueDayText.set(overdueDaySpan);
            tipsText.set(context.getResources().getString(R.string.cash_loan_overdue_tips));
            String overdueLimit = String.format(context.getResources().getString(R.string.cash_loan_repayment_overdue_day_limit), AppUtils.formatDay(model.getRepaymentDay()));
            overdueLimitText.set(overdueLimit);
            overdueState.set(true);
        } else {
            String returnAmount = model.getReturnAmount().toString();
            returnAmountText.set(returnAmount);
            String deadline = String.format(context.getResources().getString(R.string.cash_loan_repayment_day_formatter), model.getDeadlineDay());
            Spannable deadlineSpan = new SpannableString(deadline);
            // Same sizing rule as the overdue branch, measured from the length of the deadline-day
            // string.
            deadlineSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, 16.0F)), model.getDeadlineDay().length(), deadline.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            deadlineText.set(deadlineSpan);
            tipsText.set(context.getResources().getString(R.string.cash_loan_repayment_tips));
            String repaymentLimit = String.format(context.getResources().getString(R.string.cash_loan_repayment_day_limit), AppUtils.formatDay(model.getRepaymentDay()));
            repaymentLimitText.set(repaymentLimit);
        }
        // Renewal status "Y" enables the renewal entry, "P" marks it pending, and any other value
        // turns both off.
        if (DeferredStatusEnum.Y.getStatus().equals(model.getRenewalStatus())) {
            renewalEnabled.set(true);
            renewalPending.set(false);
        } else if (DeferredStatusEnum.P.getStatus().equals(model.getRenewalStatus())) {
            renewalEnabled.set(false);
            renewalPending.set(true);
        } else {
            renewalEnabled.set(false);
            renewalPending.set(false);
        }
        // While a repayment is in progress the button is relabelled and disabled, and isRepaying
        // is recorded so the record and detail screens receive it as an extra.
        if (MiscUtils.isNotEmpty(model.getExistRepayingMoney()) && ModelEnum.Y.getModel().equals(model.getExistRepayingMoney())) {
            repayingMoneyText.set(String.valueOf(model.getRepayingMoney()));
            repayingVisible.set(true);
            repaymentButtonText.set(context.getResources().getString(R.string.cash_loan_repayment_repayment_repaying));
            repayEnabled.set(false);
            isRepaying = true;
        } else {
            repayingVisible.set(false);
            repaymentButtonText.set(context.getResources().getString(R.string.cash_loan_repayment_repayment));
            repayEnabled.set(true);
            isRepaying = false;
        }
    }

    /**
     * Only the two known types change the icons; loanDayType is stored for any value passed in.
     */
    private void updateDayTab(String dayType) {
        if (LoanDayEnum.FIRST_LOAN_DAY.getType().equals(dayType)) {
            sevenDayIcon.set(context.getResources().getDrawable(R.drawable.fragment_cash_loan_day_select));
            fourteenDayIcon.set(context.getResources().getDrawable(R.drawable.fragment_cash_loan_day_unselect));
        } else if (LoanDayEnum.SECOND_LOAN_DAY.getType().equals(dayType)) {
            sevenDayIcon.set(context.getResources().getDrawable(R.drawable.fragment_cash_loan_day_unselect));
            fourteenDayIcon.set(context.getResources().getDrawable(R.drawable.fragment_cash_loan_day_select));
        }
        loanDayType = dayType;
    }

    /**
     * Maps an amount to a 0–1 position on the min–max range, rounded to two decimals HALF_UP; e.g.
     * min 50000, max 300000, change 100000 gives 50000/250000 = 0.20. max must differ from min,
     * otherwise divide throws ArithmeticException.
     */
    private double calcRate(BigDecimal min, BigDecimal max, BigDecimal change) {
        BigDecimal divide = max.subtract(min);
        BigDecimal interestRatio = change.subtract(min).divide(divide, 2, RoundingMode.HALF_UP);
        return interestRatio.doubleValue();
    }

    /**
     * Inverse of calcRate: min + (max − min) × change. With min 50000, max 300000 and change 0.2
     * this is about 100000; new BigDecimal(double) keeps the binary value of change, so the result
     * can be fractionally off.
     */
    private double calcAmount(BigDecimal min, BigDecimal max, double change) {
        BigDecimal difference = max.subtract(min);
        BigDecimal multiply = difference.multiply(new BigDecimal(change));
        BigDecimal amount = multiply.add(min);
        return amount.doubleValue();
    }

    /**
     * Fee for the selected term: amount × rate × the day value LoanDayEnum returns for
     * loanDayType; e.g. 1000 × 0.001 with a day value of 10 gives 10.
     */
    private BigDecimal calcInterest(BigDecimal amount, BigDecimal rate) {
        BigDecimal amountDay = amount.multiply(rate);
        BigDecimal interest = amountDay.multiply(new BigDecimal(LoanDayEnum.getValue(loanDayType)));
        return interest;
    }

    /**
     * Same product as calcInterest with the principal added back; e.g. 1000 × 0.001 × 10 + 1000 =
     * 1010.
     */
    private BigDecimal calcTotal(BigDecimal amount, BigDecimal rate) {
        BigDecimal amountDay = amount.multiply(rate);
        BigDecimal interest = amountDay.multiply(new BigDecimal(LoanDayEnum.getValue(loanDayType)));
        BigDecimal total = interest.add(amount);
        return total;
    }

    /**
     * Amount received after the fee is deducted up front; with the numbers above, 1000 − 10 = 990.
     */
    private double calcArrival(BigDecimal amount, BigDecimal rate) {
        BigDecimal interest = calcInterest(amount, rate);
        BigDecimal arrival = amount.subtract(interest);
        return arrival.doubleValue();
    }

    /**
     * Pull-to-refresh reloads through loadData, handing over the layout so the request callback
     * receives it.
     */
    private class PtrListener implements PtrFrameListener {
        @Override
        public void onComplete() {
        }

        @Override
        public void onRefresh(PtrFrameLayout frameLayout) {
            loadData(frameLayout);
        }

        /**
         * The header is both the visible view and a UI handler, so it receives the pull and
         * refresh callbacks; horizontal drags do not start a refresh.
         */
        @Override
        public void initHeader(PtrClassicFrameLayout header) {
            CommonRefreshHeader refreshHeader = new CommonRefreshHeader(AlaConfig.getContext());
            header.setHeaderView(refreshHeader);
            header.addPtrUIHandler(refreshHeader);
            header.disableWhenHorizontalMove(true);
        }
    }

    /**
     * Acts only when a model is loaded and renewal is enabled ("Y"); while a repayment is in
     * progress a toast is shown instead of opening the renewal screen.
     */
    public void onRenewalClick(View view) {
        if (cashLoanModel != null && DeferredStatusEnum.Y.getStatus().equals(cashLoanModel.getRenewalStatus())) {
            if (MiscUtils.isNotEmpty(cashLoanModel.getExistRepayingMoney()) && (ModelEnum.Y.getModel().equals(cashLoanModel.getExistRepayingMoney()))) {
                UIUtils.showToast(context.getResources().getString(R.string.cash_loan_supermarket_toast_renewal_err));
            } else {
                Intent it = new Intent();
                it.putExtra("borrow_id", String.valueOf(cashLoanModel.getRid()));
                ActivityUtils.startActivity(RenewalActivity.class, it);
            }
        }
    }

    /**
     * Handles the typed amount when the keyboard action finishes; the model's min and max are
     * divided by 100 for validation, so the typed value is on a scale 100 times smaller than the
     * model amounts.
     */
    private class ActionListener implements ViewBindingAdapter.OnActionDoneListener {
        @Override
        public void onActionDone(EditText view) {
            String value = view.getText().toString();
            // An empty entry or one outside [min/100, max/100] only shows a toast that quotes the
            // unscaled min and max; the input stays open.
            if (MiscUtils.isEmpty(value) || (Double.valueOf(value) > cashLoanModel.getMaxAmount().doubleValue() / 100) || (Double.valueOf(value) < cashLoanModel.getMinAmount().doubleValue() / 100)) {
                UIUtils.showToast(String.format(context.getResources().getString(R.string.cash_loan_cash_amount_info),
                    cashLoanModel.getMinAmount().toString(), cashLoanModel.getMaxAmount().toString()));
            } else {
                // Scales back to model units; e.g. typing 1000 with min 50000 and max 300000 gives
                // "100000.0", ratio 0.20 and progress 20.
                value = "" + Double.valueOf(value) * 100;
                double ratio = calcRate(cashLoanModel.getMinAmount(), cashLoanModel.getMaxAmount(), new BigDecimal(value));
                progress.set((int) (ratio * 100));
                amountText.set("￥" + FormatUtils.formatAmount("" + value));
                updateRepayment(new BigDecimal(value));
                // The field is cleared and the keyboard hidden only after an accepted value; the
                // new amount stays in amountText.
                view.setText("");
                inputVisible.set(false);
                MiscUtils.hideKeyboard(view);
            }
        }
    }

    /**
     * Dragging the slider closes the typed-amount input so the two ways of choosing an amount
     * don't both show.
     */
    private class ProgressChangeListener implements ViewBindingAdapter.OnProgressChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress) {
            if (inputVisible.get()) {
                inputVisible.set(false);
            }
            // The ratio comes from the SeekBar itself, not the callback argument; e.g. 30 of a max
            // of 100 gives 0.3, i.e. min + 0.3 × (max − min).
            float ratio = (float) seekBar.getProgress() / seekBar.getMax();
            updateAmount(ratio);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            float ratio = (float) seekBar.getProgress() / seekBar.getMax();
            updateAmount(ratio);
        }
    }

    /**
     * Banner positions are treated as 1-based: position 0 or an empty list is ignored, and
     * position n reads entry n − 1.
     */
    private class BannerClickListener implements ViewBindingAdapter.BannerListener {
        @Override
        public void onClick(int position) {
            // Also guards against the list being empty before any entry is read.
            if (position < 1 || MiscUtils.isEmpty(cashLoanModel.getBannerList())) {
                return;
            }
            BannerModel bannerModel = cashLoanModel.getBannerList().get(position - 1);
            if (bannerModel == null || ModelEnum.UN_URL.getModel().equals(bannerModel.getType())) {
                return;
            }
            Intent it = new Intent();
            // HOME_GOODS banners open the goods screen using content as the goods id; every other
            // type except UN_URL opens content as a web URL.
            if (ModelEnum.HOME_GOODS.getModel().equals(bannerModel.getType())) {
                it.putExtra("goods_detail_goods_id", bannerModel.getContent());
                ActivityUtils.startActivity(TaoBaoActivity.class, it);
            } else {
                // The web view receives the account's mobile and token along with the URL and
                // title.
                it.putExtra("baseURL", bannerModel.getContent());
                it.putExtra("defaultTitle", bannerModel.getTitleName());
                it.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                it.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                ActivityUtils.startActivity(HTML5WebView.class, it);
            }
        }
    }

    //选择优惠劵监听
    private class CheckListener implements ViewBindingAdapter.CheckWatch {
        /**
         * Strips the currency sign from the displayed amount and recomputes with the new coupon
         * choice; it relies on amountText already being set, which showAmountState does through
         * updateAmount.
         */
        @Override
        public void onCheckedChanged(CompoundButton view) {
            String value = amountText.get().replace("￥", "");
            useCoupon.set(view.isChecked());
            updateRepayment(new BigDecimal(value));
        }
    }

    /**
     * Turns a slider ratio into an amount and updates progress, the repayment text and amountText
     * together so they stay consistent.
     */
    private void updateAmount(double ratio) {
        double amount = calcAmount(cashLoanModel.getMinAmount(), cashLoanModel.getMaxAmount(), ratio);
        // For any amount, the net effect is flooring to a multiple of 100: e.g. 1234.5 has
        // remainder 34.5 and becomes 1200, while 1200 keeps remainder 0 and stays 1200.
        if (amount % 100 == 0 && !(amount % 100 < 50)) {
            if (amount % 100 >= 50) {
                amount += 100;
            }
        } else {
            amount -= amount % 100;
        }
        // Stored as a whole percentage, e.g. a ratio of 0.2 becomes 20.
        progress.set((int) (ratio * 100));
        updateRepayment(new BigDecimal(amount));
        amountText.set("￥" + FormatUtils.formatAmount("" + amount));
    }

    /**
     * Fills the repayment-amount and repayment-info texts; one of three paths is chosen by
     * borrowFormVisible and useCoupon, and the amount argument is ignored on the first path.
     */
    private void updateRepayment(BigDecimal amount) {
        double actaulCoupon = 0;
        double actualArrival = 0;
        // Outside the borrow form the model's own figures are shown: deduction = amount −
        // arrivalAmount, arrival = arrivalAmount, repayment = returnAmount.
        if (!borrowFormVisible.get()) {
            actaulCoupon = cashLoanModel.getAmount().subtract(cashLoanModel.getArrivalAmount()).doubleValue();
            actualArrival = cashLoanModel.getArrivalAmount().doubleValue();
            amount = cashLoanModel.getReturnAmount();
        }
        else if (useCoupon.get()) {
            // With a coupon the whole amount is received, no deduction is shown, and the repayment
            // equals the amount.
            actualArrival = amount.doubleValue();
        } else {
            // Without a coupon the fee uses the service rate, deducted up front, while the total
            // to repay adds interest at the act-bank-double rate; e.g. 1000 at 0.001 for a day
            // value of 10 arrives as 990 with a 10 deduction.
            actualArrival = calcArrival(amount, cashLoanModel.getServceRate());
            actaulCoupon = calcInterest(amount, cashLoanModel.getServceRate()).doubleValue();
            amount = calcTotal(amount, cashLoanModel.getActBankDoubleRate());
        }
        // AppUtils.formatAmount is passed the BigDecimal here but a string on the info line below.
        String repaymentAmount = String.format(context.getResources().getString(R.string.cash_loan_repayment_amount), AppUtils.formatAmount(amount));
        Spannable repaymentAmountSpan = new SpannableString(repaymentAmount);
        // Leaves the first four characters in the default colour and paints the rest of the text
        // in normal_color.
        repaymentAmountSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.normal_color)), 4, repaymentAmountSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        repaymentAmountText.set(repaymentAmountSpan);
        // The format arguments go in this order: arrival amount first, then the deduction.
        String repaymentInfo = String.format(context.getResources().getString(R.string.cash_loan_repayment_info),
            AppUtils.formatAmount("" + actualArrival), AppUtils.formatAmount("" + actaulCoupon));
        repaymentInfoText.set(repaymentInfo);
    }

    //借款记录
    public void onLoanRecordClick(View view) {
        // Both branches use the same request code; a logged-out user is sent to login instead of
        // the record list.
        Intent it = new Intent();
        if (AlaConfig.isLogin()) {
            it.putExtra("casn_loan_renewal_status", isRepaying);
            ActivityUtils.startActivityForResult(LoanRecordActivity.class, it, 768);
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, it, 768);
        }
    }

    public void onOtherRepaymentClick(View view) {
        Intent it = new Intent();
        // The page URL is the application's base URL with a fixed path appended.
        it.putExtra("urlString", ((FanLiApplication) AlaConfig.getContext()).getBaseUrl() + "app/sys/otherRepaymentType");
        ActivityUtils.startActivity(HTML5WebView.class, it);
    }

    //查看详情
    public void onDetailClick(View view) {
        Intent it = new Intent();
        // The borrow id and repaying flag come from the last loaded model and showRepaymentState
        // respectively.
        it.putExtra("borrow_id", "" + cashLoanModel.getRid());
        it.putExtra("casn_loan_renewal_status", isRepaying);
        ActivityUtils.startActivityForResult(CashLoanDetailActivity.class, it, 768);
    }

    //还款
    public void onRepayClick(View view) {
        // Does nothing when logged out; otherwise logs the repay event and passes the return
        // amount as the maximum, together with the rebate and jfb amounts.
        if (AlaConfig.isLogin()) {
            StatisticsUtils.onEvent(Event.DO_LOAN_REPAY.getEventId(), Event.DO_LOAN_REPAY.getEventName());
            Intent it = new Intent();
            it.putExtra("borrow_id", "" + cashLoanModel.getRid());
            it.putExtra("max_amount", cashLoanModel.getReturnAmount().toString());
            it.putExtra("rebate_amount", cashLoanModel.getRebateAmount().toString());
            it.putExtra("jifeng_count", cashLoanModel.getJfbAmount());
            ActivityUtils.startActivityForResult(StageRefundActivity.class, it, 768);
        }
    }

    //费率提示
    public void onRateTipClick(View view) {
        // Both rates are shown as percentages through formatPercent before being inserted into the
        // tip text.
        String tipInfo = String.format(context.getResources().getString(R.string.cash_loan_tip_info),
            formatPercent(cashLoanModel.getActBankDoubleRate()), formatPercent(cashLoanModel.getActPoundageRate()));
        TipsDialog tipsDialog = new TipsDialog(context);
        tipsDialog.setContent(tipInfo);
        tipsDialog.setMakeSureListener(new TipsDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View view) {
                dialog.dismiss();
            }
        });
        tipsDialog.show();
    }

    /**
     * Multiplies by 100 and appends "%": e.g. 0.0005 becomes "0.05%".
     */
    private String formatPercent(BigDecimal number) {
        return (new BigDecimal(100).multiply(number).doubleValue()) + "%";
    }

    //七日
    public void onSevenDayClick(View view) {
        if (inputVisible.get()) {
            inputVisible.set(false);
        }
        // The day type is changed before the recalculation, because calcInterest and calcTotal
        // read loanDayType.
        updateDayTab(LoanDayEnum.FIRST_LOAN_DAY.getType());
        String amount = amountText.get().replace("￥", "");
        updateRepayment(new BigDecimal(amount));
    }

    //十四日
    public void onFourteenDayClick(View view) {
        if (inputVisible.get()) {
            inputVisible.set(false);
        }
        // Same order as onSevenDayClick, for the second term type.
        updateDayTab(LoanDayEnum.SECOND_LOAN_DAY.getType());
        String amount = amountText.get().replace("￥", "");
        updateRepayment(new BigDecimal(amount));
    }

    //下一步
    public void onApplyClick(View view) {
        // A logged-out user is sent to login; otherwise location permissions are requested, and
        // the loan is attempted from a background task once a location request has run.
        if (AlaConfig.isLogin()) {
            // The permission request is only issued here; the background task below starts
            // immediately rather than waiting for its result.
            PermissionCheck.getInstance().requestPermissions((Activity) context, Permissions.LOCATION_PERMISSIONS, 43690);
            AlaConfig.executeInBackground(new Runnable() {
                @Override
                public void run() {
                    LocationUtils.requestLocation(100000L);
                    // A failed location shows a toast and stops; only a successful lookup reaches
                    // doLoan, which then runs on that background task.
                    if (LocationUtils.isLocationFailed()) {
                        UIUtils.showToast("未获取到定位，请开启定位后重试");
                    } else {
                        doLoan();
                    }
                }
            });
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, new Intent(), 768);
        }
    }

    //借款表单键盘显示
    public void onInputShow(View view) {
        // Both the input and keyboard flags are switched on together, and only when the input is
        // closed.
        if (!inputVisible.get()) {
            inputVisible.set(true);
            keyboardVisible.set(true);
        }
    }

    //借款表单键盘隐藏
    public void onInputHide(View view) {
        if (inputVisible.get()) {
            inputVisible.set(false);
            keyboardVisible.set(false);
            // Clears any partly typed amount so reopening the input starts empty.
            amountInput.set("");

        }
    }

    private void doLoan() {
        // If the typed-amount input is open, this call only closes it and sends nothing.
        if (inputVisible.get()) {
            inputVisible.set(false);
        } else {
            StatisticsUtils.onEvent(Event.DO_LOAN.getEventId(), Event.DO_LOAN.getEventName());
            //确认借款接口
            JSONObject jsonObject = new JSONObject();
            // The amount sent is the displayed text without the currency sign; couponId is added
            // only while the coupon switch is on.
            jsonObject.put("amount", amountText.get().replace("￥", ""));
            if (useCoupon.get()) {
                jsonObject.put("couponId", cashLoanModel.getCouponId());
            }
            // The selected term type goes with the request, so the server sees the same term the
            // calculation used.
            jsonObject.put("type", loanDayType);
            Call<VerifyLoanModel> loadDataCall = RDClient.getService(MainApi.class).getConfirmBorrowInfo(jsonObject);
            NetworkUtil.showLoading(context, loadDataCall);
            loadDataCall.enqueue(new RequestCallBack<VerifyLoanModel>() {
                @Override
                public void onSuccess(Call<VerifyLoanModel> call, Response<VerifyLoanModel> response) {
                    // Risk status "N" shows a tips dialog whose confirm button reloads the screen;
                    // otherwise the response must pass AuthUtils' check before the verify screen
                    // opens.
                    if (response.body().getRiskStatus().equals(RiskEnumStatus.N.getStatus())) {
                        showSteadBuyTips("很抱歉，您的信用额度为0，请试试其他借贷平台", "去试试", new SteadBuyTipsDialog.ISureListener() {
                            @Override
                            public void onSure(Dialog dialog) {
                                loadData(null);
                            }
                        });
                    } else {
                        // The whole response is passed on as the verify_pay_info extra.
                        if (new AuthUtils().setContext(context).setShowDialog(false).checkAuth(response.body(), true)) {
                            Intent it = new Intent();
                            it.putExtra("verify_pay_info", response.body());
                            // use_coupon_id is attached whenever the model has a coupon
                            // (hasCoupon), independent of useCoupon.
                            if (hasCoupon.get()) {
                                it.putExtra("use_coupon_id", cashLoanModel.getCouponId());
                            }
                            ActivityUtils.startActivityForResult(VerifyLoanActivity.class, it, 768);
                        }
                    }
                }
            });
        }
    }

    //弹出随便看看框
    private void showSteadBuyTips(String tipsVale, String textValue, SteadBuyTipsDialog.ISureListener listener) {
        // Returns without showing anything when there is no context to build the dialog from.
        if (context == null) {
            return;
        }
        SteadBuyTipsDialog steadBuyTipsDialog = new SteadBuyTipsDialog(context);
        steadBuyTipsDialog.setButtonText(textValue);
        steadBuyTipsDialog.setContent(tipsVale);
        steadBuyTipsDialog.setSureListener(listener);
        steadBuyTipsDialog.show();
    }
}
