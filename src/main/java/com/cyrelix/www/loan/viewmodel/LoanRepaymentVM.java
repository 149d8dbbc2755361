/*
 * View model of the repayment screen. The constructor picks bill (StagePayParams) or loan
 * (LoanPayParams) parameters from the intent, parses the amount due and the rebate, and wires the
 * two switches and the amount field to observable fields. repayAmount is the shared state: the
 * constructor, the amount field and the bill-list load write it, and rebatePart, getRepayAmount
 * and showPayAmount derive the displayed pay amount from it and the rebate switch. Confirm checks
 * that the amount is positive, asks for the password and posts params to the repayment API.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.MyBillModel;
import com.cyrelix.www.business.ui.RefundRecordActivity;
import com.cyrelix.www.loan.LoanApi;
import com.cyrelix.www.module.impl.AccountRepaymentImpl;
import com.cyrelix.www.module.payment.params.FinancePayParams;
import com.cyrelix.www.module.payment.params.LoanPayParams;
import com.cyrelix.www.module.payment.params.StagePayParams;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.CalculateUtils;
import com.cyrelix.www.widget.dialog.PwdDialog;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Repays a cash loan (extras borrow_id, max_amount, rebate_amount, jifeng_count, loan_periods_id,
 * repayment_type_white_collar) or bills (bill_ids): the amount due, or a part of it once the title is
 * tapped, less the rebate balance and the Jifenbao the user switches on; the pay password confirms.
 * A repayment sets RESULT_OK so that the caller reloads.
 */
public class LoanRepaymentVM extends BaseVM implements AccountRepaymentImpl {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    public final ObservableField<String> rebateText = new ObservableField<>();
    public final ObservableField<String> jifeng = new ObservableField<>();
    public final ObservableField<Spannable> amountSpannable = new ObservableField<>();
    public final ObservableBoolean isCanUseRebate = new ObservableBoolean(false);
    public final ObservableField<ViewBindingAdapter.SwitchWatch> rebateSwitch = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.SwitchWatch> jifengSwitch = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.OnWatchListener> watchListener = new ObservableField<>();

    private final Activity activity;
    /**
     * Chosen once in the constructor; repay fills the shared amount and password fields just
     * before sending.
     */
    private final FinancePayParams params;
    /**
     * The rebate balance from the rebate_amount extra, fixed for the page; it is 0 when the extra
     * is missing or not a number.
     */
    private final BigDecimal rebate;
    /**
     * Amount due, or the part the user typed; the rebate part and the pay amount are derived from
     * it.
     */
    private BigDecimal repayAmount;
    private boolean useRebate;
    private boolean useJifeng;

    public LoanRepaymentVM(Activity activity) {
        this.activity = activity;
        String billIds = activity.getIntent().getStringExtra("bill_ids");
        // A non-empty bill_ids means bills are repaid, and the borrow and period extras are not
        // read.
        if (MiscUtils.isNotEmpty(billIds)) {
            StagePayParams stage = new StagePayParams();
            stage.billIds = billIds;
            params = stage;
        } else {
            LoanPayParams loan = new LoanPayParams();
            loan.borrowId = activity.getIntent().getStringExtra("borrow_id");
            loan.loanPeriodsIds = activity.getIntent().getStringExtra("loan_periods_id");
            loan.repaymentTypeWhiteCollar = activity.getIntent().getStringExtra("repayment_type_white_collar");
            params = loan;
        }
        // Set for both kinds of params.
        params.pageType = activity.getIntent().getStringExtra("cash_loan_repayment_from_page");
        // The starting amount due; for bills it is replaced once loadBillsTotal answers.
        repayAmount = amount(activity.getIntent().getStringExtra("max_amount"));
        rebate = amount(activity.getIntent().getStringExtra("rebate_amount"));
        showAmountDue();
        rebateText.set(activity.getString(R.string.loan_repayment_rebate));
        hint.set("￥" + AppUtils.formatAmount(rebate));
        // A missing jifeng_count shows 0; this text is what repay sends as jfbAmount when that
        // switch is on.
        jifeng.set(String.valueOf(activity.getIntent().getIntExtra("jifeng_count", 0)));
        rebateSwitch.set(new ViewBindingAdapter.SwitchWatch() {
            @Override
            public void onCheckedChanged(CompoundButton view) {
                useRebate = view.isChecked();
                showPayAmount();
            }
        });
        jifengSwitch.set(new ViewBindingAdapter.SwitchWatch() {
            @Override
            public void onCheckedChanged(CompoundButton view) {
                useJifeng = view.isChecked();
                showPayAmount();
            }
        });
        watchListener.set(new ViewBindingAdapter.OnWatchListener() {
            @Override
            public void onWatch(EditText view, String newStr) {
                // Each edit replaces repayAmount, and empty or unparsable text counts as 0, which
                // isRepayable then refuses. Only the pay line is redrawn here, so the title keeps
                // the amount due.
                setRepayAmount(amount(newStr));
            }
        });
        // Draws the pay line once before any switch fires, with both switches off.
        showPayAmount();
        if (MiscUtils.isNotEmpty(billIds)) {
            // split returns a fixed-size list, and copying it into an ArrayList lets
            // loadBillsTotal remove ids as it matches them.
            loadBillsTotal(new ArrayList<>(Arrays.asList(billIds.split(","))));
        }
    }

    private void showAmountDue() {
        title.set(activity.getString(R.string.loan_repayment_title, AppUtils.formatAmount(repayAmount)));
        // A zero or negative amount due leaves the field empty instead of showing 0.
        amountText.set(repayAmount.signum() > 0 ? repayAmount.toPlainString() : "");
    }

    /** The amount due of bills is the total of the chosen bills, as the bill lists give them. */
    private void loadBillsTotal(final List<String> ids) {
        Call<MyBillModel> call = RDClient.getService(BusinessApi.class).getBillListByStatus();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<MyBillModel>() {
            @Override
            public void onSuccess(Call<MyBillModel> call, Response<MyBillModel> response) {
                MyBillModel model = response.body();
                // With no body, the amount due from max_amount stays in place.
                if (model == null) {
                    return;
                }
                String total = "0";
                for (List<MyBillModel.BillStage> list : Arrays.asList(model.getBillList1(), model.getBillList2(),
                        model.getBillList3(), model.getBillList4())) {
                    // A null list is treated as empty.
                    for (MyBillModel.BillStage bill : list == null ? new ArrayList<MyBillModel.BillStage>() : list) {
                        // Removing each id as it matches counts a bill at most once, even if it
                        // appears in two lists; ids that are never found add nothing. For example,
                        // ids 7 and 9 with bill totals 100 and 50.5 give 150.5.
                        if (ids.remove(bill.getBillId())) {
                            total = CalculateUtils.add(total, bill.getTotalAmount());
                        }
                    }
                }
                // The sum replaces the amount due, then both the title and the pay line are
                // redrawn.
                repayAmount = amount(total);
                showAmountDue();
                showPayAmount();
            }
        });
    }

    /**
     * Parses a money string after trimming. Null, empty or unparsable text gives 0 instead of
     * throwing: " 12.50 " gives 12.50, and "abc" gives 0.
     */
    private static BigDecimal amount(String text) {
        try {
            return MiscUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The part of the amount that the rebate balance covers. */
    private BigDecimal rebatePart() {
        // Capped at the amount due, so the rebate alone cannot push the pay amount below zero: a
        // rebate of 30 against 20 due gives 20 and a pay amount of 0. With the switch off it is 0.
        return useRebate ? rebate.min(repayAmount) : BigDecimal.ZERO;
    }

    private void showPayAmount() {
        String text = activity.getString(R.string.loan_repayment_pay_amount, AppUtils.formatAmount(getRepayAmount()));
        amountSpannable.set(new SpannableString(text));
    }

    /** 实际支付金额 */
    @Override
    public BigDecimal getRepayAmount() {
        // Only the rebate part is subtracted; the Jifenbao switch changes nothing here and only
        // affects jfbAmount.
        return repayAmount.subtract(rebatePart());
    }

    @Override
    public boolean isRepayable() {
        // Checks the amount due, not the pay amount, so a due fully covered by the rebate can
        // still be confirmed.
        return repayAmount.signum() > 0;
    }

    @Override
    public void setRepayAmount(BigDecimal amount) {
        repayAmount = amount;
        showPayAmount();
    }

    /** The amount due can be changed: a part of it is repaid. */
    public void onTitleClick(View view) {
        // Only turns the flag on; once set, it stays true for the page.
        isCanUseRebate.set(true);
    }

    /** 还款记录 */
    public void onActionClick(View view) {
        ActivityUtils.startActivity(RefundRecordActivity.class);
    }

    public void onConfirmClick(View view) {
        if (!isRepayable()) {
            UIUtils.showToast(activity.getString(R.string.loan_repayment_amount_empty));
            return;
        }
        // repay runs with the entered password when the dialog reports that entry is finished.
        new PwdDialog.Builder(activity).setOnFinishListener(new PwdDialog.onFinishListener() {
            @Override
            public void onFinish(String password) {
                repay(password);
            }
        }).create().show();
    }

    private void repay(String password) {
        // The amounts are written as plain strings at send time, so the switches' last state
        // counts. With 100 due and a rebate of 30 switched on, repaymentAmount is 100,
        // actualAmount is 70 and rebateAmount is 30.
        params.repaymentAmount = repayAmount.toPlainString();
        params.actualAmount = getRepayAmount().toPlainString();
        params.rebateAmount = rebatePart().toPlainString();
        params.jfbAmount = useJifeng ? jifeng.get() : "0";
        // Only the MD5 digest of the password goes into params.
        params.payPwd = MD5Util.md5(password);
        // fastjson turns the params object, with whichever subclass fields it has, into the JSON
        // body.
        Call<ApiResponse> call = RDClient.getService(LoanApi.class).repayment((JSONObject) JSON.toJSON(params));
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast(activity.getString(R.string.loan_repayment_success));
                // Set before finishing, because a result set after finish is not delivered to the
                // caller.
                activity.setResult(Activity.RESULT_OK);
                ActivityUtils.finishActivity(activity);
            }
        });
    }
}
