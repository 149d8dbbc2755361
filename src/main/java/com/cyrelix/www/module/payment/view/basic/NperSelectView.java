/*
 * Shows the instalment (nper) choices for an order. On first use, show fetches them from the
 * server with the order's numId, amount and goods name, caches the response and opens a
 * SteadBuyNperDialog. A picked item goes to the registered callback. The category info link opens
 * a TipsDialog with the category name and the total and usable amounts. refresh always refetches
 * and replaces any open dialog with one built from the new data.
 */
package com.cyrelix.www.module.payment.view.basic;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.module.payment.base.IPaymentView;
import com.cyrelix.www.module.payment.callback.IViewResultCallBack;
import com.cyrelix.www.module.payment.params.OrderPayParams;
import com.cyrelix.www.steadbuy.SteadBuyApi;
import com.cyrelix.www.steadbuy.model.SteadBuyItemModel;
import com.cyrelix.www.steadbuy.model.SteadBuyModel;
import com.cyrelix.www.widget.dialog.SteadBuyNperDialog;
import com.cyrelix.www.widget.dialog.TipsDialog;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;

import retrofit2.Call;
import retrofit2.Response;

public class NperSelectView implements IPaymentView<OrderPayParams, SteadBuyItemModel> {
    private Context context;
    private IViewResultCallBack<SteadBuyItemModel> resultCallBack;
    private SteadBuyNperDialog nperDialog;
    /**
     * Last server response. show reuses it, so the request runs only while it is null.
     */
    private SteadBuyModel nperModel;

    public NperSelectView(Context context){
        this.context = context;
    }

    @Override
    public void show(OrderPayParams value) {
        // With a cached model, show does nothing while a dialog already exists, so callers dismiss
        // first to show it again.
        if(nperModel != null){
            showNperDialog(nperModel);
        }else{
            requestNperInfo(value);
        }
    }

    @Override
    public void refresh(OrderPayParams value) {
        requestNperInfo(value);
    }


    /**
     * Nothing is sent when checkNperParams fails, and then no dialog opens.
     */
    private void requestNperInfo(OrderPayParams value){
        if(value.checkNperParams()){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("numId",value.numId);
            jsonObject.put("amount",value.amount);
            jsonObject.put("goodsName",value.goodName);
            Call<SteadBuyModel> call = RDClient.getService(SteadBuyApi.class).getAgencyNperInfo(jsonObject);
            NetworkUtil.showLoading(context,call);
            call.enqueue(new RequestCallBack<SteadBuyModel>() {
                @Override
                public void onSuccess(Call<SteadBuyModel> call, Response<SteadBuyModel> response) {
                    nperModel = response.body();
                    // A dialog still open (a refresh) goes, so the new one shows the new data.
                    dismiss();
                    showNperDialog(nperModel);
                }
            });
        }

    }

    private void showNperDialog(final SteadBuyModel model){
        // Built only once. While the dialog exists, later calls do nothing, so new data is shown
        // only after dismiss(); a new answer from the server dismisses the old dialog first.
        if(nperDialog == null){
            // The context is cast to Activity, so this throws ClassCastException unless the view
            // was built with an Activity context.
            nperDialog = new SteadBuyNperDialog((Activity) context);
            nperDialog.show();
            // List and model are read from the nperModel field, not the parameter; both callers
            // here pass that same field.
            nperDialog.setNperList(nperModel.getNperList(), null);
            nperDialog.setSteadBuyModel(nperModel);
            nperDialog.setClickListener(new SteadBuyNperDialog.IClickListener() {
                @Override
                public void onNperSelected(SteadBuyItemModel itemModel) {
                    // No dismiss is called after a pick; the caller decides when the dialog goes.
                    if(resultCallBack != null){
                        resultCallBack.onResult(itemModel);
                    }
                }

                @Override
                public void onCategoryInfoClick(SteadBuyModel steadBuyModel, View view) {
                    TipsDialog dialog = new TipsDialog(context);
                    dialog.setTitle(steadBuyModel.getCategoryName());
                    // The format string is filled with the goods total amount, then the usable
                    // amount, in that order.
                    dialog.setContent(String.format(context.getResources().getString(R.string.fanbei_pay_category_info), steadBuyModel.getGoodsTotalAmount(),steadBuyModel.getGoodsUseableAmount()));
                    dialog.show();
                }
            });
        }
    }


    /**
     * The cached model is kept, so a later show opens a new dialog without a request.
     */
    @Override
    public void dismiss() {
        if(nperDialog != null && nperDialog.isShowing()){
            nperDialog.dismiss();
        }
        nperDialog = null;
    }

    @Override
    public void registerCallBack(IViewResultCallBack<SteadBuyItemModel> callBack) {
        resultCallBack = callBack;
    }

    @Override
    public void unregisterCallBack(IViewResultCallBack<SteadBuyItemModel> callBack) {
        if(resultCallBack != null){
            resultCallBack = null;
        }
    }

}
