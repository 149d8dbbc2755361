/*
 * Runs the launch screen's logic: it restores the logged-in flag from stored login data, warns
 * when offline and posts device identifiers to fetch a launch image. A returned image URL is
 * shown, and handler messages then run a permission check and a countdown before opening the guide
 * or main screen; with no image the user goes there at once. A 3000 ms timer moves on if no
 * response has arrived and marks the launch as timed out, so a late response is ignored. A launch
 * count of 0 routes to the guide screen instead of the main one.
 */
package com.cyrelix.www;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.tongdun.android.shell.FMAgent;

import com.cyrelix.www.grayloginRegister.model.CodeConfirmModel;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.Permissions;
import com.alibaba.fastjson.JSONObject;
import com.bqs.risk.df.android.BqsDF;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.log.Logger;
import com.framework.core.vm.BaseVM;
import com.umeng.analytics.AnalyticsConfig;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class SplashVM extends BaseVM {


    /**
     * Countdown length; ticks at about 3200, 2200 and 1200 ms left show 3, 2 and 1 after integer
     * division.
     */
    private static final int AD_DISPLAY_MS = 3200;
    /**
     * Both the deadline for the launch image response and the bound below which the countdown is
     * shown.
     */
    private static final int AD_TIMEOUT_MS = 3000;
    private static final int MSG_SKIP_AD = 1;
    private static final int MSG_GO_MAIN = 2;
    private static final int MSG_CHECK_PERMISSION = 153;
    private static final int REQUEST_CODE_AD = 256;

    /**
     * Milliseconds from construction to the image response; 0 means no response yet, which the
     * timeout runnable tests.
     */
    private long adLoadTime = 0;
    public final ObservableField<String> splashImageUrl = new ObservableField<>();
    public final ObservableField<String> adCountdownText = new ObservableField<>();
    private String adJumpUrl;
    private CountDownTimer countDownTimer;
    private final Activity activity;
    private SplashHandler handler;
    private long startTime;
    /**
     * Set by the timeout so that a response arriving later does not navigate a second time.
     */
    private boolean launchTimedOut = false;

    /**
     * The handler keeps the activity weakly and uses it only to finish it, while this object keeps
     * a strong reference for navigation and resources.
     */
    SplashVM(SplashActivity activity) {
        this.activity = activity;
        handler = new SplashHandler(activity);
        // Taken before the request is sent, so adLoadTime covers the whole wait.
        startTime = System.currentTimeMillis();
        loadLoginState();
        if (!InfoUtils.isNetworkConnected()) {
            UIUtils.showToast("请求失败，请检查网络");
        }
        initData();
    }

    private void loadLoginState() {
        CodeConfirmModel codeConfirmModel = SharedInfo.getInstance().getEntity(CodeConfirmModel.class);
        LoginModel loginModel = SharedInfo.getInstance().getEntity(LoginModel.class);
        // Logged in needs a non-empty token plus any of: no user, an empty user name, a stored
        // CodeConfirmModel, or a non-empty password. Example: a token and a user named x, with no
        // CodeConfirmModel and an empty password, gives logged out.
        if (loginModel != null && MiscUtils.isNotEmpty(loginModel.getToken())
                && (loginModel.getUser() == null || !MiscUtils.isNotEmpty(loginModel.getUser().getUserName())
                || codeConfirmModel != null || MiscUtils.isNotEmpty(loginModel.getUser().getUserPwd()))) {
            AlaConfig.setAccountProvider(LoginVM.STORED_ACCOUNT);
            AlaConfig.setLogin(true);
        } else {
            AlaConfig.setLogin(false);
        }
    }

    private void launchSplashRequest() {
        JSONObject json = new JSONObject();
        String deviceInfo = FMAgent.onEvent(activity);
        // The blackBox and wifi_mac fields are sent only when non-empty; the other identifiers are
        // put as returned.
        if (MiscUtils.isNotEmpty(deviceInfo)) {
            json.put("blackBox", deviceInfo);
        }
        String bqsDFBlackbox = BqsDF.getTokenKey();
        json.put("bqsBlackBox", bqsDFBlackbox);
        json.put("IMEI", InfoUtils.getDeviceId());
        json.put("AndroidID", InfoUtils.getAndroidId(activity));
        String macAddr = InfoUtils.getMacAddress(activity.getApplication());
        if (!TextUtils.isEmpty(macAddr)) {
            json.put("wifi_mac", macAddr);
        }
        json.put("uuid", InfoUtils.getUuid());
        AppApi appApi = RDClient.getService(AppApi.class);
        Call<SplashModel> call = appApi.appLaunchImage(json);
        call.enqueue(new RequestCallBack<SplashModel>() {
            @Override
            public void onSuccess(Call<SplashModel> call, Response<SplashModel> response) {
                // Once the timeout has navigated, the response is dropped.
                if (launchTimedOut) {
                    return;
                }
                long responseTime = System.currentTimeMillis();
                // Example: a response 1200 ms after construction gives 1200, which is under
                // AD_TIMEOUT_MS, so the countdown is shown later.
                adLoadTime = responseTime - startTime;
                // With an image URL the screen waits on the handler flow; without one it leaves
                // straight away for the guide or main screen.
                if (response != null && MiscUtils.isNotEmpty(response.body().getImageUrl())) {
                    splashImageUrl.set(response.body().getImageUrl());
                    adJumpUrl = response.body().getAdvertiseUrl();
                    handler.sendEmptyMessage(MSG_CHECK_PERMISSION);
                } else {
                    if (AlaConfig.getLaunchCount() == 0) {
                        ActivityUtils.startActivity(GuideActivity.class);
                    } else {
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                    ActivityUtils.finishActivity(activity);
                }
            }
        });
        // Scheduled right after sending; at 3000 ms it navigates only if no onSuccess has set
        // adLoadTime, so a request that never reaches onSuccess also ends here.
        AlaConfig.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adLoadTime == 0) {
                    launchTimedOut = true;
                    if (AlaConfig.getLaunchCount() == 0) {
                        ActivityUtils.startActivity(GuideActivity.class);
                    } else {
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                    ActivityUtils.finishActivity(activity);
                }
            }
        }, AD_TIMEOUT_MS);
    }


    private void checkForAuth() {
        JSONObject param = new JSONObject();
        String channelCode = AnalyticsConfig.getChannel(activity);
        if (MiscUtils.isNotEmpty(channelCode)) {
            param.put("channelCode", channelCode);
        }
        RDClient.getService(AppApi.class).checkVersion(param).enqueue(new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(Call<JSONObject> call, Response<JSONObject> response) {
                String isForAuth = response.body().getString("isForAuth");
                if (ModelEnum.Y.getModel().equals(isForAuth)) {
                    AlaConfig.setForAuth(true);
                } else {
                    AlaConfig.setForAuth(false);
                }
            }
        });
    }

    private void initData() {
        launchSplashRequest();
    }

    /**
     * Skip button: leaves at once for the guide or main screen, chosen by launch count.
     */
    public void onEnterClick(View view) {
        if (AlaConfig.getLaunchCount() == 0) {
            ActivityUtils.startActivity(GuideActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        ActivityUtils.finishActivity(activity);
    }

    /**
     * Ignored without a jump URL. Otherwise the ad opens in the web screen for a result, and the
     * countdown stops so it cannot navigate away while the ad is open.
     */
    public void onAdClick(View view) {
        if (MiscUtils.isNotEmpty(adJumpUrl)) {
            Intent intent = new Intent();
            intent.putExtra("urlString", adJumpUrl);
            ActivityUtils.startActivityForResult(HTML5WebView.class, intent, REQUEST_CODE_AD);
            cancelCountDown();
        }
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the ad screen continues the launch; any other result does nothing
        // here.
        if (requestCode == REQUEST_CODE_AD && resultCode == Activity.RESULT_OK) {
            if (AlaConfig.getLaunchCount() == 0) {
                ActivityUtils.startActivity(GuideActivity.class);
            } else {
                ActivityUtils.startActivity(MainActivity.class);
            }
            ActivityUtils.finishActivity(activity);
        }
    }

    /**
     * Grant results are not read: any permission answer moves on to the main-screen countdown.
     */
    void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        handler.sendEmptyMessage(MSG_GO_MAIN);
    }

    /**
     * An inner class, so it reads the view model's fields directly; the weak reference is used
     * only to finish the activity.
     */
    private class SplashHandler extends Handler {
        WeakReference<SplashActivity> activityRef;

        SplashHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // On the first launch the permission check is skipped and the guide path is taken.
                // Later launches need REQUIRED_PERMISSIONS, either already held or requested, and
                // the answer arrives through handlePermissionResult.
                case MSG_CHECK_PERMISSION:
                    if (AlaConfig.getLaunchCount() == 0) {
                        sendEmptyMessage(MSG_SKIP_AD);
                    } else {
                        if (PermissionCheck.getInstance().hasPermissions(activity, Permissions.REQUIRED_PERMISSIONS)) {
                            sendEmptyMessage(MSG_GO_MAIN);
                        } else {
                            PermissionCheck.getInstance().requestPermissions(activity, Permissions.REQUIRED_PERMISSIONS, 0xAAAA);
                        }
                    }
                    break;
                case MSG_SKIP_AD:
                    //广告加载未超时则显示倒计时，结束后进入引导页
                    if (adLoadTime < AD_TIMEOUT_MS) {
                        visible.set(true);
                        // Stored in the field so cancelCountDown can stop it. Each tick shows the
                        // whole seconds left, so 2200 ms gives 2, and posts the label update to
                        // the UI thread.
                        countDownTimer = new CountDownTimer(AD_DISPLAY_MS, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                String skip = String.format(activity.getResources().getString(R.string.splash_ad_time), millisUntilFinished / 1000);
                                AlaConfig.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adCountdownText.set(skip);
                                    }
                                });
                            }

                            @Override
                            public void onFinish() {
                                ActivityUtils.startActivity(GuideActivity.class);
                                ActivityUtils.finishActivity(activityRef.get());
                            }
                        }.start();
                    } else {
                        // Without the countdown it navigates at once, posted to the UI thread.
                        AlaConfig.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtils.startActivity(GuideActivity.class);
                                ActivityUtils.finishActivity(activityRef.get());
                            }
                        });
                    }
                    break;
                case MSG_GO_MAIN:
                    // Same flow as MSG_SKIP_AD, but it ends at the main screen.
                    if (adLoadTime < AD_TIMEOUT_MS) {
                        visible.set(true);
                        Logger.debug("splash", "adLoadTime = " + adLoadTime);
                        //广告加载未超时则显示倒计时，结束后进入首页
                        countDownTimer = new CountDownTimer(AD_DISPLAY_MS, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                String skip = String.format(activity.getResources().getString(R.string.splash_ad_time), millisUntilFinished / 1000);
                                Logger.debug("splash", "skip = " + skip);
                                AlaConfig.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adCountdownText.set(skip);
                                    }
                                });
                            }

                            @Override
                            public void onFinish() {
                                ActivityUtils.startActivity(MainActivity.class);
                                ActivityUtils.finishActivity(activityRef.get());
                            }
                        }.start();
                    } else {
                        AlaConfig.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtils.startActivity(MainActivity.class);
                                ActivityUtils.finishActivity(activityRef.get());
                            }
                        });
                    }
                    break;
            }
        }
    }
}
