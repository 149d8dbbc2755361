/*
 * Lists the cash repayments of one borrow id as RepaymentListItemVM1 rows in the inherited items
 * list. The shown total comes from the amount string the caller passes in, not from the response.
 * A borrow id of 0 means nothing is loaded, and setBorrowId lets a caller supply the id later and
 * reload. listEmpty reflects whether the last response had any entries.
 */
package com.cyrelix.www.loan.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentRepaymentInfoBinding;
import com.cyrelix.www.loan.LoanApi;
import com.cyrelix.www.loan.model.RepaymentItemModel;
import com.cyrelix.www.loan.model.RepaymentListModel;
import com.cyrelix.www.loan.ui.fragment.RepaymentInfoFragment;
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

public class RepaymentInfoVM extends BaseRecyclerViewVM<RepaymentListItemVM1> {

	public final ObservableField<String> amountText = new ObservableField<>();
	public final ObservableBoolean listEmpty = new ObservableBoolean();

	private Activity activity;
	private RepaymentInfoFragment fragment;
	private FragmentRepaymentInfoBinding binding;
	private long borrowId;
	private String amount;

	public RepaymentInfoVM(Activity activity, RepaymentInfoFragment fragment, FragmentRepaymentInfoBinding binding, long borrowId, String amount) {
		this.activity = activity;
		this.fragment = fragment;
		this.binding = binding;
		this.borrowId = borrowId;
		this.amount = amount;
		loadRepayList();
	}

	/**
	 * When borrowId is 0, this skips both the request and the amount text. For example, a view
	 * model built with 0 shows nothing until setBorrowId(42) is called, which then loads the list
	 * for 42.
	 */
	private void loadRepayList() {
		if(borrowId!= 0) {
			// amountText is rebuilt from the stored amount on every load with a nonzero id, so it
			// replaces any text set earlier through setAmountText.
			amountText.set(activity.getResources().getString(R.string.f_rmb, amount));
			JSONObject requestData = new JSONObject();
			requestData.put("borrowId",borrowId);

			Call<RepaymentListModel> call = RDClient.getService(LoanApi.class).getRepayCashList(requestData);
			NetworkUtil.showLoading(activity, call);
			call.enqueue(new RequestCallBack<RepaymentListModel>() {
				@Override
				public void onSuccess(Call<RepaymentListModel> call, Response<RepaymentListModel> response) {
					List<RepaymentItemModel> items = response.body().getRepayList();
					// The list is cleared before it is filled, so each reload through setBorrowId
					// replaces the rows instead of adding to them.
					RepaymentInfoVM.this.items.clear();
					if(MiscUtils.isEmpty(items)) {
						listEmpty.set(true);
					} else {
						listEmpty.set(false);
						for(RepaymentItemModel model:items){
							RepaymentInfoVM.this.items.add(new RepaymentListItemVM1(model, activity));
						}
					}
				}
			});
		}
	}

	@Override
	protected void selectItemView(ItemView itemView, int position, RepaymentListItemVM1 item) {
		// Every row uses the same binding id and item_repayment_info layout, whatever its
		// position.
		itemView.set(26, R.layout.item_repayment_info);
	}

	/**
	 * This always reloads, and an id of 0 makes the reload do nothing.
	 */
	public void setBorrowId(long borrowId)
	{
		this.borrowId = borrowId;
		loadRepayList();
	}

	public void setAmountText(String amountText)
	{
		// This sets the text directly without changing the stored amount, so the next nonzero load
		// restores the formatted amount.
		this.amountText.set(amountText);
	}
}
