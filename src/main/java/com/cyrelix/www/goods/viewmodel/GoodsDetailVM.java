/*
 * Fills a goods detail screen's observable fields and handles its collect, buy and instalment
 * actions. The constructor reads either a full goods item or only a goods id from the activity
 * intent, then loadGoodsDetail fills the fields directly or fetches the item from the server.
 * Every action first sends users who are not logged in to LoginActivity. The collect and buy
 * actions then use goodsItem and do nothing while it is still null. The instalment check either
 * opens GoodsStageActivity or shows a credit-promotion dialog.
 */
package com.cyrelix.www.goods.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGoodsDetailBinding;
import com.cyrelix.www.goods.GoodsApi;
import com.cyrelix.www.goods.model.GoodsAllowConsumeModel;
import com.cyrelix.www.goods.model.GoodsListItemModel;
import com.cyrelix.www.goods.ui.GoodsDetailActivity;
import com.cyrelix.www.goods.ui.GoodsStageActivity;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.ALibcUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.StringUtils;
import com.cyrelix.www.widget.dialog.CreditPromoteDialog;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsDetailVM extends BaseVM {

    private Activity activity;
    private final ActivityGoodsDetailBinding binding;
    /**
     * These observable fields are bound by the layout; setting them updates the screen.
     */
    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> saleAmount = new ObservableField<>();
    public final ObservableField<String> realAmount = new ObservableField<>();
    public final ObservableField<String> rebateAmount = new ObservableField<>();

    public final ObservableField<String> goodsIcon = new ObservableField<>();

    /**
     * Holds the item from the intent or, otherwise, the server response body. It stays null until
     * that response arrives, and after it only if the body was null.
     */
    private GoodsListItemModel goodsItem;
    /**
     * Only used in requests when no item came in the intent.
     */
    private final String goodsId;

    /**
     * Fixed at construction; it chooses between intent data and the fetched item in loading,
     * collecting and staging.
     */
    private boolean hasGoodsData = false;


    public GoodsDetailVM(GoodsDetailActivity activity, ActivityGoodsDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
        goodsItem = (GoodsListItemModel) this.activity.getIntent().getSerializableExtra("goods_detail_data");
        goodsId = this.activity.getIntent().getStringExtra("goods_detail_goods_id");
        if(goodsItem!=null){
            hasGoodsData = true;
        }
        // Loading starts immediately, so the fields may already be filled before the activity
        // binds the view model.
        loadGoodsDetail();
    }


    private void loadGoodsDetail() {
        if (hasGoodsData) {
            goodsIcon.set(goodsItem.getGoodsIcon());
            goodsName.set(goodsItem.getGoodsName());
            // Prices are concatenated with the "￥" prefix, for example a real amount of 9.9 shows
            // as "￥9.9".
            realAmount.set("￥" + goodsItem.getRealAmount());
            saleAmount.set("￥" + goodsItem.getSaleAmount());
            rebateAmount.set("￥" + goodsItem.getRebateAmount());
        } else {
            JSONObject params = new JSONObject();
            params.put("goodsId", goodsId);
            Call<GoodsListItemModel> call = RDClient.getService(GoodsApi.class).getGoodsDetailInfo(params);
            // The loading indicator is tied to this call, so it covers the whole fetch.
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<GoodsListItemModel>() {
                @Override
                public void onSuccess(Call<GoodsListItemModel> call, Response<GoodsListItemModel> response) {
                    goodsItem = response.body();
                    // If the body is null, the fields keep their empty values and goodsItem stays
                    // null, which disables collect and buy.
                    if (goodsItem != null) {
                        goodsIcon.set(goodsItem.getGoodsIcon());
                        goodsName.set(goodsItem.getGoodsName());
                        realAmount.set("￥" + goodsItem.getRealAmount());
                        saleAmount.set("￥" + goodsItem.getSaleAmount());
                        rebateAmount.set("￥" + goodsItem.getRebateAmount());
                    }
                }
            });
        }
    }


    /**
     * 收藏
     */
    public void onCollectClick(final View view) {
        if (!AlaConfig.isLogin()) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            // A tap made before the fetched item arrives is silently ignored.
            if (goodsItem != null) {
                JSONObject params = new JSONObject();
                // The id source depends on hasGoodsData: a passed item uses its own goods id,
                // while a fetched item reuses the id from the intent.
                params.put("goodsId", hasGoodsData ? String.valueOf(goodsItem.getGoodsId()) : goodsId);
                params.put("name", goodsItem.getGoodsName());
                params.put("priceAmount", String.valueOf(goodsItem.getSaleAmount()));
                params.put("actualAmount", String.valueOf(goodsItem.getRealAmount()));
                params.put("openId", goodsItem.getNumId());
                params.put("rebateAmount", goodsItem.getRebateAmount());
                params.put("goodsIcon", goodsItem.getGoodsIcon());
                params.put("goodsUrl", goodsItem.getGoodsUrl());
                Call<ApiResponse> call = RDClient.getService(GoodsApi.class).addCollection(params);
                call.enqueue(new RequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // On success the header's left icon becomes the collected image, and the
                        // server message is shown as a toast.
                        binding.header.ivLeft.setImageResource(R.mipmap.ic_goods_detail_collect);
                        UIUtils.showToast(response.body().getMsg());
                    }
                });
            }
        }
    }

    /**
     * 购买
     */
    public void onBuyClick(View view) {
        if (!AlaConfig.isLogin()) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            if (goodsItem != null) {
                // Opens the item by its numId through ALibcUtils; onFailure is empty, so a failed
                // trade gives no feedback.
                ALibcUtils.openItemDetail(activity, goodsItem.getNumId(), new AlibcTradeCallback() {
                    @Override
                    public void onFailure(int i, String s) {

                    }

                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        // Joins the paid order numbers with commas; for example, orders 1001 and
                        // 1002 become "1001,1002" and are sent in one bindOrder request.
                        String orderNumbers = StringUtils.join(alibcTradeResult.payResult.paySuccessOrders, ",");
                        JSONObject params = new JSONObject();
                        params.put("orderNo", orderNumbers);
                        Call<ApiResponse> orderBindCall = RDClient.getService(UserApi.class).bindOrder(params);
                        NetworkUtil.showLoading(activity, orderBindCall);
                        orderBindCall.enqueue(new RequestCallBack<ApiResponse>() {
                            @Override
                            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                UIUtils.showToast(response.body().getMsg());
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * 分期购
     */
    public void onConsumeClick(final View view) {
        if (!AlaConfig.isLogin()) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            Call<GoodsAllowConsumeModel> call = RDClient.getService(GoodsApi.class).getAllowConsume();
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<GoodsAllowConsumeModel>() {
                @Override
                public void onSuccess(Call<GoodsAllowConsumeModel> call, Response<GoodsAllowConsumeModel> response) {
                    // Opens the instalment screen only when the server allows consumption and the
                    // item is loaded; every other response, including a missing item, shows the
                    // credit dialog.
                    if (ModelEnum.Y.getModel().equals(response.body().getAllowConsume()) && goodsItem != null) {
                        startStageActivity();
                    } else {
                        showCreditPromoteDialog();
                    }
                }

                @Override
                public void onFailure(Call<GoodsAllowConsumeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // A failed request also falls back to the dialog after the base failure
                    // handling runs.
                    showCreditPromoteDialog();
                }
            });
        }
    }

    /**
     * The numid extra is chosen by hasGoodsData: getNumId for an item passed in the intent,
     * getOpenId for one fetched from the server.
     */
    private void startStageActivity() {
        Intent intent = new Intent();
        intent.putExtra("goods_detail_goods_id", String.valueOf(goodsItem.getGoodsId()));
        intent.putExtra("goods_detail_goods_amount", String.valueOf(goodsItem.getSaleAmount()));
        if(hasGoodsData){
            intent.putExtra("goods_detail_goods_numid", String.valueOf(goodsItem.getNumId()));
        }else{
            intent.putExtra("goods_detail_goods_numid", String.valueOf(goodsItem.getOpenId()));
        }
        ActivityUtils.startActivity(GoodsStageActivity.class, intent);
    }

    private void showCreditPromoteDialog() {
        CreditPromoteDialog dialog = new CreditPromoteDialog(activity);
        dialog.setContent(activity.getResources().getString(R.string.goods_stage_do_auth_toast));
        dialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View view) {
                Intent intent = new Intent();
                // Confirming opens MainActivity on tab 3, then dismisses the dialog and finishes
                // this screen.
                intent.putExtra("main_data_tab", 3);
                ActivityUtils.startActivity(MainActivity.class, intent);
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.show();
    }

}
