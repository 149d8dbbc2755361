package com.cyrelix.www.auth.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.auth.AuthApi;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.auth.ui.RRIdConfirmActivity;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.ContactsSycModel;
import com.cyrelix.www.business.model.CreditPromoteModel;
import com.cyrelix.www.business.model.PhoneOperatorModel;
import com.cyrelix.www.business.model.ZMXYModel;
import com.cyrelix.www.business.ui.AuthUserInfoActivity;
import com.cyrelix.www.databinding.FragmentBasicAuthBinding;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.StageJumpEnum;
import com.cyrelix.www.utils.contacts.ContactsUtils;
import com.cyrelix.www.widget.dialog.CreditPromoteDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.protocol.ProtocolUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.ViewModel;

import retrofit2.Call;
import retrofit2.Response;

public class BasicAuthVM implements ProtocolUtils.OpenNativeHandler, ViewModel {
    private Activity activity;
    private FragmentBasicAuthBinding binding;

    public BasicAuthVM(Activity activity, FragmentBasicAuthBinding binding, String scene) {
        this.activity = activity;
        this.binding = binding;
        this.scene = scene;
    }

    private CreditPromoteModel promoteModel;

    /**
     * Routes native calls from web pages to openNative. unregisterNativeHandler passes null.
     */
    public void registerNativeHandler() {
        ProtocolUtils.setOpenNativeHandler(this);
    }

    public void unregisterNativeHandler() {
        ProtocolUtils.setOpenNativeHandler(null);
    }

    //实体认证
    public final ObservableField<String> faceText = new ObservableField<>();
    public final ObservableField<Integer> faceColor = new ObservableField<>();
    public final ObservableField<Drawable> faceIcon = new ObservableField<>();
    //银行卡
    public final ObservableField<String> bankcardText = new ObservableField<>();
    public final ObservableField<Integer> bankcardColor = new ObservableField<>();
    public final ObservableField<Drawable> bankcardIcon = new ObservableField<>();
    //芝麻信用
    public final ObservableField<String> zmDescText = new ObservableField<>();
    public final ObservableField<Integer> zmDescColor = new ObservableField<>();
    public final ObservableField<Drawable> zmIcon = new ObservableField<>();
    public final ObservableBoolean zmVisible = new ObservableBoolean(true);
    //运营商
    public final ObservableField<String> mobileText = new ObservableField<>();
    public final ObservableField<Integer> mobileColor = new ObservableField<>();
    public final ObservableField<Drawable> mobileIcon = new ObservableField<>();
    //通讯录
    public final ObservableField<String> contactText = new ObservableField<>();
    public final ObservableField<Integer> contactColor = new ObservableField<>();
    public final ObservableField<Drawable> contactIcon = new ObservableField<>();

    /**
     * Field initializers run before the constructor body, so this "" is always replaced by the
     * constructor argument, null included.
     */
    private String scene = "";

    private boolean authPending = false;

    /**
     * Y or P shows the next step. A shows it unless flag is N. Any other status leaves its
     * visibility as it was. Throws if promoteModel is null.
     */
    public void setPromoteModel(CreditPromoteModel promoteModel) {
        this.promoteModel = promoteModel;
        String status = promoteModel.getBasicStatus();
        if (ModelEnum.Y.getModel().equals(status) || ModelEnum.P.getModel().equals(status)) {
            binding.nextStep.setVisibility(View.VISIBLE);
        } else if (ModelEnum.A.getModel().equals(status)) {
            if(ModelEnum.N.getModel().equals(promoteModel.getFlag())){
                binding.nextStep.setVisibility(View.GONE);
            } else {
                binding.nextStep.setVisibility(View.VISIBLE);
            }
        }
        renderPromoteModel(promoteModel);
    }

    public static final String AUTH_RESULT_ACTION = "_auth_result";

    /**
     * Uses the application context, so it must be paired with unregisterAuthReceiver; Android
     * throws when unregistering a receiver that is not registered.
     */
    public void registerAuthReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(AUTH_RESULT_ACTION);
        AlaConfig.getContext().registerReceiver(authResultReceiver, filter);
    }

    public void unregisterAuthReceiver() {
        AlaConfig.getContext().unregisterReceiver(authResultReceiver);
    }

    /**
     * Any broadcast with AUTH_RESULT_ACTION fetches the model again for the current scene.
     */
    private BroadcastReceiver authResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(AUTH_RESULT_ACTION)) {
                refreshPromoteInfo();
            }
        }
    };

    public void refreshPromoteInfo() {
        JSONObject params = new JSONObject();
        params.put("scene", scene);
        Call<CreditPromoteModel> call = RDClient.getService(BusinessApi.class)
                .getCreditPromoteInfoV1(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CreditPromoteModel>() {
            @Override
            public void onSuccess(Call<CreditPromoteModel> call, Response<CreditPromoteModel> response) {
                // A null body is stored as well, so after it every click handler that checks
                // promoteModel does nothing until a later refresh succeeds.
                promoteModel = response.body();
                renderPromoteModel(promoteModel);
            }
        });
    }

    /**
     * Null shows a toast and keeps the previous model. For face, bank card and contacts, E shows
     * overdue and anything other than Y or E shows not done.
     */
    public void renderPromoteModel(CreditPromoteModel promoteModel) {
        if (promoteModel == null) {
            UIUtils.showToast(activity.getResources().getString(R.string.err_data_pull_refresh_hint));
        } else {
            this.promoteModel = promoteModel;
            //人脸识别
            if (MiscUtils.isNotEmpty(promoteModel.getFaceStatus()) && ModelEnum.Y.getModel().equals(promoteModel.getFaceStatus())) {
                applyStatusFields(3, faceText, faceColor, faceIcon);
            } else if (MiscUtils.isNotEmpty(promoteModel.getFaceStatus()) && ModelEnum.E.getModel().equals(promoteModel.getFaceStatus())) {
                faceText.set(activity.getResources().getString(R.string.credit_promote_do_auth));
                applyStatusFields(4, faceText, faceColor, faceIcon);
            } else {
                faceText.set(activity.getResources().getString(R.string.credit_promote_do_auth));
                applyStatusFields(0, faceText, faceColor, faceIcon);
            }
            //银行卡
            if (MiscUtils.isNotEmpty(promoteModel.getBankcardStatus()) && ModelEnum.Y.getModel().equals(promoteModel.getBankcardStatus())) {
                applyStatusFields(3, bankcardText, bankcardColor, bankcardIcon);
            } else if (MiscUtils.isNotEmpty(promoteModel.getBankcardStatus()) && ModelEnum.E.getModel().equals(promoteModel.getBankcardStatus())) {
                applyStatusFields(4, bankcardText, bankcardColor, bankcardIcon);
            } else {
                applyStatusFields(0, bankcardText, bankcardColor, bankcardIcon);
            }
            //芝麻信用
            renderZmModel(promoteModel.getZmModel());
            //运营商认证
            if (ModelEnum.Y.getModel().equals(promoteModel.getMobileStatus())) {
                applyStatusFields(3, mobileText, mobileColor, mobileIcon);
            } else if (ModelEnum.W.getModel().equals(promoteModel.getMobileStatus())) {
                applyStatusFields(1, mobileText, mobileColor, mobileIcon);
            } else if (ModelEnum.E.getModel().equals(promoteModel.getMobileStatus())) {
                applyStatusFields(4, mobileText, mobileColor, mobileIcon);
            } else if (ModelEnum.Y.getModel().equals(promoteModel.getGmtMobileExist())) {
                applyStatusFields(2, mobileText, mobileColor, mobileIcon);
            } else {
                applyStatusFields(0, mobileText, mobileColor, mobileIcon);
            }
            //通讯录
            if (MiscUtils.isNotEmpty(promoteModel.getTeldirStatus()) && ModelEnum.Y.getModel().equals(promoteModel.getTeldirStatus())) {
                applyStatusFields(3, contactText, contactColor, contactIcon);
            } else if (MiscUtils.isNotEmpty(promoteModel.getTeldirStatus()) && ModelEnum.E.getModel().equals(promoteModel.getTeldirStatus())) {
                applyStatusFields(4, contactText, contactColor, contactIcon);
            } else {
                applyStatusFields(0, contactText, contactColor, contactIcon);
            }
        }
    }

    //芝麻信用
    private void renderZmModel(CreditPromoteModel.ZmModel zmModel) {
        // A null zmModel leaves every Zhima field at its previous value.
        if (zmModel != null) {
            // The row is shown only for exactly "Y"; null or any other text hides it.
            zmVisible.set(zmModel.getIsShow() != null && zmModel.getIsShow().equals("Y"));
            zmDescText.set(zmModel.getZmDesc());
            //根据是否有跳转url修改icon
            zmIcon.set(ContextCompat.getDrawable(activity, MiscUtils.isEmpty(zmModel.getZmxyAuthUrl())
                    ? R.mipmap.ic_credit_auth_already : R.mipmap.ic_auth_right_arrow));
            //根据状态描述判断颜色
            int authColor;
            // A null description counts as not authenticated. Text is mapped to a code and the
            // code to a colour, so unknown text gets the authenticated colour.
            switch (zmModel.getZmDesc() == null ? "未认证" : zmModel.getZmDesc()) {
                case "重新认证":
                    authColor = 1;
                    break;
                case "重新提交":
                    authColor = 2;
                    break;
                case "未认证":
                    authColor = 3;
                    break;
                case "已认证":
                    authColor = 0;
                    break;
                default:
                    authColor = -1;
                    break;
            }
            int colorResId;
            switch (authColor) {
                case 0:
                    colorResId = R.color.color_auth_status_auth;
                    break;
                case 1:
                    colorResId = R.color.red;
                    break;
                case 2:
                    colorResId = R.color.red;
                    break;
                case 3:
                    colorResId = R.color.color_auth_status_not_auth;
                    break;
                default:
                    colorResId = R.color.color_auth_status_auth;
                    break;
            }
            zmDescColor.set(activity.getResources().getColor(colorResId));

        }
    }

    public void onIdentityClick(View v) {
        // Does nothing until a model has been loaded or set.
        if (promoteModel != null) {
            Intent intent = new Intent();
            intent.putExtra("band_card_name", promoteModel.getRealName());
            intent.putExtra("setting_pay_id_number", promoteModel.getIdNumber());
            ActivityUtils.startActivity(RRIdConfirmActivity.class, intent);
        }
    }

    //银行卡确认
    public void onBankcardClick(View v) {
        // "N" means no card, so the add-card flow runs in the auth stage and passes on the host
        // intent's credit_promote_scene. Otherwise the existing card details are shown.
        if (promoteModel != null) {
            if ("N".equals(promoteModel.getBankcardStatus())) {
                Intent intent = new Intent();
                intent.putExtra("band_card_name", promoteModel.getRealName());
                intent.putExtra("setting_pay_id_number", promoteModel.getIdNumber());
                intent.putExtra("stage_jump", StageJumpEnum.STAGE_AUTH.getModel());
                intent.putExtra("credit_promote_scene",activity.getIntent().getStringExtra("credit_promote_scene"));
                ActivityUtils.startActivity(BankCardAddIdActivity.class, intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("band_card_name", promoteModel.getRealName());
                intent.putExtra("setting_pay_card_number", promoteModel.getBankCard());
                intent.putExtra("setting_pay_phone", promoteModel.getPhoneNum());
                intent.putExtra("is_upload_image", promoteModel.getIsUploadImage());
                ActivityUtils.startActivity(AuthUserInfoActivity.class, intent);
            }
        }
    }

    //芝麻信用
    public void onZmxyClick(View v) {
        StatisticsUtils.onEvent(Event.DO_PROMOTE_ZMXY.getEventId(), Event.DO_PROMOTE_ZMXY.getEventName());
        // The event is logged on every tap, even when nothing opens. A bound card and a non-empty
        // URL are both needed.
        if (promoteModel != null && promoteModel.getZmModel() != null) {
            if ("N".equals(promoteModel.getBankcardStatus())) {
                UIUtils.showToast(activity.getResources().getString(R.string.auth_bank_bard_unbind));
            } else if (MiscUtils.isEmpty(promoteModel.getZmModel().getZmxyAuthUrl())) {
                UIUtils.showToast(activity.getResources().getString(R.string.credit_idf_toast));
            } else {
                openZmxyAuthPage();
            }
        }
    }

    //运营商认证
    public void onOperatorClick(View v) {
        StatisticsUtils.onEvent(Event.DO_PROMOTE_OPERATOR.getEventId(), Event.DO_PROMOTE_OPERATOR.getEventName());
        if (promoteModel != null) {
            // Bank card binding is checked first, so an unbound card blocks every mobile state.
            if ("N".equals(promoteModel.getBankcardStatus())) {
                UIUtils.showToast(activity.getResources().getString(R.string.auth_bank_bard_unbind));
            } else if (ModelEnum.Y.getModel().equals(promoteModel.getMobileStatus())) {
                // The single-button dialog is also wired to requestMobileAuth, so confirming it
                // starts a new mobile auth as well.
                if (ModelEnum.A.getModel().equals(promoteModel.getRiskStatus())) {
                    showMobileSuccessDialog(activity.getResources().getString(R.string.credit_promote_mobile_auth_success));
                } else {
                    showMobileSuccessDialog(activity.getResources().getString(R.string.credit_promote_mobile_success));
                }
            } else if (ModelEnum.W.getModel().equals(promoteModel.getMobileStatus())) {
                mobileText.set(ModelEnum.W.getDesc());
                showMobileSuccessDialog(activity.getResources().getString(R.string.credit_promote_mobile_ing));
            } else if (ModelEnum.N.getModel().equals(promoteModel.getMobileStatus())
                    || ModelEnum.E.getModel().equals(promoteModel.getMobileStatus())) {
                // A first attempt goes straight to auth; a repeat needs confirmation. Statuses
                // other than Y, W, N and E do nothing.
                if (ModelEnum.N.getModel().equals(promoteModel.getGmtMobileExist())) {
                    //第一次认证，直接弹运营商认证
                    requestMobileAuth();
                } else {
                    //非第一次认证弹窗提示重新认证，点击确定之后再运营商认证
                    showMobileRetryDialog(activity.getResources().getString(R.string.credit_promote_mobile_auth_again));
                }
            }
        }
    }

    //显示运营商提示弹窗，只有一个按钮
    private void showMobileSuccessDialog(String contentText) {
        String ensure = activity.getResources().getString(R.string.credit_promote_mobile_sure);
        // The empty label goes with View.GONE, so only the left button shows.
        String cancel = "";
        showConfirmDialog(contentText, ensure, cancel, View.GONE);
    }

    //显示运营商重新认证弹窗
    private void showMobileRetryDialog(String contentText) {
        String ensure = activity.getResources().getString(R.string.credit_promote_mobile_give_up);
        String cancel = activity.getResources().getString(R.string.credit_promote_mobile_again);
        showConfirmDialog(contentText, ensure, cancel, View.VISIBLE);
    }

    //显示确认弹窗，确认后请求运营商授权
    private void showConfirmDialog(String contentText, String ensureText, String cancelText, int type) {
        CreditPromoteDialog dialog = new CreditPromoteDialog(activity);
        dialog.setContent(contentText);
        dialog.setLeftButtonText(ensureText);
        dialog.setRightButtonText(cancelText);
        dialog.setRightButtonVisibility(type);
        dialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View view) {
                requestMobileAuth();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //请求运营商授权
    private void requestMobileAuth() {
        Call<PhoneOperatorModel> call = RDClient.getService(AuthApi.class).authMobile();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<PhoneOperatorModel>() {
            @Override
            public void onSuccess(Call<PhoneOperatorModel> call, Response<PhoneOperatorModel> response) {
                // A null body shows an error toast; a body with an empty URL is ignored without
                // feedback.
                if (response.body() != null) {
                    String authUrl = response.body().getUrl();
                    if (MiscUtils.isNotEmpty(authUrl)) {
                        Intent intent = new Intent();
                        intent.putExtra("urlString", authUrl);
                        ActivityUtils.startActivity(HTML5WebView.class, intent);
                    }
                } else {
                    UIUtils.showToast(activity.getResources().getString(R.string.credit_promote_phone_err));
                }
            }
        });
    }

    //通讯录认证
    public void onContactClick(View v) {
        StatisticsUtils.onEvent(Event.DO_PROMOTE_CONTACT.getEventId(), Event.DO_PROMOTE_CONTACT.getEventName());
        // An existing directory needs confirmation before it is uploaded again. The unbound-card
        // check is reached only when the status is not Y. A null model falls through to
        // syncContacts.
        if (promoteModel != null && ModelEnum.Y.getModel().equals(promoteModel.getTeldirStatus())) {
            CreditPromoteDialog dialog = new CreditPromoteDialog(activity);
            dialog.setContent(activity.getResources().getString(R.string.credit_promote_contact_update));
            dialog.setLeftButtonText(activity.getResources().getString(R.string.credit_promote_mobile_give_up));
            dialog.setRightButtonText(activity.getResources().getString(R.string.credit_promote_mobile_again));
            dialog.setRightButtonVisibility(View.VISIBLE);
            dialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
                @Override
                public void onMakeSure(Dialog dialog, View view) {
                    syncContacts();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (promoteModel != null && "N".equals(promoteModel.getBankcardStatus())) {
            UIUtils.showToast(activity.getResources().getString(R.string.auth_bank_bard_unbind));
        } else {
            syncContacts();
        }
    }

    /**
     * Callers must ensure getZmModel() is non-null, because it is dereferenced here. Clearing
     * authPending lets the next notify from this page be handled.
     */
    private void openZmxyAuthPage() {
        if (promoteModel != null && (MiscUtils.isNotEmpty(promoteModel.getZmModel().getZmxyAuthUrl()))) {
            //标记没提交
            authPending = false;
            Intent intent = new Intent();
            intent.putExtra("urlString", promoteModel.getZmModel().getZmxyAuthUrl());
            ActivityUtils.startActivity(HTML5WebView.class, intent);
        }
    }

    @Override
    public void openNative(String url, String param, String extra) {
        // The Zhima callback can arrive more than once; authPending lets only the first through,
        // and only openZmxyAuthPage clears it again. param is sent as respBody and extra as sign.
        if ("/third/zm/authNotify".equals(url)) {
            if (!authPending) {
                authPending = true;
                JSONObject json = new JSONObject();
                json.put("respBody", param);
                json.put("sign", extra);
                Call<ZMXYModel> call = RDClient.getService(AuthApi.class)
                        .authCredit(json);
                NetworkUtil.showLoading(activity, call);
                // Success and failure both pop the web page, but only success refreshes the host.
                // The refresh casts activity, so the host must be a CreditPromoteActivity.
                call.enqueue(new RequestCallBack<ZMXYModel>() {

                    @Override
                    public void onSuccess(Call<ZMXYModel> call, Response<ZMXYModel> response) {
                        ((CreditPromoteActivity)activity).refreshData();
                        ActivityUtils.finishActivity(HTML5WebView.class);

                    }

                    @Override
                    public void onFailure(Call<ZMXYModel> call, Throwable t) {
                        super.onFailure(call, t);
                        ActivityUtils.finishActivity(HTML5WebView.class);
                    }
                });
            }
        } else if ("/fanbei-mobile".equals(url) && "/app/sys/authBack".equals(extra)) {
            ActivityUtils.finishActivity(HTML5WebView.class);
            JSONObject paramsJson = JSONObject.parseObject(param);
            if ("1".equals(paramsJson.getString("refreshStatus"))) {
                applyStatusFields(1, mobileText, mobileColor, mobileIcon);
            }
        }
    }

    private void syncContacts() {
        // Without the permission this only requests it, using code 43690, and returns; nothing is
        // uploaded on this call.
        if (!PermissionCheck.getInstance().hasPermissions(activity, "android.permission.READ_CONTACTS")) {
            PermissionCheck.getInstance().requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"}, 43690);
        } else {
            String contacts = ContactsUtils.getContactsJson(activity);
            JSONObject json = new JSONObject();
            json.put("contacts", contacts);
            json.put("scene", scene);
            Call<ContactsSycModel> call = RDClient.getService(AuthApi.class).authContacts(json);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<ContactsSycModel>() {

                @Override
                public void onSuccess(Call<ContactsSycModel> call, Response<ContactsSycModel> response) {
                    // Marks the directory done locally before the host reloads, so the model reads
                    // Y even before fresh data arrives.
                    if (promoteModel != null) {
                        promoteModel.setTeldirStatus(ModelEnum.Y.getModel());
                    }
                    ((CreditPromoteActivity)activity).refreshData();
                }
            });
        }
    }

    /**
     * The status codes are 0 not done, 1 in progress, 2 recommit (red), 3 done and 4 overdue
     * (red); any other value leaves the fields unchanged. The bank card row is found by reference
     * equality with bankcardText and uses bind wording in states 0 and 3.
     */
    private void applyStatusFields(int status, ObservableField<String> statusText,
                                   ObservableField<Integer> statusColor,
                                   ObservableField<Drawable> statusIcon) {
        Resources res = activity.getResources();
        switch (status) {
            case 0:
                statusText.set(statusText == bankcardText ?
                        res.getString(R.string.credit_promote_bind_card_unbind) : res.getString(R.string.credit_promote_do_auth));
                statusColor.set(ContextCompat.getColor(activity, R.color.color_auth_status_not_auth));
                statusIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_auth_right_arrow));
                break;
            case 1:
                statusText.set(ModelEnum.W.getDesc());
                statusIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_auth_right_arrow));
                statusColor.set(ContextCompat.getColor(activity, R.color.color_auth_status_auth_ing));
                break;
            case 2:
                statusText.set(activity.getResources().getString(R.string.basic_auth_recommit));
                statusColor.set(ContextCompat.getColor(activity, R.color.red));
                statusIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_auth_right_arrow));
                break;
            case 3:
                statusText.set(statusText == bankcardText ? res.getString(R.string.credit_promote_bind_card_bind) : res.getString(R.string.credit_promote_auth));
                statusIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_credit_auth_already));
                statusColor.set(ContextCompat.getColor(activity, R.color.color_auth_status_auth));
                res.getString(R.string.credit_promote_auth);
                break;
            case 4:
                statusText.set(activity.getResources().getString(R.string.basic_auth_overdue));
                statusColor.set(ContextCompat.getColor(activity, R.color.red));
                statusIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_auth_right_arrow));
                break;
            default:
                break;
        }
    }
}
