/*
 * Builds a dialog, pinned to the bottom and not cancelable, in which the user sets a payment
 * password by typing it twice on an on-screen keypad, after which a bank card is bound on the
 * server. Builder gathers the display text, the stage and the card data; create inflates the
 * layout and wires the keypad to a PayEditText, whose finished input goes to onPasswordInput. That
 * method keeps the first entry in firstPassword and compares the second against it. On a match it
 * posts the card data with the hashed password, and a successful reply calls
 * showSuccessAndNavigate, which plays a success animation and, after one second, closes or opens
 * activities depending on stage.
 */
package com.cyrelix.www.widget.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrelix.www.R;
import com.cyrelix.www.auth.AuthApi;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.business.model.BankCardCheckModel;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.user.model.BankCardTypeModel;
import com.cyrelix.www.user.model.BankCardUploadModel;
import com.cyrelix.www.user.ui.BankCardAddActivity;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.user.ui.BankCardListActivity;
import com.cyrelix.www.user.ui.PwdPayCaptchaActivity;
import com.cyrelix.www.user.ui.SettingActivity;
import com.cyrelix.www.utils.StageJumpEnum;
import com.cyrelix.www.widget.anim.SuccessAnimView;
import com.cyrelix.www.widget.pwd.Keyboard;
import com.cyrelix.www.widget.pwd.PayEditText;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;

import retrofit2.Call;
import retrofit2.Response;

public class BottomPwdSetDialog extends Dialog{

    protected Context context;
    /**
     * Height of the dialog content in dp, converted to pixels in create.
     */
    private static final int dialogHeight = 438;
    /**
     * Package-private, so instances are made through Builder.create.
     */
    BottomPwdSetDialog(Activity context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Setters return the Builder for chaining. create reads title and hint only once, while stage,
     * cardType, creditPromoteScene and cardUpload are read later, when the password is confirmed
     * or the server replies.
     */
    public static class Builder {

        /**
         * stage picks the navigation branch after a successful binding; creditPromoteScene is only
         * passed on as an intent extra.
         */
        String title, hint, stage,creditPromoteScene;
        BankCardTypeModel cardType;
        Activity activity;
        BankCardUploadModel cardUpload;
        /**
         * Empty until the first complete entry. It then holds that entry while the confirmation is
         * typed, and is reset to an empty string when the two entries differ.
         */
        String firstPassword;
        TextView hintView;
        TextView titleView;
        RelativeLayout successLayout;
        FrameLayout animContainer;
        LottieAnimationView successAnim;

        public Builder(Activity activity, BankCardUploadModel cardUpload) {
            this.activity = activity;
            this.cardUpload = cardUpload;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setStage(String stage) {
            this.stage = stage;
            return this;
        }

        public Builder setCardType(BankCardTypeModel cardType) {
            this.cardType = cardType;
            return this;
        }

        public Builder setCreditPromoteScene(String creditPromoteScene){
            this.creditPromoteScene = creditPromoteScene;
            return this;
        }

        /**
         * Returns null when the inflater service is unavailable, so callers must check the result
         * before showing it.
         */
        public BottomPwdSetDialog create() {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (null == inflater) {
                return null;
            }
            final BottomPwdSetDialog dialog = new BottomPwdSetDialog(activity, R.style.BottomSelectDialog);
            View layout = inflater.inflate(R.layout.activity_pwd_pay_new, null);
            successLayout = (RelativeLayout) layout.findViewById(R.id.ll_success);
            animContainer = (FrameLayout) layout.findViewById(R.id.ll_anim);
            successAnim = (LottieAnimationView) layout.findViewById(R.id.ic_success);
            hintView = (TextView)layout.findViewById(R.id.tv_hint);
            titleView = (TextView)layout.findViewById(R.id.tv_title);
            // Title and hint are applied here, so setTitle and setHint take effect only if they
            // are called before create.
            hintView.setText(hint);
            titleView.setText(title);
            ImageView closeView = (ImageView) layout.findViewById(R.id.ic_close);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // 实例化密码框和键盘
            final PayEditText text = (PayEditText) layout.findViewById(R.id.pwd);
            // Fires when PayEditText reports that its input is finished; the same handler deals
            // with both the first entry and the confirming entry.
            text.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onInputFinished(final String password) {
                        onPasswordInput(password, text);
                }
            });

            Keyboard keyboard = (Keyboard) layout.findViewById(R.id.keyboard);
            keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
                @Override
                public void onKeyClick(int key, String value) {
                    // Keys below 11 other than 9 append their value to the field, and key 11 calls
                    // remove. Key 9 and any key above 11 are ignored. For example, key 3 appends
                    // its value, and key 11 removes.
                    if (key < 11 && key != 9) {
                        // 调用EditText的方法将按键的值显示出来
                        text.add(value);
                    } else if (key == 11) {
                        text.remove();
                    }
                }
            });
            // When the window is null, the dialog is returned without content, animation or bottom
            // placement.
            Window window = dialog.getWindow();
            if (null != window) {
                window.setWindowAnimations(R.style.Animation_BottomSelect);

                // The content spans the full width and is dialogHeight dp tall, converted to
                // pixels by DensityUtils.dp2px.
                dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(dialogHeight)));
                // Not cancelable, so the back key and taps outside do not close it; the close icon
                // is the only way shown here to dismiss it.
                dialog.setCancelable(false);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = DataUtils.getDisplayMetrics().widthPixels;
            }
            return dialog;
        }

        /**
         * Called from the PayEditText listener, which carries the same API level requirement.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        private void onPasswordInput(String password, final PayEditText payEditText) {
            // An empty entry only shows a toast and leaves firstPassword and the field unchanged.
            if (MiscUtils.isEmpty(password)){
                UIUtils.showToast("请输入支付密码");
                return;
            }
                MiscUtils.hideKeyboard(payEditText);
                // On the first pass the entry is stored, the field is cleared and the title asks
                // for confirmation. On the second pass the entry is compared with firstPassword.
                if (MiscUtils.isEmpty(firstPassword)) {
                    firstPassword = password;
                    payEditText.clear();
                    hintView.setText("");
                    titleView.setText("再次确认支付密码");
                } else {
                    if (!MiscUtils.isEqual(firstPassword, password)) {
                        UIUtils.showToast("两次输入不一致");
                        hintView.setText("与上次输入不一致，请重新输入");
                        hintView.setTextColor(ContextCompat.getColor(activity, R.color.red));
                        // Shakes the hint sideways over one second through offsets of 0, 100,
                        // -100, 20, -20 and back to 0 pixels, slowing down toward the end.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(hintView, "translationX",
                                0,100,-100,20,-20,0);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.setDuration(1000);
                        animator.start();
                        /**
                         * 出现动画再清空数据
                         */
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                titleView.setText("请输入支付密码");
                                // Clearing firstPassword makes the next entry count as a first
                                // entry again, so after a mismatch the user repeats both steps.
                                firstPassword = "";
                                hintView.setText("");
                                payEditText.clear();
                            }
                        },1200);
                    }else {

                        // Request body for binding the card: the bank id and verification code
                        // from cardUpload, the Wi-Fi MAC address if one is available, the
                        // coordinates when both are set, the device uuid, and the MD5 digest of
                        // the password rather than the password itself.
                        JSONObject params = new JSONObject();
                        params.put("bankId", String.valueOf(cardUpload.getBankId()));
                        params.put("verifyCode", cardUpload.getVerifyCode());
                        String macAddress = InfoUtils.getMacAddress(activity.getApplication());
                        if (!TextUtils.isEmpty(macAddress)) {
                            params.put("wifi_mac", macAddress);
                        }

                        double mLat = cardUpload.getLat();
                        double mLon = cardUpload.getLng();
                        // Coordinates are sent only when both are non-zero, so a latitude or
                        // longitude of exactly 0.0 drops both fields.
                        if (0.0 != mLat && 0.0 != mLon) {
                            params.put("lat", mLat);
                            params.put("lng", mLon);
                        }
                        params.put("uuid", InfoUtils.getUuid());
                        params.put("password", MD5Util.md5(password));

                        Call<BankCardCheckModel> call = RDClient.getService(AuthApi.class).bindingBankcard(params);
                        NetworkUtil.showLoading(activity, call);
                        // Runs asynchronously. On success the reply body is not inspected and the
                        // success screen is shown at once. On failure this class adds nothing to
                        // RequestCallBack's handling, so firstPassword stays set and the dialog
                        // stays as it is.
                        call.enqueue(new RequestCallBack<BankCardCheckModel>() {
                            @Override
                            public void onSuccess(Call<BankCardCheckModel> call, Response<BankCardCheckModel> response) {

                                showSuccessAndNavigate();

                            }

                            @Override
                            public void onFailure(Call<BankCardCheckModel> call, Throwable th) {
                                super.onFailure(call, th);
                            }});
                    }
                }
        }

        /**
         * Shows the success layout with the complete.json animation and a SuccessAnimView, then
         * waits one second so the animation can be seen before activities change. stage is
         * compared with each StageJumpEnum model in turn, and the first match wins.
         */
        private void showSuccessAndNavigate(){
            successLayout.setVisibility(View.VISIBLE);
            successAnim.setAnimation("complete.json");
            animContainer.addView(new SuccessAnimView(activity,null));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 信用提升
                    if (StageJumpEnum.STAGE_AUTH.getModel().equals(stage)) {
                        // For STAGE_AUTH, and for any stage that matches no branch, navigation
                        // happens only when cardType was set; otherwise nothing is closed or
                        // opened.
                        if (null != cardType) {
                            Intent intent = new Intent();
                            intent.putExtra("stage_jump", stage);
                            intent.putExtra("credit_promote_scene",creditPromoteScene);
                            ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                            ActivityUtils.finishActivity();
                        }
                    } else if (StageJumpEnum.STAGE_BANK_CARD.getModel().equals(stage)) {
                        // 银行卡认证
                        ActivityUtils.finishUntil(BankCardListActivity.class);
                    } else if (StageJumpEnum.STAGE_SET_PAY_PWD.getModel().equals(stage)) {
                        // 设置支付密码
                        ActivityUtils.finishUntil(SettingActivity.class);
                    } else if (StageJumpEnum.STAGE_FORGET_PWD.getModel().equals(stage)) {
                        ActivityUtils.finishUntil(PwdPayCaptchaActivity.class);
                        ActivityUtils.finishActivity();
                    } else if (StageJumpEnum.STAGE_ORAL_ACTIVITY.getModel().equals(stage)) {
                        //口令红包活动
                        Intent intent = new Intent();
                        intent.putExtra("stage_jump", stage);
                        intent.putExtra("credit_promote_scene",creditPromoteScene);
                        // Closes the identity and card-entry activities, opens
                        // CreditPromoteActivity with the stage and scene extras, then finishes the
                        // hosting activity.
                        ActivityUtils.finishActivity(RRIdAuthActivity.class);
                        ActivityUtils.finishActivity(BankCardAddActivity.class);
                        ActivityUtils.finishActivity(BankCardAddIdActivity.class);
                        ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                        ActivityUtils.finishActivity(activity);
                    }else if(StageJumpEnum.STAGE_TRADE_SCAN.getModel().equals(stage)){
                        Intent intent = new Intent();
                        intent.putExtra("stage_jump", stage);
                        intent.putExtra("credit_promote_scene",creditPromoteScene);
                        // Same as the branch above, except that BankCardAddActivity is not
                        // finished.
                        ActivityUtils.finishActivity(RRIdAuthActivity.class);
                        ActivityUtils.finishActivity(BankCardAddIdActivity.class);
                        ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                        ActivityUtils.finishActivity(activity);
                    }  else if (StageJumpEnum.STAGE_CASHIER.getModel().equals(stage)) {
                        // Marks the hosting activity with RESULT_OK before it finishes, so a
                        // caller waiting for its result learns that the binding succeeded.
                        activity.setResult(Activity.RESULT_OK);
                        ActivityUtils.finishActivity();
                    } else {
                        // Any other stage, including null, since equals on a null argument is
                        // false for every branch, takes the same path as STAGE_AUTH.
                        if (null != cardType) {
                            Intent intent = new Intent();
                            intent.putExtra("stage_jump", stage);
                            intent.putExtra("credit_promote_scene",creditPromoteScene);
                            ActivityUtils.startActivity(CreditPromoteActivity.class, intent);
                            ActivityUtils.finishActivity();
                        }
                    }
                }
            },1000);
        }


    }
}
