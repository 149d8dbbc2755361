/*
 * Sends a return request for one order. The order id comes from the launching intent's
 * "return_order_id" extra and the contact phone from the form. onSubmitClick checks the id first,
 * then whether the phone is empty, then whether it is a valid mobile number, and calls
 * submitRefundApply only if all three pass. On success the screen shows a toast, sets RESULT_OK
 * and finishes.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.databinding.ActivityReturnGoodsBinding;
import com.cyrelix.www.utils.AppUtils;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description 退货
 */
public class ReturnGoodsVM extends BaseVM {
    private Context context;
    private ActivityReturnGoodsBinding binding;
    private String returnOrderId;

    public ReturnGoodsVM(Context context, ActivityReturnGoodsBinding binding) {
        this.context = context;
        this.binding = binding;
        // The context must be an Activity, because the order id is read from its intent and its
        // result is set on success.
        Activity activity = (Activity) context;
        returnOrderId = activity.getIntent().getStringExtra("return_order_id");
    }

    public void onSubmitClick(View view) {
        // An empty phone and an invalid phone show the same toast.
        if (MiscUtils.isEmpty(returnOrderId)) {
            UIUtils.showToast(context.getResources().getString(R.string.orders_return_toast_empty_goods_id));
        } else if (MiscUtils.isEmpty(binding.phoneEdit.getText().toString())) {
            UIUtils.showToast(context.getResources().getString(R.string.orders_return_toast_empty_phone));
        } else if (!AppUtils.isMobileNumber(binding.phoneEdit.getText().toString().trim())) {
            UIUtils.showToast(context.getResources().getString(R.string.orders_return_toast_empty_phone));
        } else {
            submitRefundApply(returnOrderId, binding.phoneEdit.getText().toString().trim());
        }
    }

    /**
     * 申请退货.
     */
    public void submitRefundApply(String orderId, String contactsMobile) {

        JSONObject requestParams = new JSONObject();
        requestParams.put("orderId", orderId);
        requestParams.put("contactsMobile", contactsMobile);
        Call<ApiResponse> call = RDClient.getService(BusinessApi.class).refundOrderApply(requestParams);
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast(context.getResources().getString(R.string.orders_return_toast_success));
                ((Activity)context).setResult(Activity.RESULT_OK);
                ActivityUtils.finishActivity();
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Failures are left to the base callback; the activity stays open for another try.
                super.onFailure(call, t);
            }
        });
    }
}
