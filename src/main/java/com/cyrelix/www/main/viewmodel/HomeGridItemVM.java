/*
 * Backs one home grid cell from a BannerModel: the image URL is set at construction, and a click
 * routes first by markers in the content string, then by type. The brand type fetches a shop URL
 * asynchronously before opening the web view, and the other routes open their screen at once.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.goods.ui.TaoBaoActivity;
import com.cyrelix.www.loan.ui.CashLoanActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.main.model.BrandUrlModel;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.utils.ModelEnum;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.ViewModel;

import retrofit2.Call;
import retrofit2.Response;

public class HomeGridItemVM implements ViewModel {
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> titleText = new ObservableField<>();
    private Context context;
    private BannerModel banner;

    public HomeGridItemVM(Context context, BannerModel banner) {
        this.context = context;
        this.banner = banner;
        loadImage();
    }

    private void loadImage() {
        // A null banner leaves imageUrl unset, and onItemClick returns early for it as well.
        if (banner != null) {
            imageUrl.set(banner.getImageUrl());
        }
    }

    public void onItemClick(View view) {
        if (banner == null) return;
        Intent intent = new Intent();
        // Content markers are checked before type, so content containing "goBrandMainPage" opens
        // MainActivity on tab 1 whatever the type is.
        if (MiscUtils.isNotEmpty(banner.getContent()) && banner.getContent().contains("goBrandMainPage")) {
            Intent intent1 = new Intent();
            intent1.putExtra("main_data_tab",1);
            ActivityUtils.startActivity(MainActivity.class,intent1);
        } else if (MiscUtils.isNotEmpty(banner.getContent()) && banner.getContent().contains("goBorrowMoneyMainPage")) {
            ActivityUtils.startActivity(CashLoanActivity.class);
        } else if (ModelEnum.HOME_GOODS.getModel().equals(banner.getType())) {
            intent.putExtra("goods_detail_goods_id",banner.getContent());
            ActivityUtils.startActivity(TaoBaoActivity.class,intent);
        } else if (ModelEnum.BRAND.getModel().equals(banner.getType())) {
            String shopId = banner.getContent();
            String titleName = banner.getTitleName();
            // An empty shop id shows the error toast without making a request.
            if (MiscUtils.isEmpty(shopId)) {
                UIUtils.showToast(context.getResources().getString(R.string.toast_get_brand_url_err));
            } else {
                openBrandUrl(context,shopId,titleName);
            }
        } else if (ModelEnum.HOME_H5.getModel().equals(banner.getType())) {
            // The H5 type passes the account's mobile and token along with the URL; empty content,
            // or a type matching no branch, does nothing.
            if (MiscUtils.isNotEmpty(banner.getContent())) {

                intent.putExtra("urlString", banner.getContent());
                intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                ActivityUtils.startActivity(HTML5WebView.class,intent);
            }
        }
    }

    /**
     * Static, so it captures only its parameters; titleName is final so the callback can use it.
     * The loading indicator is tied to the call.
     */
    private static void openBrandUrl(Context context,
                                             String shopId, final String titleName) {
        JSONObject params = new JSONObject();
        params.put("shopId", shopId);

        Call<BrandUrlModel> brandUrlModelCall = RDClient.getService(MainApi.class).getBrandUrl(params);
        NetworkUtil.showLoading(context, brandUrlModelCall);
        brandUrlModelCall.enqueue(new RequestCallBack<BrandUrlModel>() {
            @Override
            public void onSuccess(Call<BrandUrlModel> call, Response<BrandUrlModel> response) {
                // An empty shop URL shows the same error toast as a missing shop id; otherwise the
                // page opens with titleName as its default title.
                String shopUrl = response.body().getShopUrl();
                if (MiscUtils.isNotEmpty(shopUrl)) {
                    Intent intent = new Intent();
                    intent.putExtra("urlString", shopUrl);
                    intent.putExtra("defaultTitle",titleName);
                    ActivityUtils.startActivity(HTML5WebView.class,intent);
                } else {
                    UIUtils.showToast(context.getResources().getString(R.string.toast_get_brand_url_err));
                }
            }
        });
    }
}
