package com.cyrelix.www.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.BaseModels.SortTypeJump;
import com.cyrelix.www.BaseModels.TypeJump;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.BrandUrlModel;
import com.cyrelix.www.main.model.HomeToolsEnum;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.sort.ui.activity.ThirdLevelActivity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.UIUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The router every home-feed tap goes through: a jump is a type and a content, and each type
 * opens its screen (goods detail, category goods, web page, brand shop page); pages that need a
 * login open the login screen when logged out.
 */
public class Utils {

    /** Request code of the login screens; MainVM refreshes the Mine tab on it. */
    private static final int REQUEST_LOGIN = 1280;

    public static void openJump(TypeJump jump, Context context) {
        if (jump != null) {
            handleJumpByType(jump.getType(), jump.getContent(), context);
        }
    }

    /** A jump of the type "category" opens that category's goods; any other goes as openJump. */
    public static void openSortJump(SortTypeJump jump, Context context) {
        if (jump != null && HomeToolsEnum.GOODSSORT.getType().equals(jump.getType())) {
            Intent intent = new Intent();
            intent.putExtra("category_id", jump.getContent());
            ActivityUtils.startActivity(ThirdLevelActivity.class, intent);
        } else {
            openJump(jump, context);
        }
    }

    /**
     * HOME_GOODS: content is a goods id; HOME_H5: content is a url; BRAND: content is a shop id;
     * GOODSSORT: content is a category id; NATIVE: content is a screen's class name, for a logged-in user.
 * UN_URL and unknown types do nothing.
     */
    public static void handleJumpByType(String type, String content, Context context) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(content)) {
            return;
        }
        if (ModelEnum.HOME_GOODS.getModel().equals(type)) {
            openGoodsDetail(content, null);
        } else if (ModelEnum.HOME_H5.getModel().equals(type)) {
            openWebPage(content);
        } else if (ModelEnum.BRAND.getModel().equals(type)) {
            openBrandShop(context, content);
        } else if (HomeToolsEnum.GOODSSORT.getType().equals(type)) {
            Intent intent = new Intent();
            intent.putExtra("category_id", content);
            ActivityUtils.startActivity(ThirdLevelActivity.class, intent);
        } else if (HomeToolsEnum.NATIVE.getType().equals(type)) {
            if (!AlaConfig.isLogin()) {
                goToLogin();
                return;
            }
            try {
                Class screen = Class.forName(content);
                ActivityUtils.startActivity(screen);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /** Goods detail of a goods id; lc names the place it was opened from. */
    public static void openGoodsDetail(String goodsId, String lc) {
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("goods_detail_goods_id", goodsId);
        intent.putExtra("goods_detail_goods_lc", lc);
        ActivityUtils.startActivity(ShoppingMallActivity.class, intent);
    }

    /** A url with isNeedLogin=true asks for the login first. */
    private static void openWebPage(String url) {
        if ("true".equals(Uri.parse(url).getQueryParameter("isNeedLogin")) && !AlaConfig.isLogin()) {
            goToLogin();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("urlString", url);
        if (AlaConfig.isLogin()) {
            intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
            intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
        }
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    private static void openBrandShop(final Context context, String shopId) {
        JSONObject params = new JSONObject();
        params.put("shopId", shopId);
        RDClient.getService(MainApi.class).getBrandUrl(params).enqueue(new RequestCallBack<BrandUrlModel>() {
            @Override
            public void onSuccess(Call<BrandUrlModel> call, Response<BrandUrlModel> response) {
                String shopUrl = response.body() == null ? null : response.body().getShopUrl();
                if (MiscUtils.isNotEmpty(shopUrl)) {
                    openWebPage(shopUrl);
                } else {
                    UIUtils.showToast(context.getResources().getString(R.string.toast_get_brand_url_err));
                }
            }
        });
    }

    /** The login screen the server chose for this device (SP "login_type": true = code login). */
    public static void goToLogin() {
        Object loginType = SPUtil.getValue("login_type");
        if (loginType != null && (Boolean) loginType) {
            ActivityUtils.startActivityForResult(GrayCodeLoginActivity.class, new Intent(), REQUEST_LOGIN);
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, new Intent(), REQUEST_LOGIN);
        }
    }

    /** A scanned code's text: a web address opens as a web page, anything else is shown. */
    public static void processResultContent(String content) {
        if (MiscUtils.isNotEmpty(content) && (content.startsWith("http://") || content.startsWith("https://"))) {
            openWebPage(content);
        } else if (MiscUtils.isNotEmpty(content)) {
            UIUtils.showToast(content);
        }
    }

    public static int parseColorOrDefault(String color, int defaultColor) {
        try {
            return Color.parseColor(color.trim());
        } catch (Exception e) {
            return defaultColor;
        }
    }
}
