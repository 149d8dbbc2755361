/*
 * Loads the legal repayment details of one order when it is created, and exposes the total as
 * bindable text. Each returned repayment entry becomes a RepaymentLegalListItemVM in the inherited
 * items list. listEmpty tells the view whether any entries came back, and every row uses the same
 * item layout.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentRepaymentInfoLegalBinding;
import com.cyrelix.www.loan.LoanApi;
import com.cyrelix.www.loan.model.OrderRepaymentLegalModel;
import com.cyrelix.www.loan.ui.fragment.RepaymentInfoLegalFragment;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class RepaymentInfoLegalVM extends BaseRecyclerViewVM<RepaymentLegalListItemVM> {

	public final ObservableField<String> repayAmountText = new ObservableField<>();
	public final ObservableBoolean listEmpty = new ObservableBoolean();

	private Activity activity;
	private RepaymentInfoLegalFragment fragment;
	private FragmentRepaymentInfoLegalBinding binding;
	private String orderId;

	public RepaymentInfoLegalVM(Activity activity, RepaymentInfoLegalFragment fragment, FragmentRepaymentInfoLegalBinding binding, String orderId) {
		this.activity = activity;
		this.fragment = fragment;
		this.binding = binding;
		this.orderId = orderId;
		loadRepaymentInfo();
	}

	/**
	 * This runs once, from the constructor, and is keyed only by orderId. No method re-triggers
	 * it.
	 */
	private void loadRepaymentInfo() {
		JSONObject requestData = new JSONObject();
		requestData.put("orderId",orderId);
		Call<OrderRepaymentLegalModel> call = RDClient.getService(LoanApi.class).getOrderRepaymentInfo(requestData);
		NetworkUtil.showLoading(activity, call);
		call.enqueue(new RequestCallBack<OrderRepaymentLegalModel>() {
			@Override
			public void onSuccess(Call<OrderRepaymentLegalModel> call, Response<OrderRepaymentLegalModel> response) {
				// The repay amount goes into the price_formatter_only_symbol template unchanged,
				// with no AppUtils.formatAmount step.
				repayAmountText.set(String.format(activity.getResources().getString(R.string.price_formatter_only_symbol), response.body().getRepayAmount()));

				List<OrderRepaymentLegalModel.OrderRepaymentLegalItemModel> items =response.body().getRepayList();
				// MiscUtils.isEmpty decides the empty state, so a missing or zero-length list both
				// set listEmpty to true and add no rows.
				if(MiscUtils.isEmpty(items)) {
					listEmpty.set(true);
				} else {
					listEmpty.set(false);
					for(OrderRepaymentLegalModel.OrderRepaymentLegalItemModel item:items) {
						// The qualified this is needed to reach the outer view model's inherited
						// items list from inside the anonymous callback.
						RepaymentInfoLegalVM.this.items.add(new RepaymentLegalListItemVM(item, activity));
					}
				}
			}
		});
	}

	@Override
	protected void selectItemView(ItemView itemView, int position, RepaymentLegalListItemVM item) {
		// Every position gets the same binding id and the same legal-info row layout, whatever the
		// item.
		itemView.set(26, R.layout.item_repayment_legal_info);
	}
}
