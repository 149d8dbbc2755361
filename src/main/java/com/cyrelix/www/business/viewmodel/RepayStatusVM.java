/*
 * Shows the outcome of one repayment. The constructor reads the record id and type from the
 * launching intent and immediately requests the record's detail; the callback maps the returned
 * status onto an icon, two step-line colours, a title and a hint, then fills the amount, card,
 * rebate, coupon, order number and time fields bound by the layout. In the same call, banners are
 * loaded and screen widths set without waiting for the detail. The click handlers either dial the
 * service phone or leave the page for a screen chosen from the intent's "stage_jump" extra.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.LimitDetailModel;
import com.cyrelix.www.business.ui.RepaymentStatusActivity;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.ui.CreditCenterActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.BannerClickUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.StageJumpEnum;
import com.cyrelix.www.utils.UIHelper;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.vm.BaseVM;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 还款成功失败处理中
 */

public class RepayStatusVM extends BaseVM {
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> statusTitle = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> orderNumber = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> tipText = new ObservableField<>();
    public final ObservableField<String> cardName = new ObservableField<>();
    public final ObservableField<String> rebateAmount = new ObservableField<>();
    public final ObservableField<String> couponAmount = new ObservableField<>();
    public final ObservableField<Drawable> statusIcon = new ObservableField<>();
    /**
     * Colours for the two progress step lines; both stay 0 until a recognised status arrives.
     */
    public final ObservableInt stepOneColor = new ObservableInt(0);
    public final ObservableInt stepTwoColor = new ObservableInt(0);
    public final ObservableField<String> statusHint = new ObservableField<>();
    /**
     * Raw display width in pixels, and the result of ScreenMatchUtils.getScaledSize applied to it;
     * both are set when loading starts.
     */
    public final ObservableInt screenWidth = new ObservableInt();
    public final ObservableInt scaledWidth = new ObservableInt();
    //banner数据
    public final ObservableList<BannerModel>  banners = new ObservableArrayList<>();
    public final ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
    private Activity activity;
    /**
     * Read once from the launching intent under the extras "limit_refild_id" and "limit_type", and
     * sent as refId and type.
     */
    private final String limitRefId;
    private final String limitType;

    public RepayStatusVM(RepaymentStatusActivity repaymentStatusActivity) {
        this.activity = repaymentStatusActivity;
        limitRefId = this.activity.getIntent().getStringExtra("limit_refild_id");
        limitType = this.activity.getIntent().getStringExtra("limit_type");
        // Sets a static flag on CreditCenterActivity before the request is made, so the flag is
        // set whether or not the request succeeds.
        CreditCenterActivity.refreshOnResume = true;
        loadRepayStatus();
    }

    private void loadRepayStatus() {
        JSONObject json = new JSONObject();
        json.put("refId", limitRefId);
        json.put("type", limitType);
        Call<LimitDetailModel> getLimitDetailInfo = RDClient.getService(BusinessApi.class).getLimitDetailInfo(json);
        NetworkUtil.showLoading(activity, getLimitDetailInfo);
        getLimitDetailInfo.enqueue(new RequestCallBack<LimitDetailModel>() {
            @Override
            public void onSuccess(Call<LimitDetailModel> call, Response<LimitDetailModel> response) {
                LimitDetailModel bean = response.body();
                String amount = AppUtils.formatAmount(response.body().getAmount());
                amountText.set(amount + "元");
                // Status codes come from ModelEnum. Y colours both lines blue as success; F greys
                // step one and tints step two with a failure colour; N and P share a pending look
                // that reuses the success hint. Any other status leaves the icon, colours, title
                // and hint at their previous values.
                if (ModelEnum.Y.getModel().equals(bean.getStatus())) {
                    statusIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_repay_status_success));
                    stepOneColor.set(ContextCompat.getColor(activity, R.color.color_step_line_blue));
                    stepTwoColor.set(ContextCompat.getColor(activity, R.color.color_step_line_blue));
                    statusTitle.set(activity.getResources().getString(R.string.repayment_status_success));
                    statusHint.set(activity.getResources().getString(R.string.repayment_status_success_hint));
                } else if (ModelEnum.F.getModel().equals(bean.getStatus())) {
                    stepTwoColor.set(ContextCompat.getColor(activity, R.color.color_history_bill_money));
                    statusIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_repay_status_fail));
                    stepOneColor.set(ContextCompat.getColor(activity, R.color.color_step_line_gray));
                    statusTitle.set(activity.getResources().getString(R.string.repayment_status_fail));
                    statusHint.set(activity.getResources().getString(R.string.repayment_status_fail_hint));
                } else if (ModelEnum.N.getModel().equals(bean.getStatus()) || ModelEnum.P.getModel().equals(bean.getStatus())) {
                    stepTwoColor.set(ContextCompat.getColor(activity, R.color.color_step_line_blue));
                    stepOneColor.set(ContextCompat.getColor(activity, R.color.color_step_line_gray));
                    statusIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_repay_status_ing));
                    statusHint.set(activity.getResources().getString(R.string.repayment_status_success_hint));
                    statusTitle.set(activity.getResources().getString(R.string.repayment_status_wait));

                }

                // Example: with card name X and number 1234 the text is "X尾号(1234)"; with an empty
                // number, the plain card name is shown instead.
                String cardNo = MiscUtils.isEmpty(response.body().getCardNo()) ? "" :
                        response.body().getCardName() + "尾号" + "(" + response.body().getCardNo() + ")";
                cardName.set(MiscUtils.isEmpty(cardNo)?bean.getCardName():cardNo);
                rebateAmount.set(AppUtils.formatAmount(bean.getRebateAmount()) + "元");
                couponAmount.set(AppUtils.formatAmount(bean.getCouponAmount()) + "元");
                orderNumber.set(bean.getNumber());
                String time = MiscUtils.formatDate(new Date(response.body().getGmtCreate()), "yyyy-MM-dd HH:mm");
                createTime.set(time);

                // -1 equals Activity.RESULT_OK and is reported to whatever started this activity
                // once the detail has loaded.
                activity.setResult(-1);
            }
        });
        // These lines run right after enqueue, before the response arrives.
        screenWidth.set(activity.getResources().getDisplayMetrics().widthPixels);
        scaledWidth.set(ScreenMatchUtils.getScaledSize(screenWidth.get(), 0));
        // Banners are filled into the observable list together with the listener; each banner
        // click logs an analytics event named position_fqhk_ plus the clicked position.
        BannerClickUtils.loadBanners(activity, BannerClickUtils.TYPE_REPAY_STATUS, banners, bannerListener, BannerClickUtils.POSITION_REPAY_STATUS,
                new BannerClickUtils.ADdataListener() {
                    @Override
                    public void onItemClick(List<BannerModel> banner, int position) {
                        MobclickAgent.onEvent(activity, "position_fqhk_" + position);
                    }
                });
    }

    /**
     * 服务电话点击事件
     */
    public void onServicePhoneClick(View v) {
        // The number dialled is the service_phone string resource.
        UIHelper.callPhone(activity, activity.getResources().getString(R.string.service_phone));
    }

    /**
     * 页面跳转
     */
    public void onStageJumpClick(View v) {
        // Reads the extra at click time from the activity's current intent.
        String stageJump = activity.getIntent().getStringExtra("stage_jump");
        // An empty extra or the repay-H5 value opens HTML5WebView after a refresh broadcast; the
        // credit-center value opens CreditCenterActivity; any other value does nothing.
        if (!MiscUtils.isEmpty(stageJump) && !stageJump.equals(StageJumpEnum.STAGE_TO_REPAY_H5.getModel())) {
            if (stageJump.equals(StageJumpEnum.STAGE_CREDIT_CENTER.getModel())) {
                ActivityUtils.startActivity(CreditCenterActivity.class);
            }
        } else {
            sendRefreshBroadcast();
            ActivityUtils.startActivity(HTML5WebView.class);
        }
    }

    private void sendRefreshBroadcast() {
        // Only receivers registered for this exact action string get the broadcast.
        Intent intent = new Intent("__action_refresh__");
        activity.sendBroadcast(intent);
    }
}
