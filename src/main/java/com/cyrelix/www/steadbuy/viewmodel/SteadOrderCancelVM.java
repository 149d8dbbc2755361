/*
 * Drives the order-cancel screen. showReasonPicker asks the server for the cancel-reason list and
 * shows it in a picker, and the chosen row lands in the observable reason field. onSubmitClick
 * reads the reason and detail text straight from the bound views, turns away an empty or
 * placeholder reason with a toast, and otherwise calls cancelOrder. On a success code cancelOrder
 * hands the constructor's order model back to the caller with RESULT_OK and finishes the screen,
 * so the context given to the constructor has to be an Activity.
 */
package com.cyrelix.www.steadbuy.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityOrderCancelBinding;
import com.cyrelix.www.steadbuy.SteadBuyApi;
import com.cyrelix.www.steadbuy.model.CancelResources;
import com.cyrelix.www.user.model.OrderModel;
import com.cyrelix.www.widget.dialog.PickerDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SteadOrderCancelVM extends BaseVM {

    /**
     * Set from the picker's onDataSelected; onSubmitClick does not read this field but reads the
     * bound reason text view.
     */
    public final ObservableField<String> reason = new ObservableField<>();
    /**
     * Cast to Activity in cancelOrder for setResult and finish.
     */
    private Context context;
    private ActivityOrderCancelBinding binding;
    private String orderId;
    private OrderModel orderModel;
    private Dialog reasonDialog;

    public SteadOrderCancelVM(Context context, ActivityOrderCancelBinding binding, String orderId, OrderModel orderModel) {
        this.context = context;
        this.binding = binding;
        this.orderId = orderId;
        this.orderModel = orderModel;
    }

    /**
     * Every tap sends a new request and builds a new dialog; the list is created per call, so
     * entries never pile up across taps, and reasons keep the order the server sends them in.
     */
    public void showReasonPicker(View view) {
        final List<String> reasons = new ArrayList<>();
        JSONObject param = new JSONObject();
        param.put("resourceType", "CANCEL_ORDER_REASON");
        RDClient.getService(SteadBuyApi.class).getResourceConfig(param)
                .enqueue(new RequestCallBack<CancelResources>() {
                    @Override
                    public void onSuccess(Call<CancelResources> call, Response<CancelResources> response) {
                        List<CancelResources.CancelResource> cancelResources = response.body().getResources();
                        for (CancelResources.CancelResource cancelResource : cancelResources) {
                            // Only the keyMsg text is kept, and that same text is what later goes
                            // out as cancelReason.
                            reasons.add(cancelResource.getKeyMsg());
                        }
                        PickerDialog.Builder builder = new PickerDialog.Builder(context);
                        reasonDialog = builder.setData(reasons).setMode(1)
                                .setLeftButtonText(context.getResources().getString(R.string.picker_btn_text_left_default))
                                .setOnDataSelectedListener(new PickerDialog.OnDataSelectedListener() {
                                    @Override
                                    public void onDataSelected(String data, int position) {
                                        // The position is ignored; only the display text is
                                        // stored.
                                        reason.set(data);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).create();
                        reasonDialog.show();
                    }
                });
    }

    public void onSubmitClick(View view) {
        // Read from the view rather than from the reason field, so it can still hold the
        // placeholder title shown before any pick.
        String reason = binding.reasonText.getText().toString();
        String detail = binding.detailText.getText().toString();
        // Both branches give the same toast: an empty reason, or text containing the select-reason
        // title (for example the untouched placeholder), never reaches cancelOrder.
        if (MiscUtils.isEmpty(reason))
            UIUtils.showToast(context.getResources().getString(R.string.cancel_order_toast_no_reason));
        else {
            // the placeholder text means no reason was picked yet
            if (reason.contains(context.getResources().getString(R.string.cancel_order_title_select_reason)))
                UIUtils.showToast(context.getResources().getString(R.string.cancel_order_toast_no_reason));
            else {
                cancelOrder(reason, detail);
            }
        }
    }

    private void cancelOrder(String reason, String detail) {
        JSONObject param = new JSONObject();
        param.put("orderId", orderId);
        param.put("cancelReason", reason);
        param.put("cancelDetail", detail);
        // The detail text goes out as typed, empty included; only the reason is checked.
        RDClient.getService(SteadBuyApi.class).cancelAgencyBuyOrder(param).enqueue(new RequestCallBack<ApiResponse>() {

            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();
                // Only the success code closes the screen; any other code keeps the user here and
                // shows the server's message.
                if (ApiResponse.SUCCESS == apiResponse.getCode()) {
                    UIUtils.showToast(context.getResources().getString(R.string.stead_order_toast_cancel_succeed));
                    Intent intent = new Intent();
                    // Returns the constructor's order model unchanged under the order_model key.
                    intent.putExtra("order_model", orderModel);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                } else {
                    UIUtils.showToast(apiResponse.getMsg());
                }

            }
        });

    }
}
