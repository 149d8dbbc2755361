/*
 * Drives a screen with two flows, chosen by the intent extra user_limit_get_flag. True, the
 * default, means a cash loan against the server-reported limit; false means a balance withdrawal
 * capped by the user_limit_get extra. The constructor sets mode-specific labels and fetches card,
 * rate and limit data into loanInfo, and amountWatcher then recomputes the fee text and the submit
 * state as the amount is typed. onSubmitClick validates the amount and opens a password dialog
 * after 600 ms. The dialog passes the password and amount to applyCash or withdrawCash, which send
 * the password MD5-hashed and close the screen on success.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.tongdun.android.shell.FMAgent;

import com.cyrelix.www.FanLiApplication;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.CashLoanModel;
import com.cyrelix.www.business.model.CashLoanRespModel;
import com.cyrelix.www.business.ui.CashLoanActivity;
import com.cyrelix.www.business.ui.RepaymentStatusActivity;
import com.cyrelix.www.databinding.ActivityCashLoanWithdrawalsBinding;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.InputCheck;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.cyrelix.www.widget.dialog.TipsDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;
import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 现金借款
 */
public class CashLoanVM extends BaseVM {
    /**
     * Card, rate, fee and limit data from getCashConfirmInfo. It is null until that request
     * succeeds, and both amountWatcher and onSubmitClick check for null before using it.
     */
    private CashLoanModel loanInfo;

    public final ObservableField<String> interestDesc = new ObservableField<>();
    public final ObservableField<String> cardTail = new ObservableField<>();
    public final ObservableField<String> cardName = new ObservableField<>();
    public final ObservableField<String> limitHint = new ObservableField<>();
    public final ObservableField<String> limitTitle = new ObservableField<>();
    public final ObservableField<String> agreementText = new ObservableField<>();
    public ObservableBoolean agreementVisible = new ObservableBoolean(true);


    private Activity activity;
    private ActivityCashLoanWithdrawalsBinding binding;


    /**
     * These lists feed InputCheck.checkInputs to decide submitEnabled. Nothing in this class adds
     * to them, so any input that should gate the button has to be added from outside.
     */
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public LinkedList<CheckBox> checkBoxes = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);//按钮是否可用

    /**
     * Recomputes submitEnabled on every checkbox change. notifyChange is called explicitly so
     * bound views refresh even when set receives the same Boolean value.
     */
    public EditTextFormat.CheckBoxCheckedWatcher checkBoxWatcher = new EditTextFormat.CheckBoxCheckedWatcher() {
        @Override
        public void onCheckedChanged(boolean b) {
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            submitEnabled.notifyChange();
        }
    };

    /**
     * 是否可获得的额度借款
     */
    private boolean isLimitGet = true;

    /**
     * The fee is computed only in loan mode as amount × poundageRate, clamped between minPoundage
     * and maxPoundage. Example: with rate 0.01, min 2 and max 50, typing 100 gives 1, shown as 2,
     * and typing 8000 gives 80, shown as 50. In withdrawal mode only the submit state is updated.
     */
    public EditTextFormat.EditTextFormatWatcher amountWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            if (loanInfo != null) {
                if (isLimitGet) {
                    if (MiscUtils.isEmpty(s)) {
                        // Empty input resets the text to the minimum fee and returns before the
                        // submit state is updated. Multiplying cashRate by 100 at scale 5 turns a
                        // fraction into the shown percent, e.g. 0.0005 becomes 0.05%.
                        BigDecimal bigDecimal = loanInfo.getCashRate().multiply(new BigDecimal("100")).setScale(5, BigDecimal.ROUND_HALF_UP);
                        String interest = String.format(activity.getResources().getString(R.string.cash_loan_interest_desc), bigDecimal.doubleValue() + "%", AppUtils.formatAmount(loanInfo.getMinPoundage()));
                        interestDesc.set(interest);
                        return;
                    }
                    //超过可用额度时，改为可用额度
                    if (Double.valueOf(s) > loanInfo.getUsableAmount().doubleValue()) {
                        // The usable amount is truncated to a whole number, e.g. 1500.8 becomes
                        // 1500, and the cursor is put at its end. The return skips the fee and
                        // button updates for this keystroke.
                        binding.amountEdit.setText("" + loanInfo.getUsableAmount().longValue());
                        binding.amountEdit.setSelection(String.valueOf(loanInfo.getUsableAmount().longValue()).length());
                        return;
                    }
                    double poundageRate = loanInfo.getPoundageRate().doubleValue();
                    double poundage = Double.valueOf(s) * poundageRate;
                    String poundageText = AppUtils.formatAmount("" + poundage);
                    //手续费取值限定在最低和最高手续费之间
                    String maxLimited = poundage > loanInfo.getMaxPoundage().doubleValue()
                            || Double.valueOf(s).doubleValue() > loanInfo.getUsableAmount().doubleValue()
                            ? AppUtils.formatAmount(loanInfo.getMaxPoundage()) : poundageText;
                    String fee = poundage < loanInfo.getMinPoundage().doubleValue()
                            ? AppUtils.formatAmount(loanInfo.getMinPoundage()) : maxLimited;
                    BigDecimal bigDecimal = loanInfo.getCashRate().multiply(new BigDecimal("100")).setScale(5, BigDecimal.ROUND_HALF_UP);
                    String interest = String.format(activity.getResources().getString(R.string.cash_loan_interest_desc), bigDecimal.doubleValue() + "%", fee);
                    interestDesc.set(interest);
                }
                submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
                submitEnabled.notifyChange();
            }
        }
    };

    /**
     * The withdrawable balance from the user_limit_get extra, kept as text. It is used only in
     * withdrawal mode, for the hint and for the upper-bound check, where it is parsed with
     * Double.valueOf.
     */
    private final String limitAmount;

    /**
     * Reads both extras, then sets the agreement visibility, limit title and input hint for the
     * mode. It starts loading loanInfo last, so card and fee fields stay empty until that request
     * returns.
     */
    public CashLoanVM(CashLoanActivity activity, ActivityCashLoanWithdrawalsBinding binding) {
        this.activity = activity;
        this.binding = binding;
        limitAmount = this.activity.getIntent().getStringExtra("user_limit_get");
        isLimitGet = this.activity.getIntent().getBooleanExtra("user_limit_get_flag",true);
        //区分是否可获得的额度借款
        if (isLimitGet) {
            agreementVisible.set(true);
            agreementText.set(this.activity.getResources().getString(R.string.cash_loan_agreement));
            limitTitle.set(this.activity.getString(R.string.cash_loan_limit_title));
            binding.amountEdit.setHint(R.string.cash_loan_limit_get_borrow);
        } else {
            agreementVisible.set(false); //隐藏（细则+协议）
            limitTitle.set(this.activity.getResources().getString(R.string.cash_loan_limit_get_limit_title));
            binding.amountEdit.setHint(R.string.cash_loan_limit_get_withdrawals);
        }
        loadConfirmInfo();
    }

    /**
     * 加载银行卡等信息
     */
    private void loadConfirmInfo() {
        // The loading indicator is tied to this call. Only onSuccess is overridden here, so if the
        // request fails, loanInfo stays null and submitting shows the no-card tip.
        Call<CashLoanModel> cashConfirm = RDClient.getService(BusinessApi.class).getCashConfirmInfo();
        NetworkUtil.showLoading(activity, cashConfirm);
        cashConfirm.enqueue(new RequestCallBack<CashLoanModel>() {

            @Override
            public void onSuccess(Call<CashLoanModel> call, Response<CashLoanModel> response) {
                loanInfo = response.body();
                cardTail.set("尾号" + loanInfo.getCardNo());

                // cardName is left unset when the server sends an empty name.
                if (MiscUtils.isNotEmpty(loanInfo.getCardName())) {
                    cardName.set(loanInfo.getCardName());
                }

                if (isLimitGet) {//区分可分配额度跳入和可提现额度跳入
                    // In loan mode deletePointAmount is shown as the available limit, and the fee
                    // text starts at the minimum poundage, matching what amountWatcher shows for
                    // empty input.
                    String limit = String.format(activity.getResources().getString(R.string.cash_loan_limit_hit), loanInfo.getDeletePointAmount());
                    limitHint.set(limit);
                    limitTitle.set(activity.getString(R.string.cash_loan_limit_title));
                    BigDecimal bigDecimal = loanInfo.getCashRate().multiply(new BigDecimal("100")).setScale(5, BigDecimal.ROUND_HALF_UP);
                    String interest = String.format(activity.getResources().getString(R.string.cash_loan_interest_desc), bigDecimal.doubleValue() + "%",AppUtils.formatAmount(loanInfo.getMinPoundage()));
                    interestDesc.set(interest);
                } else {
                    // Withdrawal mode takes its limit from the intent rather than from the server
                    // and sets no fee text.
                    String limit = String.format(activity.getResources().getString(R.string.cash_loan_limit_get_hit), limitAmount);
                    limitHint.set(limit);
                    limitTitle.set(activity.getResources().getString(R.string.cash_loan_limit_get_limit_title));
                }

            }
        });
    }

    /**
     * Checks run in this order: non-empty amount, loanInfo loaded, limit present, amount within
     * the mode's limit (and at least 20 when withdrawing), then the agreement box for loans only.
     * The first failure shows a toast and stops. Example: withdrawing 15 against a limit of 100
     * passes the upper check and fails the minimum.
     */
    public void onSubmitClick(View view) {
        final String amount = binding.amountEdit.getText().toString();
        if (MiscUtils.isEmpty(amount)) {
            if (isLimitGet) {
                UIUtils.showToast(activity.getString(R.string.cash_loan_limit_get_borrow));
                return;
            } else {
                UIUtils.showToast(activity.getString(R.string.cash_loan_limit_get_withdrawals));
                return;
            }
        }
        if (loanInfo == null) {
            UIUtils.showToast(activity.getResources().getString(R.string.cash_loan_no_card_tip));
            return;
        }
        if (MiscUtils.isEmpty(String.valueOf(loanInfo.getDeletePointAmount()))) {
            UIUtils.showToast(activity.getResources().getString(R.string.cash_loan_no_card_tip));
            return;
        }
        if (isLimitGet) {
            // Both sides are compared as doubles, so an amount equal to the limit is accepted and
            // only a strictly larger amount is refused.
            if (Double.valueOf(loanInfo.getDeletePointAmount()) < Double.valueOf(amount)) {
                UIUtils.showToast(String.format(activity.getResources().getString(R.string.cash_loan_limit_hit), loanInfo.getDeletePointAmount()));
                return;
            }
        } else {
            if (Double.valueOf(limitAmount) < Double.valueOf(amount)) {
                UIUtils.showToast(String.format(activity.getResources().getString(R.string.cash_loan_limit_get_hit), limitAmount));
                return;
            } else if (Double.valueOf(amount) < 20) {
                UIUtils.showToast(activity.getResources().getString(R.string.cash_loan_limit_get_hit_min));
                return;
            }
        }

        // The keyboard is hidden once the amount passes, even if the agreement check below then
        // stops the submit.
        MiscUtils.hideKeyboard(view);
        if (isLimitGet && !binding.agreementCheck.isChecked()) {//只有可分配额度进入才做这个判断
            UIUtils.showToast(R.string.cash_loan_agreement_toast);
            return;
        }
        // The amount was captured as a final string before the delay, so edits made while the
        // dialog is pending are not sent.
        AlaConfig.postDelayed(new Runnable() {
            @Override
            public void run() {
                PwdDialog.Builder builder = new PwdDialog.Builder(activity);
                PwdDialog pd = builder
                        .setOnFinishListener(new PwdDialog.onFinishListener() {
                            @Override
                            public void onFinish(String pwd) {
                                // Once the password is entered, the mode flag picks the endpoint:
                                // loan application or balance withdrawal.
                                if (isLimitGet) {
                                    applyCash(pwd, amount);
                                } else {
                                    withdrawCash(pwd, amount);
                                }

                            }
                        }).create();
                pd.show();
            }
        }, 600);// 延时打开弹框，等键盘消失
    }

    /**
     * 现金借款申请
     *
     * @param pwd 支付密码
     * @param val 金额
     */
    private void applyCash(final String pwd, String val) {
        // The password is sent only as its MD5 digest, and the amount is sent as the raw text
        // typed into the field.
        JSONObject args = new JSONObject();
        args.put("payPwd", MD5Util.md5(pwd));
        args.put("money", val);
        args.put("blackBox", FMAgent.onEvent(activity));//同盾黑盒token
        Call<CashLoanRespModel> respReq = RDClient.getService(BusinessApi.class).applyCash(args);
        NetworkUtil.showLoading(activity, respReq);
        respReq.enqueue(new RequestCallBack<CashLoanRespModel>() {
            @Override
            public void onSuccess(Call<CashLoanRespModel> call, Response<CashLoanRespModel> response) {
                final CashLoanRespModel respModel = response.body();
                // directTrans decides the path. T goes straight to RepaymentStatusActivity with
                // the type and refId; F shows a tips dialog first and goes there after
                // confirmation. Any other value leaves the user on this screen.
                if (ModelEnum.T.getModel().equals(response.body().getDirectTrans())) {
                    Intent intent = new Intent();
                    intent.putExtra("limit_type", respModel.getType());
                    intent.putExtra("limit_refild_id", String.valueOf(respModel.getRefId()));

                    ActivityUtils.startActivity(RepaymentStatusActivity.class, intent);
                    // Finishing after starting the status page keeps the submitted form off the
                    // back stack.
                    ActivityUtils.finishActivity(activity);

                } else if (ModelEnum.F.getModel().equals(respModel.getDirectTrans())) {
                    showTipsDialog(activity.getResources().getString(R.string.stage_loan_apply_toast), new TipsDialog.MakeSureListener() {
                        @Override
                        public void onMakeSure(Dialog dialog,View view) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("limit_type", respModel.getType());
                            intent.putExtra("limit_refild_id", String.valueOf(respModel.getRefId()));

                            ActivityUtils.startActivity(RepaymentStatusActivity.class, intent);
                            ActivityUtils.finishActivity(activity);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a tip dialog with the given text. The caller's listener decides what confirming does,
     * and the one in applyCash dismisses the dialog itself.
     */
    public void showTipsDialog(String tips, TipsDialog.MakeSureListener listener) {
        TipsDialog tipsDialog = new TipsDialog(activity);
        tipsDialog.setContent(tips);
        tipsDialog.setMakeSureListener(listener);
        tipsDialog.show();
    }

    /**
     * 提现申请
     *
     * @param pwd 支付密码
     * @param val 提现金额
     */
    private void withdrawCash(final String pwd, String val) {
        // Sends the withdrawal type constant, the hashed password, the amount, and loanInfo's card
        // id as the account. loanInfo is non-null here because onSubmitClick returns before the
        // dialog when it is null.
        JSONObject args = new JSONObject();
        args.put("type", ModelEnum.WITH_DRAW_REBATE_CASH.getModel());
        args.put("payPwd", MD5Util.md5(pwd));
        args.put("amount", val);
        args.put("account", String.valueOf(loanInfo.getCardId()));
        Call<ApiResponse> respReq = RDClient.getService(BusinessApi.class).applyWithdrawCash(args);
        NetworkUtil.showLoading(activity, respReq);
        respReq.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A successful response shows the success toast and closes the screen without
                // reading the response body.
                UIUtils.showToast(activity.getResources().getString(R.string.cash_loan_withdrawals_success));
                ActivityUtils.finishActivity(activity);
            }
        });
    }

    public void onProtocolClick(View view) {
        Intent intent = new Intent();
        // The protocol URL is built from the base URL of the application context, which must be a
        // FanLiApplication for this cast to succeed.
        intent.putExtra("urlString", ((FanLiApplication) AlaConfig.getContext()).getBaseUrl() + "app/sys/borrowProtocol");
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }
}
