/*
 * Backs the add-bank-card form, which collects the card number, phone, chosen card type and a
 * verification code, then routes the user on success. The steps run in a fixed order.
 * openCardTypeSelect leads to handleCardTypeResult, which sets selectedCardType. requestCaptcha
 * then sends the card details and stores the returned bankId. Finally bindBankCard sends that
 * bankId with the typed code and picks the next screen from the server reply and the stage_jump
 * extra. Two watchers keep submitEnabled in step with the registered inputs.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyrelix.www.FanLiApplication;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.business.model.BankCardCheckModel;
import com.cyrelix.www.business.ui.RRIdfInfoActivity;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.databinding.ActivityBandCardAddBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.BankCardAddModel;
import com.cyrelix.www.user.model.BankCardModel;
import com.cyrelix.www.user.model.BankCardTypeModel;
import com.cyrelix.www.user.ui.BankCardAddActivity;
import com.cyrelix.www.user.ui.BankCardTypeActivity;
import com.cyrelix.www.user.ui.BankCardListActivity;
import com.cyrelix.www.user.ui.PwdPayNewActivity;
import com.cyrelix.www.user.ui.SettingActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.InputCheck;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.StageJumpEnum;
import com.cyrelix.www.utils.TimeCountButton;
import com.cyrelix.www.widget.dialog.TipsDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class BandCardAddVM extends BaseVM {
    private Activity activity;
    private final ActivityBandCardAddBinding binding;
    public final ObservableField<String> cardName = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<SpannableString> hintText = new ObservableField<>();
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public LinkedList<CheckBox> checkBoxes = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    /**
     * Holder name from the band_card_name extra; only its masked form is shown, through cardName.
     */
    private final String bandCardName;
    /**
     * The stage_jump extra decides which screen follows a successful bind, and it is copied into
     * the outgoing intent.
     */
    private final String stageJump;
    /**
     * Passed unchanged to PwdPayNewActivity when the server allows setting a pay password.
     */
    private final String payIdNumber;
    private TimeCountButton countButton;
    /**
     * Set only by handleCardTypeResult; while null, both requestCaptcha and bindBankCard stop with
     * the card-type toast.
     */
    private BankCardTypeModel selectedCardType;
    /**
     * Stays 0 until requestCaptcha succeeds and stores the server's bankId; bindBankCard will not
     * submit while it is still 0.
     */
    private long bankId = 0;

    /**
     * Re-evaluates every registered EditText and CheckBox on each text change; notifyChange
     * refreshes bound views even when the new value equals the old one.
     */
    public EditTextFormat.EditTextFormatWatcher editWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            submitEnabled.notifyChange();
        }
    };

    /**
     * Checkbox toggles run the same recomputation, so unchecking a box can disable submit without
     * any text edit.
     */
    public EditTextFormat.CheckBoxCheckedWatcher checkBoxWatcher = new EditTextFormat.CheckBoxCheckedWatcher() {
        @Override
        public void onCheckedChanged(boolean isChecked) {
            submitEnabled.set(InputCheck.checkInputs(true, editTexts, checkBoxes));
            submitEnabled.notifyChange();
        }
    };

    public BandCardAddVM(Activity activity, ActivityBandCardAddBinding binding) {
        this.activity = activity;
        this.binding = binding;
        stageJump = activity.getIntent().getStringExtra("stage_jump");
        bandCardName = activity.getIntent().getStringExtra("band_card_name");
        payIdNumber = activity.getIntent().getStringExtra("setting_pay_id_number");
        cardName.set(AppUtils.maskName(bandCardName));
        // A single countdown shared by every code request; requestCaptcha attaches it to tvSubmit
        // and starts it only after a successful request.
        countButton = new TimeCountButton(60 * 1000, 1000);
        SpannableString spanString = new SpannableString(activity.getResources().getString(R.string.band_card_add_hit));
        ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary));
        // Colors characters 12 to 20 of the hint; the end index 21 is exclusive, so nine
        // characters are colored. The string resource must be at least 21 characters long, or
        // setSpan throws.
        spanString.setSpan(span, 12, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintText.set(spanString);
    }

    /**
     * 绑定银行卡
     */
    public void bindBankCard(View view) {
        // Logged on every tap before any validation, so the count includes rejected attempts.
        StatisticsUtils.onEvent(Event.DO_AUTH_BIND_BANK_CAR.getEventId(), Event.DO_AUTH_BIND_BANK_CAR.getEventName());
        // The card number is read from etName.
        String cardNo = binding.etName.getText().toString();
        if (MiscUtils.isEmpty(cardNo)) {
            UIUtils.showToast(R.string.band_card_add_card_no_hit);
        } else if (cardNo.length() > 30 || cardNo.length() < 14) {
            UIUtils.showToast(R.string.band_card_add_card_no_err_hit);
        } else if (null == selectedCardType) {
            UIUtils.showToast(R.string.band_card_add_card_card_type_toast);
        } else if (!AppUtils.isMobileNumber(binding.etPhone.getText().toString())) {
            UIUtils.showToast(R.string.band_card_add_card_no_phone);
        } else {
            // The verification code is read from etCardNo.
            String code = binding.etCardNo.getText().toString();
            if (MiscUtils.isEmpty(code)) {
                UIUtils.showToast(R.string.band_card_add_card_no_toast);
            } else if (!binding.cbAgreement.isChecked()) {
                UIUtils.showToast(R.string.band_card_add_agreement_toast);
            } else if (bankId == 0l) {
                UIUtils.showToast(R.string.band_card_add_card_captcha_toast);
            } else {
                JSONObject jsonObject = new JSONObject();
                // bankId is sent as a string, paired with the typed code.
                jsonObject.put("bankId", String.valueOf(bankId));
                jsonObject.put("verifyCode", code);
                Call<BankCardCheckModel> call = RDClient.getService(UserApi.class)
                        .checkBankcard(jsonObject);
                NetworkUtil.showLoading(activity, call);
                call.enqueue(new RequestCallBack<BankCardCheckModel>() {
                    @Override
                    public void onSuccess(Call<BankCardCheckModel> call, Response<BankCardCheckModel> response) {
                        // Counted as a success as soon as the callback runs, even when the body is
                        // null and nothing else happens.
                        StatisticsUtils.onEvent(Event.DO_AUTH_BIND_BANK_CAR_SUCCESS.getEventId(), Event.DO_AUTH_BIND_BANK_CAR_SUCCESS.getEventName());
                        if (response.body() != null) {
                            Intent intent = new Intent();
                            intent.putExtra("stage_jump", stageJump);
                            // The pay-password check comes first and overrides stage_jump.
                            // Comparing from the constant side means a null allowPayPwd simply
                            // fails the test.
                            if (ModelEnum.Y.getModel().equals(response.body().getAllowPayPwd())) {
                                intent.putExtra("stage_loan_bank_check", response.body());
                                intent.putExtra("setting_pay_id_number", payIdNumber);
                                // The whole check model and payIdNumber go with the intent,
                                // alongside stage_jump.
                                ActivityUtils.startActivity(PwdPayNewActivity.class, intent);
                            } else if (StageJumpEnum.STAGE_BANK_CARD.getModel().equals(stageJump)) {
                                ActivityUtils.startActivity(BankCardListActivity.class);
                            } else if (StageJumpEnum.STAGE_SET_PAY_PWD.getModel().equals(stageJump)) {
                                ActivityUtils.startActivity(SettingActivity.class);
                            } else if (StageJumpEnum.STAGE_AUTH.getModel().equals(stageJump)) {
                                ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                            }else if (StageJumpEnum.STAGE_ORAL_ACTIVITY.getModel().equals(stageJump)) {
                                ActivityUtils.finishActivity(RRIdAuthActivity.class);
                                ActivityUtils.finishActivity(RRIdfInfoActivity.class);
                                ActivityUtils.finishActivity(BankCardAddActivity.class);
                                ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                                ActivityUtils.finishActivity(activity);
                            }else if (StageJumpEnum.STAGE_TRADE_SCAN.getModel().equals(stageJump)) {
                                ActivityUtils.finishActivity(RRIdAuthActivity.class);
                                ActivityUtils.finishActivity(RRIdfInfoActivity.class);
                                ActivityUtils.finishActivity(BankCardAddActivity.class);
                                ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                                ActivityUtils.finishActivity(activity);
                            } else if (StageJumpEnum.STAGE_SELECT_BANK.getModel().equals(stageJump)) { //补充选择银行卡信息
                                // Builds the selected-card result from the chosen type plus the
                                // trimmed card number; without a type, the result carries only
                                // stage_jump.
                                if (selectedCardType != null) {
                                    BankCardModel model = new BankCardModel();
                                    model.setBankName(selectedCardType.getBankName());
                                    model.setBankIcon(selectedCardType.getBankIcon());
                                    model.setRid(selectedCardType.getRid());
                                    model.setCardNumber(binding.etName.getText().toString().trim());
                                    intent.putExtra("dialog_select_bank_card_result", model);
                                }
                                ActivityUtils.finishWithResult(activity, intent);
                            } else {
                                ActivityUtils.finishActivity(activity);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 选择银行卡类型
     */
    public void openCardTypeSelect(View view) {
        Intent intent = new Intent();
        // Passes the current choice, if there is one, under bank_card_type_select.
        if (selectedCardType != null) {
            intent.putExtra("bank_card_type_select", selectedCardType);
        }
        // Request code 1281 must match the check in handleCardTypeResult, or the chosen type is
        // ignored.
        ActivityUtils.startActivityForResult(BankCardTypeActivity.class, intent, 1281);
    }

    /**
     * 请求验证码
     */
    public void requestCaptcha(View view) {
        // Checks only that the card number, phone and type are present; the length and
        // phone-format checks wait for bindBankCard.
        String cardNo = binding.etName.getText().toString();
        if (MiscUtils.isEmpty(cardNo)) {
            UIUtils.showToast(R.string.band_card_add_card_no_hit);
            return;
        }
        String phone = binding.etPhone.getText().toString();
        if (MiscUtils.isEmpty(phone)) {
            UIUtils.showToast(R.string.band_card_add_card_phone_toast);
            return;
        }
        if (selectedCardType == null) {
            UIUtils.showToast(R.string.band_card_add_card_card_type_toast);
            return;
        }
        // Sends the raw card number and phone plus the chosen bank's code and name; the reply
        // supplies the bankId that bindBankCard needs.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardNumber", cardNo);
        jsonObject.put("mobile", phone);
        jsonObject.put("bankCode", selectedCardType.getBankCode());
        jsonObject.put("bankName", selectedCardType.getBankName());
        Call<BankCardAddModel> call = RDClient.getService(UserApi.class).authBankcard(jsonObject);
        NetworkUtil.showLoading(activity, call);
        // The button is attached before the request goes out, but the countdown starts only in
        // onSuccess.
        countButton.setButton(binding.tvSubmit);
        call.enqueue(new RequestCallBack<BankCardAddModel>() {
            @Override
            public void onSuccess(Call<BankCardAddModel> call, Response<BankCardAddModel> response) {
                // Overwrites any earlier bankId, so a repeated request replaces the one
                // bindBankCard will send.
                bankId = response.body().getBankId();
                UIUtils.showToast(activity.getResources().getString(R.string.register_get_captcha_tip));
                countButton.start();
            }

            @Override
            public void onFailure(Call<BankCardAddModel> call, Throwable t) {
                super.onFailure(call, t);
                // Calls the countdown's finish handler at once, as if the time had run out, after
                // a failed request.
                countButton.onFinish();
            }
        });
    }

    public void showNameTip(View view) {
        showTipsDialog(activity.getResources().getString(R.string.band_card_add_dialog_name_title), activity.getResources().getString(R.string.band_card_add_dialog_name_content));
    }

    public void showPhoneTip(View view) {
        showTipsDialog(activity.getResources().getString(R.string.band_card_add_dialog_phone_title), activity.getResources().getString(R.string.band_card_add_dialog_phone_content));

    }

    /**
     * 服务协议
     */
    public void openServiceProtocol(View view) {
        Intent intent = new Intent();
        // The page address is the application's base URL plus app/sys/serviceProtocol; the cast
        // requires the global context to be a FanLiApplication.
        intent.putExtra("urlString", ((FanLiApplication) AlaConfig.getContext()).getBaseUrl() + "app/sys/serviceProtocol");
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    /**
     * Shared by showNameTip and showPhoneTip; each call builds and shows a new dialog.
     */
    public void showTipsDialog(String tipsTitle, String tipsContent) {
        TipsDialog tipsDialog = new TipsDialog(activity);
        tipsDialog.setTitle(tipsTitle);
        tipsDialog.setContent(tipsContent);
        tipsDialog.show();
    }

    /**
     * Must be called from the hosting activity's onActivityResult. Other request codes and non-OK
     * results are ignored and keep the previous choice.
     */
    public void handleCardTypeResult(int requestCode, int resultCode, Intent data) {
        if (1281 == requestCode && resultCode == Activity.RESULT_OK) {
            // Reads the key that BandCardTypeItemVM.onSelect writes; bankName then updates the
            // displayed bank name.
            BankCardTypeModel model = (BankCardTypeModel) data.getSerializableExtra("band_card_type_result");
            selectedCardType = model;
            bankName.set(selectedCardType.getBankName());
        }
    }
}
