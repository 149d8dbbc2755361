/*
 * Drives the loan renewal screen by loading the renewal quote for one borrow id, showing its
 * amounts as bindable text, and paying for it through a PaymentFactory. The constructor starts the
 * asynchronous quote request, ties the pay button to the agreement checkbox, and builds the
 * payment objects. renewalModel stays null until the quote arrives, so the protocol link and pay
 * click do nothing before then. A payment result leads to RenewalSuccessActivity, sometimes after
 * an SMS-style validate dialog, and then closes the hosting Activity. A failed payment only shows
 * a toast.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.model.WxOrAlaPayModel;
import com.cyrelix.www.databinding.ActivityRenewalBinding;
import com.cyrelix.www.loan.LoanApi;
import com.cyrelix.www.loan.model.RenewalModel;
import com.cyrelix.www.loan.ui.RenewalSuccessActivity;
import com.cyrelix.www.module.payment.PaymentFactory;
import com.cyrelix.www.module.payment.callback.IPaymentCallBack;
import com.cyrelix.www.module.payment.params.RenewalParams;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.widget.dialog.ValidateDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Response;

public class RenewalVM extends BaseVM {
	public ObservableField<String> renewalAmountText = new ObservableField<>();
	public ObservableField<String> renewalDayText = new ObservableField<>();
	public ObservableField<String> renewalPayAmountText = new ObservableField<>();
	public ObservableField<String> rateAmountText = new ObservableField<>();
	public ObservableField<String> overdueAmountText = new ObservableField<>();
	public ObservableField<String> poundageText = new ObservableField<>();
	public ObservableField<String> capitalText = new ObservableField<>();
	public ObservableBoolean capitalVisible = new ObservableBoolean();

	private ActivityRenewalBinding binding;
	private PaymentFactory paymentFactory;
	private Context context;
	private RenewalModel renewalModel;
	private RenewalParams renewalParams;


	/**
	 * The call order matters. initPaymentCallback runs last but still ahead of any user click,
	 * because loadRenewal only enqueues its request and returns at once. renewalParams and
	 * paymentFactory are null until initPaymentCallback has run.
	 */
	public RenewalVM(Context context, ActivityRenewalBinding binding, String borrowId) {
		this.context = context;
		this.binding = binding;
		loadRenewal(borrowId);
		bindAgreementCheck();
		initPaymentCallback();
	}

	/**
	 * The quote is the only source of renewalModel. The display fields stay unset if the response
	 * body is null.
	 */
	private void loadRenewal(String borrowId) {
		JSONObject requestData = new JSONObject();
		requestData.put("borrowId", borrowId);
		Call<RenewalModel> call = RDClient.getService(LoanApi.class).applyRenewal(requestData);
		NetworkUtil.showLoading(context, call);
		call.enqueue(new RequestCallBack<RenewalModel>() {
			@Override
			public void onSuccess(Call<RenewalModel> call, Response<RenewalModel> response) {
				if (response.body() != null) {
					renewalModel = response.body();
					// Each amount goes through AppUtils.formatAmount and is then put into a
					// localized template string. The renewal day is put in as its plain number.
					String renewalAmount = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_amount), AppUtils.formatAmount(response.body().getRenewalAmount()));
					renewalAmountText.set(renewalAmount);

					String renewalDay = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_day), String.valueOf(response.body().getRenewalDay()));
					renewalDayText.set(renewalDay);

					// The pay amount gets a fixed symbol prefix in place of a template, so its
					// text differs from the other amount fields.
					String renewalPayAmount = "\uffe5" + AppUtils.formatAmount(response.body().getRenewalPayAmount());
					renewalPayAmountText.set(renewalPayAmount);


					//利息
					String rate = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_info_interest), AppUtils.formatAmount(response.body().getRateAmount()));
					rateAmountText.set(rate);
					//逾期费
					String overdue = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_info_late), AppUtils.formatAmount(response.body().getOverdueAmount()));
					overdueAmountText.set(overdue);
					//手续费
					String poundage = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_info_counter), AppUtils.formatAmount(response.body().getPoundage()));
					poundageText.set(poundage);
					//本金
					if (response.body().getCapital().compareTo(BigDecimal.ZERO) > 0) {
						capitalVisible.set(true);
						String capital = String.format(context.getResources().getString(R.string.cash_loan_title_renewal_info_capital), AppUtils.formatAmount(response.body().getCapital()));
						capitalText.set(capital);
					} else {
						capitalVisible.set(false);
					}

				}
			}
		});
	}

	/**
	 * 用户协议选择按钮监听
	 */
	private void bindAgreementCheck(){
		binding.agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// binding.payButton is enabled only while binding.agreementCheckBox is checked.
				if (b) {
					binding.payButton.setEnabled(true);
				} else {                        // 未选中时禁用
					binding.payButton.setEnabled(false);
				}
			}
		});
	}

	/**
	 * 支付回调初始化
	 */
	private void initPaymentCallback(){
		// renewalParams is shared state. onPayClick fills it before paying, and
		// showValidateThenFinish later reads its bankChannel and mobile.
		renewalParams = new RenewalParams();
		paymentFactory = new PaymentFactory(context);
		paymentFactory.setCallBack(new IPaymentCallBack() {
			@Override
			public void onStart() {
			}
			/** 支付成功*/
			@Override
			public <T> void onSuccess(T data) {
				// Only a WxOrAlaPayModel result carries the order number the validate dialog
				// needs. Any other result passes null, which skips the dialog.
				if (data instanceof WxOrAlaPayModel) {
					showValidateThenFinish((WxOrAlaPayModel) data, R.string.cash_loan_title_pay_success);
				} else {
					showValidateThenFinish(null, R.string.cash_loan_title_pay_success);
				}
			}
			/**支付待处理*/
			@Override
			public void onPending() {
				showValidateThenFinish(null, R.string.cash_loan_title_pay_todo);
			}
			/** 支付失败*/
			@Override
			public void onCancel(Throwable throwable) {
				// The server message from an ApiException is shown when it is non-empty. An empty
				// message or any other throwable falls back to the generic failure string.
				if (throwable instanceof ApiException) {
					ApiException exception = (ApiException) throwable;
					if (MiscUtils.isNotEmpty(exception.getMsg())) {
						Toast.makeText(context, exception.getMsg(), Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(context, R.string.cash_loan_toast_failed, Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(context, R.string.cash_loan_toast_failed, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}


	/**
	 * 打开续期协议
	 *
	 * @param view
	 */
	public void openRenewalProtocol(View view) {
		// The link is ignored until the quote has loaded, because the URL needs the model's
		// amount, day and rid.
		if (renewalModel != null) {
			Intent intent = new Intent();
			String url = AlaConfig.getServerProvider().getH5Url() + "fanbei-web/app/protocolRenewal?userName=%1$s&renewalId=%2$s&renewalAmount=%3$s&renewalDay=%4$s&borrowId=%5$s&appVersion=%6$s";
			// The placeholders are positional. The renewal id slot gets a fixed "0", the borrowId
			// slot gets the model's rid, and the user name is read from the stored LoginModel.
			String protocolUrl = String.format(url, SharedInfo.getInstance().getEntity(LoginModel.class).getUser().getUserName(),
					"0", AppUtils.formatAmount(renewalModel.getRenewalAmount()), renewalModel.getRenewalDay(), String.valueOf(renewalModel.getRid()), InfoUtils.getVersionName());
			intent.putExtra("urlString", protocolUrl);
			ActivityUtils.startActivity(HTML5WebView.class, intent);
		}
	}


	/**
	 * 打开数字证书协议
	 *
	 * @param view
	 */
	public void openNumProtocol(View view) {
		Intent intent = new Intent();
		String url = AlaConfig.getServerProvider().getH5Url() + "/fanbei-web/app/numProtocol?userName=%s";
		LoginModel loginModel = SharedInfo.getInstance().getEntity(LoginModel.class);
		// The user name is filled in only when both the login model and its user exist. Otherwise
		// the URL is passed on unformatted.
		if (loginModel != null && loginModel.getUser() != null) {
			url = String.format(url, loginModel.getUser().getUserName());
		}
		intent.putExtra("urlString", url);
		ActivityUtils.startActivity(HTML5WebView.class, intent);
	}

	/**
	 * 风险防范提示
	 *
	 * @param view
	 */
	public void openRiskWarning(View view) {
		Intent intent = new Intent();
		String url = AlaConfig.getServerProvider().getH5Url() + "/app/sys/riskWarning";
		intent.putExtra("urlString", url);
		ActivityUtils.startActivity(HTML5WebView.class, intent);
	}

	/**
	 * 发起续期支付
	 * @param view
	 */
	public void onPayClick(View view) {

		// A click before the quote arrives does nothing.
		if (renewalModel == null) {
			return;
		}
		renewalParams.borrowId = "" + renewalModel.getRid();
		// The amount is the raw toString of the pay amount, not the formatted display text.
		renewalParams.amount = renewalModel.getRenewalPayAmount().toString();
		paymentFactory.setPayType("ala_renewal_payment_other");
		paymentFactory.pay(renewalParams);
	}

	/**
	 * 释放
	 */
	public void releasePayment() {
		// This depends on initPaymentCallback having created paymentFactory, which the constructor
		// ensures.
		paymentFactory.release();
	}

	/**
	 * 显示验证码 并打开结果页面
	 */
	private void showValidateThenFinish(WxOrAlaPayModel payModel, final int title) {
		// The validate dialog appears only for the "KUAIJIE" channel and only when a pay model
		// with an order number exists. The result page then opens from the dialog's finish
		// listener, not right away.
		if ("KUAIJIE".equals(renewalParams.bankChannel) && payModel != null) {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("tradeNo", payModel.getOrderNo());
			new ValidateDialog.Builder(context)
					.setMobile(renewalParams.mobile)
					.setParams(jsonObject)
					.setOnFinishListener(new ValidateDialog.OnFinishListener() {
						@Override
						public void onFinish(WxOrAlaPayModel payModel) {
							finishWithStatus(title);
						}
					})
					.create().show();
		} else {
			finishWithStatus(title);
		}
	}

	/**
	 * This requires context to be an Activity, or the cast fails. The status text is resolved from
	 * the resource id before the next screen starts.
	 */
	private void finishWithStatus(int sstring){
		Intent intent = new Intent();
		intent.putExtra("txt_renew_status", context.getResources().getString(sstring));
		ActivityUtils.startActivity(RenewalSuccessActivity.class, intent);
		((Activity) context).finish();
	}

}
