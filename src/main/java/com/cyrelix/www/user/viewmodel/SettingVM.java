/*
 * Drives the settings screen. Pay-related status strings arrive in the launching intent, and click
 * handlers route the user to login, address, pay-password, identity, bank-card, feedback and debug
 * screens based on them and on the login flag. When the pay-password flow sends the user off to
 * finish identity or bank-card setup, a pending flag is set so that a later refreshStatus call
 * reloads those statuses from the mine-info endpoint. Logout and cache clearing update app-wide
 * state directly.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;

import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.grayloginRegister.model.CheckPwd;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayFirstPwdSetActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.MineModel;
import com.cyrelix.www.steadbuy.ui.MangeAddressActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.user.ui.FeedBackActivity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.user.ui.PaySettingsActivity;
import com.cyrelix.www.user.ui.PwdLoginSetActivity;
import com.cyrelix.www.user.ui.SettingActivity;
import com.cyrelix.www.utils.AppCacheUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.StageJumpEnum;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.activity.YoursActivity;
import com.framework.core.config.AccountProvider;
import com.framework.core.config.AlaActivity;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.update.UpdateManager;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class SettingVM extends BaseVM {
	public final ObservableField<String> infoText = new ObservableField<>();
	public final ObservableBoolean needLogin = new ObservableBoolean();

	/**
	 * Last five logo-click times in uptime milliseconds, oldest at index 0; starts all zero.
	 */
	private long[] clickTimes = new long[5];
	/**
	 * Set only by the identity and bank-card branches of onPayPwdClick and consumed by
	 * refreshStatus.
	 */
	private boolean pendingRefresh = false;
	private Activity activity;

	private String payPwd;
	private String payPhone;
	private String bankCardStatus;
	private String faceStatus;
	private  final String bandCardName;
	private final String payIdNumber;

	public SettingVM(SettingActivity activity) {
		this.activity = activity;
		payPwd = this.activity.getIntent().getStringExtra("setting_pay_pwd");
		payPhone = this.activity.getIntent().getStringExtra("setting_pay_phone");
		bankCardStatus = this.activity.getIntent().getStringExtra("setting_bind_main_card");
		faceStatus = this.activity.getIntent().getStringExtra("setting_bind_face");
		bandCardName = this.activity.getIntent().getStringExtra("band_card_name");
		payIdNumber = this.activity.getIntent().getStringExtra("setting_pay_id_number");

		this.infoText.set(InfoUtils.getAppInfo());

        // Computed once here; needLogin does not follow later login or logout on its own.
        if(AlaConfig.isLogin() ){
			needLogin.set(false);
		}else {
			needLogin.set(true);
		}
	}

	public void refreshStatus() {
		// The flag is cleared before the request goes out, so a failed request is not retried on
		// the next call unless another pay-password click sets it again.
		if (pendingRefresh) {
			pendingRefresh = false;

			Call<MineModel> call = RDClient.getService(MainApi.class).getMineInfoV2();
			NetworkUtil.showLoading(activity, call);
			call.enqueue(new RequestCallBack<MineModel>() {
				@Override
				public void onSuccess(Call<MineModel> call, Response<MineModel> response) {
					if (response == null || response.body() == null) {
						return;
					}
					MineModel mineModel = response.body();
					// Only these three statuses are refreshed; payPhone, bandCardName and
					// payIdNumber keep their intent values.
					payPwd = mineModel.getIsPayPwd();
					faceStatus = mineModel.getFaceStatus();
					bankCardStatus = mineModel.getBankcardStatus();
				}

				@Override
				public void onFailure(Call<MineModel> call, Throwable t) {
					super.onFailure(call, t);

				}
			});
		}
	}

	/**
	 * The message is parsed as HTML, so markup in it renders; the negative button has no listener
	 * and only dismisses the dialog.
	 */
	private static AlertDialog.Builder buildConfirmDialog(Context context, String message,
			DialogInterface.OnClickListener listener) {

		AlertDialog.Builder builder = createDialogBuilder(context);
		builder.setMessage(Html.fromHtml(message));
		builder.setPositiveButton("确定", listener);
		builder.setNegativeButton("取消", null);

		return builder;
	}

	private static AlertDialog.Builder createDialogBuilder(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		return builder;
	}

	public void onFeedbackClick(View view) {
		ActivityUtils.startActivity(FeedBackActivity.class);
	}

	// Five clicks within two seconds open the debug page
	public void onLogoClick(View view) {
		if (AlaConfig.isDebug()) {
			// Shifts the window left and stores the new time last; clicks at 0, 400, 800, 1200 and
			// 1600 ms give 1600 - 0 < 2000, so the fifth opens the debug page.
			System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
			clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();

			if (clickTimes[clickTimes.length - 1] - clickTimes[0] < 2000) {
				ActivityUtils.startActivity(YoursActivity.class);
			}
		}
	}

	public void onPhoneClick(View v) {
		Intent intent = new Intent();
		// Does nothing when logged out; the empty intent is filled and launched by
		// checkQuickRegistered once the server answers.
		if (AlaConfig.isLogin()) {
			checkQuickRegistered(AlaConfig.getAccountProvider().getMobile(), intent);
		}
	}

	public void onAddressClick(View v){
		if (AlaConfig.isLogin()) {
			Intent intent=new Intent();
			intent.putExtra("address_item_click",false);
			ActivityUtils.startActivity(MangeAddressActivity.class, intent);
		} else {
			Intent intent = new Intent();
			Object obj = SPUtil.getValue("login_type");
			// A stored login_type of true selects code login; a missing or false value selects
			// password login. Both use request code 1280, the same code the phone flow uses.
			if (obj != null && (Boolean) obj == true) {
				ActivityUtils.startActivityForResult(GrayCodeLoginActivity.class, intent, 1280);
			}else {
				ActivityUtils.startActivityForResult(LoginActivity.class, intent, 1280);
			}
		}
	}
	//是否注册判断
	private void checkQuickRegistered(final String mobile, final Intent intent) {
		JSONObject param = new JSONObject();
		param.put("mobile", mobile);

		Call<CheckPwd> call = RDClient.getService(UserApi.class).checkQuickRegisteredPwd(param);
		NetworkUtil.showLoading(activity, call);
		call.enqueue(new RequestCallBack<CheckPwd>() {
			@Override
			public void onSuccess(Call<CheckPwd> call, Response<CheckPwd> response) {
				CheckPwd result = response.body();
				// Only a quick-registered account with no password goes to first-time password
				// setup with the phone attached; every other answer opens the password login
				// settings.
				if (ModelEnum.Y.getModel().equals(result.getIsQuick())
						&& ModelEnum.N.getModel().equals(result.getPassword())) {
					intent.putExtra("extra_register_phone", mobile);
					ActivityUtils.startActivityForResult(GrayFirstPwdSetActivity.class, intent, 1280);
				} else {
					ActivityUtils.startActivityForResult(PwdLoginSetActivity.class, intent, 1280);
				}
			}
		});
	}


	public void onPayPwdClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("stage_jump",StageJumpEnum.STAGE_SET_PAY_PWD.getModel());
		// Branches are tried in order: a set pay password opens pay settings; otherwise an
		// unverified face opens identity auth; otherwise an unbound card opens card binding. If
		// none match, the click does nothing.
		if (ModelEnum.Y.getModel().equals(payPwd)) {
			intent.putExtra("setting_pay_pwd", payPwd);
			intent.putExtra("setting_pay_phone", payPhone);
			ActivityUtils.startActivity(PaySettingsActivity.class, intent);
		} else if (ModelEnum.N.getModel().equals(faceStatus)) {
			pendingRefresh = true;
			intent.putExtra("stage_jump",StageJumpEnum.STAGE_SET_PAY_PWD.getModel());
			ActivityUtils.startActivity(RRIdAuthActivity.class, intent);
		} else if (ModelEnum.N.getModel().equals(bankCardStatus)) {
			pendingRefresh = true;
			intent.putExtra("band_card_name",bandCardName);
			// The ID number is attached only when present, while the card name is always passed,
			// even if null.
			if (MiscUtils.isNotEmpty(payIdNumber)) {
				intent.putExtra("setting_pay_id_number", payIdNumber);
			}
			intent.putExtra("stage_jump",StageJumpEnum.STAGE_SET_PAY_PWD.getModel());
			intent.putExtra("credit_promote_scene", "ONLINE");
			ActivityUtils.startActivity(BankCardAddIdActivity.class, intent);
		}
	}

	public void onCheckUpdateClick(final View view) {
		UpdateManager.getInstance().checkUpdate(activity, true);
	}

	public void onLogoutClick(final View view) {
				// Login state is reset before the broadcast, so any receiver reading the saved
				// model or login flag sees the logged-out values; the replacement provider keeps
				// the stored mobile but returns an empty token.
				SharedInfo.getInstance().saveInfo(LoginModel.class, new LoginModel());
				AlaConfig.setAccountProvider(new AccountProvider() {
					@Override
					public String getMobile() {
						return InfoUtils.getStoredMobile();
					}

					@Override
					public String getToken() {
						return "";
					}
				});
				//清除登录状态
				AlaConfig.setLogin(false);
                ((AlaActivity)activity).setAlias("");
                //发送登出广播
                Intent intent = new Intent("action_user_changed");
                AlaConfig.getContext().sendBroadcast(intent);
				// Closing the screen comes last, after the broadcast has been sent through the
				// application context.
				activity.finish();
	}


	public void onClearCacheClick(final View view) {
		AlertDialog.Builder builder = buildConfirmDialog(activity, "是否清空缓存?", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
				// Runs only when the positive button is pressed.
				AppCacheUtils.clearCache(activity);
            }

        });
        builder.show();
	}
}
