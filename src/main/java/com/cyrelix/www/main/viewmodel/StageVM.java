/*
 * Drives the stage section of the home screen. loadHomeInfo fetches home info for a logged-in user
 * and keeps it in homeInfo. That response decides whether the section and the risk warning are
 * visible and fills the amount texts; the constructor calls it once. The click handlers read the
 * shared homeInfo to choose the next screen, and most of them send a logged-out user to
 * LoginActivity instead. Every screen started for a result uses request code 1024.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrelix.www.FanLiApplication;
import com.cyrelix.www.GuideShowActivity;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.StageHomeModel;
import com.cyrelix.www.business.ui.LimitListActivity;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.business.ui.StageBillAllListActivity;
import com.cyrelix.www.business.ui.StageBillHomeListActivity;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.main.ui.StageFragment;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.StageJumpEnum;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.BASE64Encoder;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能：主页分呗
 */

public class StageVM extends BaseVM {
    private Fragment fragment;
    /**
     * Both flags start false, so the section stays hidden until a response with bankcard status Y
     * arrives.
     */
    public final ObservableBoolean stageVisible = new ObservableBoolean(false);
    public final ObservableBoolean riskWarningVisible = new ObservableBoolean(false);
    public final ObservableField<String> totalAmountText = new ObservableField<>();
    public final ObservableField<String> usableAmountText = new ObservableField<>();
    public final ObservableField<String> currentAmountText = new ObservableField<>();
    /**
     * Latest response body. It is null before the first response and after a response with a null
     * body, and a later logged-out load does not clear it.
     */
    private StageHomeModel homeInfo;

    public StageVM(StageFragment fragment) {
        this.fragment = fragment;
        loadHomeInfo();
    }

    /**
     * When logged out it hides the section without sending a request. Otherwise the response
     * decides: a null body or any bankcard status other than Y hides the section, while Y shows
     * it, shows the guide and fills the amount texts.
     */
    public void loadHomeInfo() {
        if (!AlaConfig.isLogin()) {
            stageVisible.set(false);
        } else RDClient.getService(BusinessApi.class).getBorrowHomeInfo().enqueue(new RequestCallBack<StageHomeModel>() {
            @Override
            public void onSuccess(Call<StageHomeModel> call, Response<StageHomeModel> response) {
                homeInfo = response.body();
                if (homeInfo == null) {
                    stageVisible.set(false);
                } else if (ModelEnum.Y.getModel().equals(homeInfo.getBankcardStatus())) {
                    stageVisible.set(true);
                    // The response arrives asynchronously, so the guide is shown only if the
                    // fragment is still attached.
                    if (fragment.isAdded()) GuideShowActivity.showGuide(fragment.getActivity(), 0);
                    String title = String.format(AlaConfig.getContext().getResources().getString(R.string.stage_credit_title), AppUtils.formatAmount(homeInfo.getTotalAmount()));
                    totalAmountText.set(title);
                    usableAmountText.set(AppUtils.formatAmount(homeInfo.getUsableAmount()));
                    currentAmountText.set(AppUtils.formatAmount(homeInfo.getCurrentAmount()));
                    // Risk status P is the only value that shows the warning; any other value,
                    // including null, hides it.
                    if (ModelEnum.P.getModel().equals(homeInfo.getRiskStatus()))
                        riskWarningVisible.set(true);
                    else riskWarningVisible.set(false);
                } else {
                    stageVisible.set(false);
                }
            }
        });
    }

    /**
     * For a logged-in user it opens CreditPromoteActivity with stead_buy_order_amount 1 when the
     * risk status is Y or N. It uses 0 otherwise, including when homeInfo has not loaded; risk
     * status P, for example, gives 0.
     */
    public void onPromoteClick(View view) {
        StatisticsUtils.onEvent(Event.DO_PROMOTE.getEventId(), Event.DO_PROMOTE.getEventName());
        Intent intent = new Intent();
        if (AlaConfig.isLogin()) {
            if (homeInfo != null && (ModelEnum.Y.getModel().equals(homeInfo.getRiskStatus())
                    || ModelEnum.N.getModel().equals(homeInfo.getRiskStatus()))) {
                intent.putExtra("stead_buy_order_amount", 1);
            } else {
                intent.putExtra("stead_buy_order_amount", 0);
            }
            intent.putExtra("stage_jump", StageJumpEnum.STAGE_AUTH.getModel());
            ActivityUtils.startActivityForResult(CreditPromoteActivity.class, intent, 1024);
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, intent, 1024);
        }
    }

    /**
     * Reopens MainActivity with main_data_tab set to 2.
     */
    public void onHomeTabClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("main_data_tab", 2);
        ActivityUtils.startActivity(MainActivity.class, intent);
    }

    /**
     * The checks run in order: face status N goes to RRIdAuthActivity, then bankcard status N goes
     * to BankCardAddIdActivity, and anything else goes to CreditPromoteActivity. If the user is
     * logged in but homeInfo is still null, the click does nothing.
     */
    public void onCreditClick(View view) {
        Intent intent = new Intent();
        if (AlaConfig.isLogin()) {
            if (homeInfo != null) {
                if (ModelEnum.N.getModel().equals(homeInfo.getFaceStatus())) {
                    intent.putExtra("stage_jump", StageJumpEnum.STAGE_AUTH.getModel());
                    intent.putExtra("band_card_name", homeInfo.getRealName());
                    // The ID number is Base64-encoded before it goes into the intent, and it is
                    // left out when empty.
                    if (MiscUtils.isNotEmpty(homeInfo.getIdNumber())) {
                        intent.putExtra("setting_pay_id_number", BASE64Encoder.encode(homeInfo.getIdNumber()));
                    }
                    ActivityUtils.startActivityForResult(RRIdAuthActivity.class, intent, 1024);
                } else if (ModelEnum.N.getModel().equals(homeInfo.getBankcardStatus())) {
                    intent.putExtra("stage_jump", StageJumpEnum.STAGE_AUTH.getModel());
                    intent.putExtra("band_card_name", homeInfo.getRealName());
                    if (MiscUtils.isNotEmpty(homeInfo.getIdNumber())) {
                        intent.putExtra("setting_pay_id_number", BASE64Encoder.encode(homeInfo.getIdNumber()));
                    }
                    ActivityUtils.startActivityForResult(BankCardAddIdActivity.class, intent, 1024);
                } else {
                    // This branch sends an intent with no extras, not even stage_jump.
                    ActivityUtils.startActivityForResult(CreditPromoteActivity.class, intent, 1024);
                }
            }
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, intent, 1024);
        }
    }

    /**
     * Opens the full bill list for a logged-in user and the login screen otherwise.
     * onBillHomeClick and onLimitClick follow the same pattern with their own screens.
     */
    public void onBillAllClick(View view) {
        Intent intent = new Intent();
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivityForResult(StageBillAllListActivity.class, intent, 1024);
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, intent, 1024);
        }
    }

    public void onBillHomeClick(View view) {
        Intent intent = new Intent();
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivityForResult(StageBillHomeListActivity.class, intent, 1024);
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, intent, 1024);
        }
    }

    /**
     * Opens the tutorial page with no login check; its URL is the base URL plus a fixed path.
     */
    public void onTutorialClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("urlString", ((FanLiApplication) AlaConfig.getContext()).getBaseUrl() + "app/sys/fenbeiTutorial");
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    public void onLimitClick(View view) {
        Intent intent = new Intent();
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivityForResult(LimitListActivity.class, intent, 1024);
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, intent, 1024);
        }
    }
}
