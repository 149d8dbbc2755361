/*
 * Backs the add-bank-card screen: it groups the phone digits, keeps the submit button's enabled
 * state in step with the inputs, and drives a two-request bind flow. onSendCaptchaClick posts the
 * card number from the launching intent, the unspaced phone and the chosen bank, stores the bankId
 * the server returns and starts a 60-second countdown on tvAgreement. onBindClick then validates
 * in a fixed order and either binds at once, first fetches the account's pay-password flag, or
 * opens the set-password dialog with the code. The stageJump extra read in the constructor decides
 * where a successful bind leads. selectedCardType is only set when onActivityResult is called with
 * the card-type screen's result.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.auth.AuthApi;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.model.SendAddBindBankcardMsgModel;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.databinding.ActivityBankCardAddBinding;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.MineModel;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.BankCardTypeModel;
import com.cyrelix.www.user.model.BankCardUploadModel;
import com.cyrelix.www.user.ui.BankCardAddActivity;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.user.ui.BankCardListActivity;
import com.cyrelix.www.user.ui.BankCardTypeActivity;
import com.cyrelix.www.user.ui.SettingActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.InputCheck;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.StageJumpEnum;
import com.cyrelix.www.widget.dialog.BottomPwdSetDialog;
import com.cyrelix.www.widget.dialog.NoticeImageDialog;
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
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardAddVM extends BaseVM {
    public final ObservableField<String> bankName = new ObservableField<>();
    /**
     * Set when a bind is attempted with no card type, and cleared to null once a type is chosen.
     */
    public final ObservableField<String> cardTypeError = new ObservableField<>();
    public final ObservableField<String> phoneError = new ObservableField<>();
    public final ObservableField<String> buttonText = new ObservableField<>();
    private final ActivityBankCardAddBinding binding;
    private final String stageJump;//跳转标志
    /**
     * Comes from the launching intent, not from etCardNo; it is what the send-code request and the
     * select-bank result carry.
     */
    private String cardNumber = "";//银行卡卡号
    private String creditPromoteScene = "";//欲提额的场景
    private String cashierOrderId = "";//待付款订单号
    private String realName = "";//姓名
    private String idNumber = "";//身份证号
    /**
     * Null means the account's pay-password flag is unknown; askPayPasswordFlag replaces it with
     * the Y or N model value, and only the exact Y value lets checkInputs bind directly.
     */
    private String payPassword = "";//支付密码
    /**
     * Created once in the constructor and restarted after each successful send-code request.
     */
    private CountDownTimer countDownTimer;
    public final ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcher = new ObservableField<>();
    /**
     * InputCheck reads these lists on every text or check change; they start empty, so only fields
     * added to them affect submitEnabled.
     */
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public LinkedList<CheckBox> checkBoxes = new LinkedList<>();
    /**
     * Starts false, so the submit button stays disabled until InputCheck accepts the listed
     * inputs.
     */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    public EditTextFormat.EditTextFormatWatcher editWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            // Enabled only when InputCheck.checkInputs accepts the listed fields; the first edit
            // also swaps the constructor's long label for the short bind label.
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            buttonText.set("绑  卡");
            // ObservableField.set does not notify when the same value is set again, so
            // notifyChange forces bound views to refresh.
            submitEnabled.notifyChange();
        }
    };
    public EditTextFormat.CheckBoxCheckedWatcher checkBoxWatcher = new EditTextFormat.CheckBoxCheckedWatcher() {
        @Override
        public void onCheckedChanged(boolean isChecked) {
            // Same recomputation as editWatcher, so ticking or unticking a box re-evaluates the
            // text fields too.
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            buttonText.set("绑  卡");
            submitEnabled.notifyChange();
        }
    };
    private BankCardTypeModel selectedCardType;
    private Activity activity;
    /**
     * Zero until a send-code request succeeds; checkInputs refuses to bind while it is zero, and
     * each new send-code response overwrites it.
     */
    private long bankId = 0;

    public BankCardAddVM(Activity activity, ActivityBankCardAddBinding binding, View layout) {
        this.activity = activity;
        this.binding = binding;
        Intent intent = activity.getIntent();
        // Any of these extras may be absent and then reads as null: a null stageJump falls through
        // to the last branch of submitBindCard, and a null payPassword makes checkInputs call
        // askPayPasswordFlag.
        stageJump = intent.getStringExtra("stage_jump");
        cardNumber = intent.getStringExtra("setting_pay_card_number");
        creditPromoteScene = intent.getStringExtra("credit_promote_scene");
        cashierOrderId = intent.getStringExtra("cashier_orderId");
        realName = intent.getStringExtra("band_card_name");
        idNumber = intent.getStringExtra("setting_pay_id_number");
        payPassword = intent.getStringExtra("setting_pay_pwd");
        buttonText.set("添加并提交银行卡");
        // 60000 ms with 1000 ms ticks; each tick shows whole seconds left, so 45300 ms shows 45s,
        // and the control stays disabled until onFinish re-enables it.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvAgreement.setEnabled(false);
                binding.tvAgreement.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.x24));
                binding.tvAgreement.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvAgreement.setEnabled(true);
                binding.tvAgreement.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.x28));
                binding.tvAgreement.setText("重新发送");
            }
        };
        // The phone field shows its digits grouped 3-4-4, the 13-character form the checks count.
        mobileWatcher.set(new ViewBindingAdapter.MobileWatcher() {
            @Override
            public void onMobileChanged(EditText view, String mobile) {
                // Spaces go in at index 7 before index 3 so the first insert does not shift the
                // second: 13812345678 becomes 1381234 5678, then 138 1234 5678.
                StringBuilder shown = new StringBuilder(mobile);
                if (shown.length() > 7) {
                    shown.insert(7, ' ');
                }
                if (shown.length() > 3) {
                    shown.insert(3, ' ');
                }
                // The field is only rewritten when the grouped text differs, and the cursor is
                // then moved to the end.
                if (!shown.toString().equals(view.getText().toString())) {
                    view.setText(shown);
                    view.setSelection(shown.length());
                }
            }
        });
        // 手机字段输入完成后提示
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only acts when focus leaves the field: a number shorter than the grouped form
                // shows the error hint, a full one hides it again.
                if (!hasFocus) {
                    if (binding.etPhone.getText().toString().length() < 13) {
                        phoneError.set(activity.getResources().getString(R.string.bank_card_add_card_phone_err_toast));
                        binding.tvCaptchaHint.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCaptchaHint.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Both hints start hidden; checkInputs and the focus listener show them, while
        // onActivityResult and the focus listener hide them.
        binding.tvPhoneHint.setVisibility(View.GONE);
        binding.tvCaptchaHint.setVisibility(View.GONE);
        AppUtils.trackEvent("/auth/bindBankCard");
    }

    /**
     * 绑卡按钮点击
     */
    public void onBindClick(View v) {
        StatisticsUtils.onEvent(Event.DO_AUTH_BIND_BANK_CAR.getEventId(),
                Event.DO_AUTH_BIND_BANK_CAR.getEventName());
        checkInputs();
    }


    private void checkInputs() {
        // The order of checks decides which single message appears: card type, phone length, code
        // field, agreement box, a sent code, then the pay-password flag.
        if (selectedCardType == null) {
            cardTypeError.set(activity.getResources().getString(R.string.bank_card_add_card_card_type_toast));
            binding.tvPhoneHint.setVisibility(View.VISIBLE);
        } else if (binding.etPhone.getText().toString().length() < 13) {
            phoneError.set(activity.getResources().getString(R.string.bank_card_add_card_no_phone));
            binding.tvCaptchaHint.setVisibility(View.VISIBLE);
        } else {
            // The etCardNo text is what is sent as the verification code, both as smsCode and
            // through setVerifyCode.
            String number = binding.etCardNo.getText().toString();
            if (MiscUtils.isEmpty(number)) {
                UIUtils.showToast(R.string.bank_card_add_card_no_toast);
            } else if (!binding.cbAgree.isChecked()) {
                UIUtils.showToast(R.string.bank_card_add_agreement_toast);
            } else if (bankId == 0) {
                UIUtils.showToast(R.string.bank_card_add_card_captcha_toast);
            } else if (payPassword == null) {
                askPayPasswordFlag();
            } else if (ModelEnum.Y.getModel().equals(payPassword)) {
                submitBindCard(number);
            } else {
                // Without a pay password, the dialog that sets one binds the card with the code.
                BankCardUploadModel upload = new BankCardUploadModel();
                upload.setBankId((int) bankId);
                upload.setVerifyCode(number);
                showPayPwdDialog(upload);
            }
        }
    }

    /**
     * Opened without the account's pay-password flag (from a payment screen): asks the account, as
     * BankCardListVM does, so a user who has a pay password keeps it; then checks again.
     */
    private void askPayPasswordFlag() {
        Call<MineModel> call = RDClient.getService(MainApi.class).getMineInfoV2();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<MineModel>() {
            @Override
            public void onSuccess(Call<MineModel> call, Response<MineModel> response) {
                // Any value other than Y, null included, is stored as N, so the repeated
                // checkInputs cannot reach this request again.
                payPassword = ModelEnum.Y.getModel().equals(response.body().getIsPayPwd()) ? ModelEnum.Y.getModel() : ModelEnum.N.getModel();
                checkInputs();
            }
        });
    }

    private void submitBindCard(String number) {
        JSONObject param = new JSONObject();
        // Only reached when payPassword equals the Y model value, which is what goes out as
        // newPassword.
        param.put("bankCardId", String.valueOf(bankId));
        param.put("smsCode", number);
        param.put("idNumber", idNumber);
        param.put("realname", realName);
        param.put("newPassword", payPassword);
        Call<ApiResponse> call = RDClient.getService(AuthApi.class).submitBindBankcard(param);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                StatisticsUtils.onEvent(Event.DO_AUTH_BIND_BANK_CAR_SUCCESS.getEventId(),
                        Event.DO_AUTH_BIND_BANK_CAR_SUCCESS.getEventName());
                // With a null body only the success event is logged and the screen stays open.
                if (response.body() != null) {
                    Intent intent = new Intent();
                    // These extras travel with every branch that hands intent on: the
                    // CreditPromoteActivity branches and the SELECT_BANK result.
                    intent.putExtra("stage_jump", stageJump);
                    intent.putExtra("credit_promote_scene", creditPromoteScene);
                    // A null or unknown stageJump matches none of these equals calls and lands in
                    // the final else, which acts like the auth flow.
                    if (StageJumpEnum.STAGE_BANK_CARD.getModel().equals(stageJump)) {//银行卡列表
                        ActivityUtils.finishUntil(BankCardListActivity.class);
                    } else if (StageJumpEnum.STAGE_SET_PAY_PWD.getModel().equals(stageJump)) {//设置支付密码跳转
                        ActivityUtils.startActivity(SettingActivity.class);
                    } else if (StageJumpEnum.STAGE_AUTH.getModel().equals(stageJump) ||
                            StageJumpEnum.STAGE_LIMIT_AUTH.getModel().equals(stageJump) ||
                            StageJumpEnum.STAGE_ORAL_ACTIVITY.getModel().equals(stageJump)) {//认证流程
                        finishAuthActivities();
                        ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                    } else if (StageJumpEnum.STAGE_TRADE_SCAN.getModel().equals(stageJump)) {//扫一扫交易跳转
                        finishAuthActivities();
                        ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                    } else if (StageJumpEnum.STAGE_SELECT_BANK.getModel().equals(stageJump)) {//选择银行卡后返回
                        // Without a chosen type the result carries no card model, only the two
                        // extras.
                        if (selectedCardType != null) {
                            BankCardModel bankCardModel = new BankCardModel();
                            bankCardModel.setBankName(selectedCardType.getBankName());
                            bankCardModel.setBankIcon(selectedCardType.getBankIcon());
                            bankCardModel.setRid(selectedCardType.getRid());
                            bankCardModel.setCardNumber(cardNumber);
                            intent.putExtra("dialog_select_bank_card_result", bankCardModel);
                        }
                        ActivityUtils.finishWithResult(activity, intent);
                    } else if (StageJumpEnum.STAGE_CASHIER.getModel().equals(stageJump)) {
                        // The cashier caller gets RESULT_OK with no data.
                        activity.setResult(Activity.RESULT_OK);
                        ActivityUtils.finishActivity(activity);
                    } else {
                        finishAuthActivities();
                        ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                    }
                }
            }
        });
    }

    /**
     * Closes the ID auth screen and both add-card screens, BankCardAddActivity included, before
     * the credit promote screen opens.
     */
    private void finishAuthActivities() {
        ActivityUtils.finishActivity(RRIdAuthActivity.class);
        ActivityUtils.finishActivity(BankCardAddActivity.class);
        ActivityUtils.finishActivity(BankCardAddIdActivity.class);
    }

    private void showPayPwdDialog(BankCardUploadModel bankCardUploadModel) {
        // The dialog receives the bank id and code in the upload model, plus stage, scene and card
        // type, and continues the bind from there.
        BottomPwdSetDialog.Builder builder = new BottomPwdSetDialog.Builder(activity, bankCardUploadModel);
        builder.setTitle("设置支付密码")
                .setHint("为保障您的资金安全，请设置密码")
                .setStage(stageJump)
                .setCreditPromoteScene(creditPromoteScene)
                .setCardType(selectedCardType)
                .create()
                .show();
    }

    /**
     * 卡类型点击
     */
    public void onCardTypeClick(View view) {
        Intent intent = new Intent();
        // Passes the current choice to the type list; the answer comes back under a different key,
        // band_card_type_result.
        if (selectedCardType != null) {
            intent.putExtra("bank_card_type_select", selectedCardType);
        }
        // 0x0501 must match the request code checked in onActivityResult.
        ActivityUtils.startActivityForResult(BankCardTypeActivity.class, intent, 0x0501);
    }

    /**
     * 发送验证码
     */
    public void onSendCaptchaClick(View v) {
        // Checks run in the order card number, phone length, card type, and only the first failure
        // is shown.
        if (MiscUtils.isEmpty(cardNumber)) {
            UIUtils.showToast(R.string.bank_card_add_card_no_hit);
        } else {
            String phone = binding.etPhone.getText().toString();
            if (phone.length() < 13) {
                UIUtils.showToast(R.string.bank_card_add_card_phone_toast);
            } else if (selectedCardType == null) {
                UIUtils.showToast(R.string.bank_card_add_card_card_type_toast);
            } else {
                // The server gets bare digits: 138 1234 5678 is sent as 13812345678.
                phone = phone.replace(" ", "");
                JSONObject param = new JSONObject();
                param.put("cardNumber", cardNumber);
                param.put("mobile", phone);
                param.put("bankCode", selectedCardType.getBankCode());
                param.put("bankName", selectedCardType.getBankName());
                param.put("realname", realName);
                param.put("idNumber", idNumber);
                Call<SendAddBindBankcardMsgModel> call = RDClient.getService(AuthApi.class).applyBindBankcard(param);
                NetworkUtil.showLoading(activity, call);
                call.enqueue(new RequestCallBack<SendAddBindBankcardMsgModel>() {
                    @Override
                    public void onSuccess(Call<SendAddBindBankcardMsgModel> call, Response<SendAddBindBankcardMsgModel> response) {
                        // Stores the id that checkInputs requires to be non-zero and
                        // submitBindCard sends as bankCardId; a repeated request replaces it.
                        bankId = response.body().getBankId();
                        UIUtils.showToast(activity.getResources().getString(R.string.register_get_captcha_tip));
                        countDownTimer.start();
                    }

                    @Override
                    public void onFailure(Call<SendAddBindBankcardMsgModel> call, Throwable t) {
                        super.onFailure(call, t);
                        // Calling onFinish directly puts the control in its resend state without
                        // running a countdown.
                        countDownTimer.onFinish();
                    }
                });
            }
        }
    }

    /**
     * 手机号提示信息
     */
    public void onPhoneHintClick(View v) {
        new NoticeImageDialog.Builder(activity).setImage(R.mipmap.bg_phone_hint).create().show();
    }

    /**
     * 用户协议
     */
    public void onProtocolClick(View view) {
        Intent intent = new Intent();
        // The agreement page is the configured base URL with the protocol path appended.
        intent.putExtra("urlString", AlaConfig.getInstance().getBaseUrl() + "fanbei-web/app/protocolService");
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    public void showTips(String title, String content) {
        TipsDialog dialog = new TipsDialog(activity);
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x0501 && resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK reply to the 0x0501 request is taken; a cancelled pick keeps the
            // previous selection.
            selectedCardType = (BankCardTypeModel) data.getSerializableExtra("band_card_type_result");
            bankName.set(selectedCardType.getBankName());
            // Clears the error and hides the hint that checkInputs showed for a missing type.
            cardTypeError.set(null);
            binding.tvPhoneHint.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the remaining ticks and the pending onFinish, leaving tvAgreement as the last tick set
     * it.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
