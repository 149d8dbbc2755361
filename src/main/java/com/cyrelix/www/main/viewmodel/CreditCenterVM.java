/*
 * Backs the credit center screen with data-binding observables. When logged out, load fills a
 * three-image banner list. When logged in, it requests the borrowing summary, and the callback
 * maps its amounts and status into the bill cards, the temporary-limit entrance and a repayment
 * hint; it also writes directly to the binding's submit button and limit view. The fetched model
 * is kept in borrowHome so click handlers can branch on the same data, and those that need it
 * return early until a response has arrived. Most handlers open another screen with an Intent
 * carrying the stage_jump value fixed in the constructor.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.auth.viewmodel.AllLimitVM;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.BorrowHomeModel;
import com.cyrelix.www.business.ui.AllBillsActivity;
import com.cyrelix.www.business.ui.HistoryBillListActivity;
import com.cyrelix.www.business.ui.LimitListActivity;
import com.cyrelix.www.business.ui.MyBillStageActivity;
import com.cyrelix.www.business.ui.RefundRecordActivity;
import com.cyrelix.www.business.ui.SettleAdvancedActivity;
import com.cyrelix.www.databinding.ActivityCreditCenterBinding;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.event.StageEvent;
import com.cyrelix.www.main.ui.CreditCenterActivity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.StageJumpEnum;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Response;

public class CreditCenterVM extends BaseVM {
    /**
     * Set once at the end of each response to one of four texts, chosen in priority order.
     */
    public final ObservableField<String> repaymentHint = new ObservableField<>();
    /**
     * True when the current-bill amount is null or zero, so the card shows outMoneyHint instead of
     * outMoney.
     */
    public final ObservableBoolean outMoneyEmpty = new ObservableBoolean(false);
    /**
     * Same rule as outMoneyEmpty, applied to the unbilled amount.
     */
    public final ObservableBoolean notOutMoneyEmpty = new ObservableBoolean(false);
    public final ObservableField<String> outMoney = new ObservableField<>();             // 本期账单
    public final ObservableField<String> notOutMoney = new ObservableField<>();          // 未出账金额
    public final ObservableField<String> notOutMoneyHint = new ObservableField<>();       // 未出账文字提示
    public final ObservableField<String> outMoneyHint = new ObservableField<>();         // 本期账单文字提示
    /**
     * Holds a resolved color int, not a resource id; stays 0 until the first response sets it.
     */
    public final ObservableInt outMoneyTextColor = new ObservableInt(0);                 // 本期账单字体颜色

    /**
     * Filled only on the logged-out path of load.
     */
    public final ObservableList<Integer> bannerResIds = new ObservableArrayList<>();
    public final ObservableBoolean showBanner = new ObservableBoolean(false);

    /**
     * Text for the temporary-limit entrance: either a fixed promotion string or a template filled
     * with an amount.
     */
    public final ObservableField<String> limitPromotHint = new ObservableField<>();
    public final ObservableBoolean limitHintShow = new ObservableBoolean(false);
    public final ObservableBoolean floatHintShow = new ObservableBoolean(false);
    public final ObservableBoolean limitEntranceShow = new ObservableBoolean(false);

    /**
     * The binding is also written directly, for the submit button text, the limit view visibility
     * and the AllLimitVM variable.
     */
    private ActivityCreditCenterBinding binding;
    private CreditCenterActivity activity;
    private Context context;
    /**
     * Null until the first successful response; onLimitPromptClick, onBillStatusClick and
     * onLimitDetailClick return early while it is null.
     */
    private BorrowHomeModel borrowHome;
    private AllLimitVM allLimitVM;
    private String stageJump = "";

    public CreditCenterVM(CreditCenterActivity activity, ActivityCreditCenterBinding binding) {
        this.activity = activity;
        this.context = activity;
        this.binding = binding;
        // Resolved once here, before load, and reused as the stage_jump extra by every navigation
        // handler.
        stageJump = StageJumpEnum.STAGE_CREDIT_CENTER.getModel();
        // Runs from the constructor so the screen is filled at once; on the logged-in path the
        // data arrives later through the async callback.
        load();
    }

    public void load() {
        // 未登陆显示Banner
        if (!AlaConfig.isLogin()) {
            showBanner.set(true);
            // Cleared first so repeated calls to load keep exactly three images instead of
            // appending duplicates.
            bannerResIds.clear();
            bannerResIds.add(R.mipmap.stage_banner_1);
            bannerResIds.add(R.mipmap.stage_banner_2);
            bannerResIds.add(R.mipmap.stage_banner_3);
        } else {
            showBanner.set(false);
            loadMyBorrow();
        }
    }

    private void loadMyBorrow() {
        // Hidden again here because onStageEvent calls this method directly, without passing
        // through load.
        showBanner.set(false);

        Call<BorrowHomeModel> call = RDClient.getService(BusinessApi.class).getMyBorrowV1();
        // The loading indicator is tied to this call.
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<BorrowHomeModel>() {
            @Override
            public void onSuccess(Call<BorrowHomeModel> call, Response<BorrowHomeModel> response) {
                // Replaced on every response, so later clicks branch on the most recent data.
                borrowHome = response.body();
                // A new AllLimitVM is built from each response and rebound, so the limit section
                // follows the same data as this VM.
                allLimitVM = new AllLimitVM(context, borrowHome);
                binding.setAllLimitVm(allLimitVM);

                // compareTo is used rather than equals because BigDecimal.equals also compares
                // scale: 0.00 equals ZERO under compareTo but not under equals.
                if (borrowHome.getOutMoney() == null
                        || borrowHome.getOutMoney().compareTo(BigDecimal.ZERO)==0) {
                    outMoneyEmpty.set(true);
                    // Status "bill" with no current amount keeps the card empty and shows the
                    // settle hint in gray.
                    if (borrowHome.getStatus() != null && borrowHome.getStatus().equals("bill")) { //有待出账单
                        outMoneyHint.set(context.getResources().getString(R.string.stage_bills_settle));
                        outMoneyTextColor.set(ContextCompat.getColor(context, R.color.color_666666));
                    } else if (borrowHome.getStatus() != null && borrowHome.getStatus().equals("nextBill")) { //有待还账单
                        // Status "nextBill" flips outMoneyEmpty back to false, so the amount slot
                        // shows the settle text and the button reads repay-next-month.
                        outMoneyEmpty.set(false);
                        outMoney.set(context.getResources().getString(R.string.stage_bills_settle));
                        binding.btnSubmit.setText(context.getResources().getString(R.string.stage_repay_next_month));
                        outMoneyTextColor.set(ContextCompat.getColor(context, R.color.color_666666));
                    } else {
                        // Any other status shows the no-bill hint. The button text is not set in
                        // this branch or in the "bill" branch, so it keeps whatever it held
                        // before.
                        outMoneyTextColor.set(context.getResources().getColor(R.color.colorPrimaryNew));
                        outMoneyHint.set(context.getResources().getString(R.string.stage_no_bill));
                    }
                } else {
                    outMoneyEmpty.set(false);
                    // With an amount present, for example 1200.50, outMoney shows
                    // BigDecimal.toString of it ("1200.50") and the button invites repayment.
                    binding.btnSubmit.setText(context.getResources().getString(R.string.stage_goto_repay));
                    outMoney.set(borrowHome.getOutMoney().toString());
                    outMoneyTextColor.set(context.getResources().getColor(R.color.colorPrimaryNew));
                }

                // Same null-or-zero test for the unbilled amount. Only status "bill" changes its
                // hint; every other status shows the no-bill text.
                if (borrowHome.getNotOutMoeny() == null
                        || borrowHome.getNotOutMoeny().compareTo(BigDecimal.ZERO)==0) {
                    notOutMoneyEmpty.set(true);
                    if (borrowHome.getStatus() != null && borrowHome.getStatus().equals("bill")) {
                        notOutMoneyHint.set(context.getResources().getString(R.string.stage_bills_settle));
                    } else {
                        notOutMoneyHint.set(context.getResources().getString(R.string.stage_no_bill));
                    }
                } else {
                    notOutMoneyEmpty.set(false);
                    notOutMoney.set(borrowHome.getNotOutMoeny().toString());
                }



                // The limit section is a decision table. With interimType 0, floatType 1 shows the
                // entrance with the fixed promotion hint, and floatType 0 hides the entrance. With
                // any other interimType, the result depends on failureStatus and interimUsed.
                if (borrowHome.getInterimType() == 0) {

                    if (borrowHome.getFloatType() == 1) {  //1：浮层有数据加号显示， 0：加号不显示
                        limitEntranceShow.set(true);
                        limitHintShow.set(true);
                        floatHintShow.set(false);
                        limitPromotHint.set(context.getResources().getString(R.string.stage_limit_promot_hint));
                    } else {
                        limitEntranceShow.set(false);
                    }
                } else {

                    // failureStatus 0 shows the entrance with the interim amount filled into its
                    // template; the float hint follows floatType.
                    if (borrowHome.getFailureStatus() == 0) { //1：失效显示文案，0：不显示文案
                        limitEntranceShow.set(true);
                        limitHintShow.set(false);
                        // The template is filled with AppUtils.formatAmount of the interim amount.
                        limitPromotHint.set(String.format(context.getResources()
                                .getString(R.string.stage_limit_promot_hint_amout),
                                AppUtils.formatAmount(borrowHome.getInterimAmount())));

                        if (borrowHome.getFloatType() == 1) {
                            floatHintShow.set(true);
                        } else {
                            floatHintShow.set(false);
                        }
                    } else if (borrowHome.getInterimUsed().compareTo(BigDecimal.ZERO) <= 0) {


                        if (borrowHome.getFloatType() == 1) {  //1：浮层有数据加号显示， 0：加号不显示
                            limitEntranceShow.set(true);
                            limitHintShow.set(true);
                            floatHintShow.set(false);
                            limitPromotHint.set(context.getResources().getString(R.string.stage_limit_promot_hint));
                        } else {
                            limitEntranceShow.set(false);
                        }

                    } else {

                        // A non-zero failureStatus with a positive interimUsed, for example 300,
                        // shows the entrance with the used-amount template filled from
                        // formatAmount(300), and hides both hints.
                        limitEntranceShow.set(true);
                        limitHintShow.set(false);
                        floatHintShow.set(false);
                        limitPromotHint.set(String.format(context.getResources()
                                .getString(R.string.stage_limit_promot_use_amout),
                                AppUtils.formatAmount(borrowHome.getInterimUsed())));
                    }
                }


                // The repaying count arrives as a string, so "0" is treated the same as null.
                // Priority is repaying count, then overdue months, then last pay day, then blank.
                if (borrowHome.getOnRepaymentCount() != null && !borrowHome.getOnRepaymentCount().equals("0")) { //还款中数量
                    repaymentHint.set(String.format(context.getResources().getString(R.string.stage_repaymenting_count), borrowHome.getOnRepaymentCount()));
                } else if (borrowHome.getOverduedMonth() > 0) { //逾期数量的
                    // Only this branch touches tvLimit, and it makes the view visible; no branch
                    // hides it again.
                    binding.tvLimit.setVisibility(View.VISIBLE);
                    repaymentHint.set(String.format(context.getResources().getString(R.string.stage_have_overdue_month), borrowHome.getOverduedMonth()));
                } else if (borrowHome.getLastPayDay() != null) {
                    repaymentHint.set(context.getResources().getString(R.string.stage_deadline) + borrowHome.getLastPayDay());
                } else {
                    // With no repayment data the hint is set to a string of spaces, not to null or
                    // empty.
                    repaymentHint.set("        ");
                }


            }
        });
    }

    /**
     * Re-fetches without checking login state, unlike refreshIfLoggedIn.
     */
    public void onStageEvent(StageEvent event) {
        loadMyBorrow();
    }

    /**
     * When logged out nothing changes, so the banner set by load stays.
     */
    public void refreshIfLoggedIn() {
        if (AlaConfig.isLogin()) {
            showBanner.set(false);
            loadMyBorrow();
        }

    }


    public void onLoginClick(View v) {
        // The stored login_type must be a Boolean when present, because it is cast directly. Null
        // or false chooses the regular login screen.
        Object obj = SPUtil.getValue("login_type");
        if (obj != null && (boolean) obj) {
            // Both login screens are started for a result with request code 4098, so the outcome
            // returns to this activity.
            activity.startActivityForResult(new Intent(AlaConfig.getContext(), GrayCodeLoginActivity.class), 4098);
        } else {
            Intent intent = new Intent(AlaConfig.getContext(), LoginActivity.class);
            intent.putExtra("back_to_activity", CreditCenterActivity.class);
            activity.startActivityForResult(intent, 4098);
        }
    }


    /**
     * Opens the web page only when failureStatus is 0 or interimUsed is zero or less, and
     * floatType is 1. The used-amount case of the limit table does nothing.
     */
    public void onLimitPromptClick(View v) {
        if (borrowHome == null) {
            return;
        }
        if (borrowHome.getFailureStatus() == 0
                || borrowHome.getInterimUsed().compareTo(BigDecimal.ZERO) <= 0) {
            if (borrowHome.getFloatType() == 1) {
                Intent intent = new Intent();
                // A null pic1 is passed as an empty string, so the extra is never null.
                intent.putExtra("urlString", borrowHome.getPic1() == null? "": borrowHome.getPic1());
                intent.putExtra("title", borrowHome.getName());
                ActivityUtils.startActivity(HTML5WebView.class, intent);
                // Sets the static flag CreditCenterActivity.refreshOnResume after opening the
                // page.
                CreditCenterActivity.refreshOnResume = true;
            }
        }
    }


    /**
     * This and the next three handlers differ only in the target activity; each passes the same
     * stageJump.
     */
    public void onRepayClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("stage_jump", stageJump);
        ActivityUtils.startActivity(MyBillStageActivity.class, intent);
    }

    public void onSettleAdvancedClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("stage_jump", stageJump);
        ActivityUtils.startActivity(SettleAdvancedActivity.class, intent);
    }

    public void onRefundRecordClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("stage_jump", stageJump);
        ActivityUtils.startActivity(RefundRecordActivity.class, intent);
    }

    public void onHistoryBillClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("stage_jump", stageJump);
        ActivityUtils.startActivity(HistoryBillListActivity.class, intent);
    }

    public void onBillDateClick(View view) {
        Intent intent = new Intent();
        // The URL is built from the server provider's base URL plus a fixed path and opened with a
        // localized title.
        intent.putExtra("urlString", AlaConfig.getServerProvider().getBaseUrl() + "/fanbei-web/activity/cdynamicBill");
        intent.putExtra("title", context.getResources().getString(R.string.stage_bill_date_title));
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    public void onHelpClick(View view) {
        Intent intent = new Intent();
        // Unlike onBillDateClick, no title extra is passed.
        intent.putExtra("urlString", AlaConfig.getServerProvider().getBaseUrl() + "fanbei-web/app/help");
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    public void onAllBillsClick(View view) {
        Intent intent = new Intent();
        // stage_bill_id 1 is the only difference from onBillsClick.
        intent.putExtra("stage_bill_id", 1);
        intent.putExtra("stage_jump", stageJump);
        ActivityUtils.startActivity(AllBillsActivity.class, intent);
    }

    public void onBillsClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("stage_jump", stageJump);
        ActivityUtils.startActivity(AllBillsActivity.class, intent);
    }

    public void onBillStatusClick(View view) {
        if (borrowHome == null) {
            return;
        }
        // With overdue months or a last pay day, AllBillsActivity opens without stage_bill_id.
        // Otherwise it gets stage_bill_id 1, the same as onAllBillsClick.
        if (borrowHome.getOverduedMonth() > 0 || borrowHome.getLastPayDay() != null) {
            Intent intent = new Intent();
            intent.putExtra("stage_jump", stageJump);
            ActivityUtils.startActivity(AllBillsActivity.class, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("stage_bill_id", 1);
            intent.putExtra("stage_jump", stageJump);
            ActivityUtils.startActivity(AllBillsActivity.class, intent);
        }
    }

    public void onLimitDetailClick(View view) {
        if (borrowHome == null) {
            return;
        }
        {
            Intent intent = new Intent();
            // Passes the real name from the loaded summary to the limit list.
            intent.putExtra("stage_real_name", borrowHome == null ? "" : borrowHome.getRealName());
            ActivityUtils.startActivity(LimitListActivity.class, intent);
        }
    }
}
