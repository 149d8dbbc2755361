/*
 * Backs one shortcut-navigation tile that data binding draws and clicks. The tile is built from
 * one of three item models: a channel navigation item, a home tool, or a "mine" page item. Each
 * constructor fills the shared observable fields (image, title, colour, icon, sizes) and records
 * sourceType, which onClick later uses to pick both the analytics event and the routing. Home and
 * mine items go through type-matching dispatchers. These open a screen only when AlaConfig reports
 * a login; otherwise openLogin starts a login screen for result. Channel items are handed to
 * Utils.openJump, and the shop route first fetches a URL over the network and opens the web view
 * in the callback.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.InvitationActivity;
import com.cyrelix.www.business.ui.PhoneRechargeActivity;
import com.cyrelix.www.business.ui.SignInActivity;
import com.cyrelix.www.goods.ui.GoodsSaleActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.BrandUrlModel;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.main.model.HomeToolsEnum;
import com.cyrelix.www.main.model.HomeToolsModel;
import com.cyrelix.www.main.model.MineModel;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.Utils;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.utils.StatisticsUtils;
import com.framework.core.vm.ViewModel;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 快捷导航入口VM
 */
public class HomeToolsVM implements ViewModel{

    //URL/ICON/TITLE颜色
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Only the channel constructor and resolveIcon set icon, so a mine item, or a home tool whose
     * type has no case in resolveIcon, leaves it null.
     */
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableInt titleColor = new ObservableInt();
    /**
     * visible starts true and nothing in this class changes it.
     */
    public final ObservableBoolean visible = new ObservableBoolean(true);

    /**
     * Layout values depend on the source: channel items use ScreenMatchUtils scaled sizes, and
     * mine items use zero margins with dimension resources. Home tools use either ScreenMatchUtils
     * helpers or dimension resources, depending on the home_type preference.
     */
    public final ObservableInt marginLeft = new ObservableInt();
    public final ObservableInt marginRight = new ObservableInt();
    public final ObservableInt height = new ObservableInt();
    public final ObservableFloat textSize = new ObservableFloat();
    //入口来源:0/1首页快捷导航,2我的页面,3频道导航
    private int sourceType=-1;

    /**
     * Used for resources, drawables, the Umeng event and the loading indicator; only the home-tool
     * constructor replaces a null context with AlaConfig.getContext().
     */
    private Context context;
    /**
     * Exactly one of navigationItem, homeTool and mineItem is set per instance, matching
     * sourceType 3, 0/1 and 2; the dispatch methods read the one that belongs to the current
     * sourceType.
     */
    private HomeLoveSModel.NavigationInfoBean.NavigationListBean navigationItem;
    //首页第几个item
    private int position;
    //首页频道id
    private String channelType;
    private HomeToolsModel homeTool;
    private MineModel.NavigationListBean mineItem;

    /**
     * Channel navigation constructor. It sets sourceType 3 so that onClick logs a channel event
     * from position and channelType and forwards navigationItem to Utils.openJump. The title
     * colour falls back to black when the item's colour string cannot be used, and icon starts as
     * the square loading placeholder.
     */
    public HomeToolsVM(HomeLoveSModel.NavigationInfoBean.NavigationListBean navigationItem,int position ,Context context ,String channelType){
        this.context = context;
        this.navigationItem = navigationItem;
        this.position=position;
        this.channelType=channelType;
        imageUrl.set(navigationItem.getImageUrl());
        title.set(navigationItem.getTitleName());
        sourceType=3;
        marginLeft.set(ScreenMatchUtils.getScaledSize(375, 44));
        marginRight.set(ScreenMatchUtils.getScaledSize(375, 44));
        textSize.set(ScreenMatchUtils.getScaledSize(750, 22));
        height.set(ScreenMatchUtils.getScaledSize(750, 167));
        titleColor.set(Utils.parseColorOrDefault(navigationItem.getColor(),context.getResources().getColor(R.color.black)));
        icon.set(ContextCompat.getDrawable(context, R.drawable.bg_img_load_square));
    }

    public HomeToolsVM(HomeToolsModel homeTool, Context context) {
        this.homeTool = homeTool;
        this.context = context;
        // The fallback must run before the colour catch block and resolveIcon, since both read
        // this.context for resources.
        if (this.context == null) {
            this.context = AlaConfig.getContext();
        }
        imageUrl.set(homeTool.getImageUrl());
        title.set(homeTool.getTitleName());
        // A null colour makes trim() throw, and Color.parseColor throws IllegalArgumentException
        // for an unrecognised string; both land in the catch, which uses fb_dark_first instead.
        try {
            titleColor.set(Color.parseColor(homeTool.getColor().trim()));
        } catch (Exception e) {
            e.printStackTrace();
            titleColor.set(ContextCompat.getColor(this.context , R.color.fb_dark_first));
        }

        // resolveIcon compares the homeTool field rather than its argument, so homeTool must be
        // assigned before this call.
        resolveIcon(homeTool);

        // A stored true gives sourceType 1 with screen-derived margins, text size and height. A
        // missing or false value gives sourceType 0 with zero margins and dimension resources. A
        // stored value that is not a Boolean makes the cast throw.
        Object ob = SPUtil.getValue("home_type");
        if (null != ob && (boolean) ob) {
            sourceType=1;
            int marginLeftRight = ScreenMatchUtils.getMarginLeftRight(this.context);

            marginLeft.set(marginLeftRight);
            marginRight.set(marginLeftRight);
            textSize.set(ScreenMatchUtils.getToolTextSize(this.context));
            height.set(ScreenMatchUtils.getToolHeight(this.context));
        } else {
            sourceType=0;
            marginLeft.set(0);
            marginRight.set(0);
            textSize.set(this.context.getResources().getDimension(R.dimen.x22));
            height.set((int)this.context.getResources().getDimension(R.dimen.y180));
        }
    }


    /**
     * Mine-page constructor: sets sourceType 2 so clicks go through openMineTool and the
     * content-reading routes use mineItem. Unlike the home-tool constructor it uses the given
     * context directly, so the context must not be null.
     */
    public HomeToolsVM(MineModel.NavigationListBean mineItem, Context context) {
        this.mineItem = mineItem;
        this.context = context;
        imageUrl.set(mineItem.getImageUrl());
        title.set(mineItem.getTitleName());

        sourceType=2;

        marginLeft.set(0);
        marginRight.set(0);
        textSize.set(this.context.getResources().getDimension(R.dimen.x25));
        height.set((int)this.context.getResources().getDimension(R.dimen.y180));

        // A value that MiscUtils accepts is parsed directly; anything else goes through
        // Utils.parseColorOrDefault with color_232323 as the fallback.
        if (MiscUtils.isColorValue(mineItem.getColor())) {
            titleColor.set(Color.parseColor(mineItem.getColor()));
        } else {
            titleColor.set(Utils.parseColorOrDefault(mineItem.getColor(), context.getResources().getColor(R.color.color_232323)));
        }
    }


    /**
     * 根据类型,加载对应的ICON
     */
    private void resolveIcon(HomeToolsModel homeTool) {
        // -1 means no case matched, and then icon is left unchanged; OTO has no case here, and
        // NINE and H5 share the express icon.
        int resId = -1;
        if (null!=homeTool) {
            if (HomeToolsEnum.BRAND.getType().equals(this.homeTool.getType())) {
                resId = R.mipmap.ic_home_brand;
            } else if (HomeToolsEnum.INVITE.getType().equals(this.homeTool.getType())) {
                resId = R.mipmap.ic_home_invite;
            } else if(HomeToolsEnum.NINE.getType().equals(this.homeTool.getType())){
                resId=R.mipmap.ic_home_express;
            } else if(HomeToolsEnum.MOBILE_CHARGE.getType().equals(this.homeTool.getType())){
                resId=R.mipmap.ic_home_phone_charge;
            } else if(HomeToolsEnum.H5.getType().equals(this.homeTool.getType())){
                resId=R.mipmap.ic_home_express;
            } else if(HomeToolsEnum.SING_IN.getType().equals(this.homeTool.getType())){
                resId = R.mipmap.ic_home_sign_in;
            } else if(HomeToolsEnum.GOODSSORT.getType().equals(this.homeTool.getType())){
                resId = R.mipmap.ic_home_sort;
            }
            if (-1 != resId) {
                Drawable top = ContextCompat.getDrawable(context , resId);
                icon.set(top);
            }
        }
    }

    /**
     * Click handler bound from the layout; each branch logs one analytics event and then routes. A
     * home tool with sort 3 under sourceType 0 logs "icon_sortnum3". A channel item at position 2
     * logs "pindao_05_icon_2" in channel "05" and "ihome_icon_2" in channel "00". Any other
     * sourceType does nothing.
     */
    public void onClick(View v){
        if(1==sourceType){
            StatisticsUtils.onEvent("new_icon_", "第" + homeTool.getSort() + "个快捷导航");
            openHomeTool();
        }else if(sourceType==0){
            MobclickAgent.onEvent(context, "icon_sortnum" + homeTool.getSort());
            openHomeTool();
        }else if(2==sourceType){
            MobclickAgent.onEvent(context, "my_icon_n" + mineItem.getSort());
            openMineTool();
        }else if(3==sourceType){
            // channelType must be non-null here, because a switch on a null String throws
            // NullPointerException.
            switch (channelType){
                case "00":
                    AppUtils.trackEvent("ihome_icon_"+position);
                    break;
                default:
                    AppUtils.trackEvent("pindao_"+channelType+"_icon_"+position);
                    break;
            }
            Utils.openJump(navigationItem,context);
        }
    }

    /**
     * Maps a home tool's type string to its route through a chain of equals checks; a type
     * matching no case opens nothing, though the click event has already been logged.
     */
    private void openHomeTool() {
        if (HomeToolsEnum.BRAND.getType().equals(homeTool.getType())) {
            openBrand();
        } else if (HomeToolsEnum.INVITE.getType().equals(homeTool.getType())) {
            openInvite();
        } else if(HomeToolsEnum.NINE.getType().equals(homeTool.getType())){
            openGoodsList();
        } else if(HomeToolsEnum.MOBILE_CHARGE.getType().equals(homeTool.getType())){
            openPhoneCharge();
        } else if(HomeToolsEnum.H5.getType().equals(homeTool.getType())){
            openH5();
        } else if(HomeToolsEnum.SING_IN.getType().equals(homeTool.getType())){
            openSignIn();
        } else if(HomeToolsEnum.OTO.getType().equals(homeTool.getType())){
            openOto();
        } else if(HomeToolsEnum.GOODSSORT.getType().equals(homeTool.getType())){
            openGoodsSort();
        }
    }

    /**
     * Same mapping as openHomeTool, with two extra cases for mine items. NATIVE starts a screen
     * named in the content, and the home-goods model type opens a goods detail page.
     */
    private void openMineTool() {
        if (HomeToolsEnum.BRAND.getType().equals(mineItem.getType())) {
            openBrand();
        } else if (HomeToolsEnum.INVITE.getType().equals(mineItem.getType())) {
            openInvite();
        } else if(HomeToolsEnum.NINE.getType().equals(mineItem.getType())){
            openGoodsList();
        } else if(HomeToolsEnum.MOBILE_CHARGE.getType().equals(mineItem.getType())){
            openPhoneCharge();
        } else if(HomeToolsEnum.H5.getType().equals(mineItem.getType())){
            openH5();
        } else if(HomeToolsEnum.SING_IN.getType().equals(mineItem.getType())){
            openSignIn();
        } else if(HomeToolsEnum.OTO.getType().equals(mineItem.getType())){
            openOto();
        } else if(HomeToolsEnum.GOODSSORT.getType().equals(mineItem.getType())){
            openGoodsSort();
        } else if(HomeToolsEnum.NATIVE.getType().equals(mineItem.getType())){
            openNative();
        } else if(ModelEnum.HOME_GOODS.getModel().equals(mineItem.getType())){
            openHomeGoods();
        }
    }

    /**
     * Every route below follows the same gate: with a login it opens its screen, otherwise it
     * calls openLogin, and the user has to tap again after logging in.
     */
    private void openBrand() {
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivity(GoodsSaleActivity.class);
        } else {
            openLogin();
        }
    }


    private void openInvite() {
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivity(InvitationActivity.class);
        } else {
            openLogin();
        }
    }

    private void openGoodsList() {
        if (AlaConfig.isLogin()) {
            Intent intent = new Intent();
            // The web view gets the API base URL followed by app/goods/goodsListModel with a fixed
            // modelId of 2.
            intent.putExtra("urlString", AlaConfig.getServerProvider().getApiUrl() + "app/goods/goodsListModel?modelId=" + 2);
            ActivityUtils.startActivity(HTML5WebView.class , intent);
        } else {
            openLogin();
        }
    }

    private void openPhoneCharge() {
        if (AlaConfig.isLogin()) {
            ActivityUtils.startActivity(PhoneRechargeActivity.class);
        } else {
            openLogin();
        }
    }

    private void openH5() {
        String url = null;
        // Any sourceType other than 2 reads homeTool; this route is reached only from sourceType
        // 0, 1 or 2, so homeTool is set whenever that branch runs.
        if (2 != sourceType) {
            url = homeTool.getContent();
        } else {
            url = mineItem.getContent();
        }
        if (AlaConfig.isLogin()) {
            Intent intent = new Intent();
            // The account's mobile number and token travel with the URL under h5UserName,
            // h5UserToken and urlString; openBrandUrl passes the same three extras.
            intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
            intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
            intent.putExtra("urlString", url);
            ActivityUtils.startActivity(HTML5WebView.class , intent);
        } else {
            openLogin();
        }
    }

    private void openSignIn() {
        if (AlaConfig.isLogin()) {
            // Started for result with request code 1280, the same code openLogin uses, so the
            // caller receives 1280 from both paths.
            ActivityUtils.startActivityForResult(SignInActivity.class , new Intent() , 1280);
        } else {
            openLogin();
        }
    }

    /**
     * For OTO items the content string is the shop id, which is sent to the server to fetch the
     * shop's page URL before anything opens.
     */
    private void openOto() {
        if(AlaConfig.isLogin()){
            String content = null;
            if(2!=sourceType){
                content=homeTool.getContent();
            }else{
                content=mineItem.getContent();
            }
            openShop(content);
        }else{
            openLogin();
        }
    }

    private void openGoodsSort() {
        if (AlaConfig.isLogin()) {
            Intent intent = new Intent();
            String content;
            if(2!=sourceType){
                content=homeTool.getContent();
            }else{
                content=mineItem.getContent();
            }
            // main_data_tab carries the content as a String here, while openNative puts an int
            // under the same key, so MainActivity can receive either type.
            intent.putExtra("main_data_tab", content);
            ActivityUtils.startActivity(MainActivity.class , intent);
        } else {
            openLogin();
        }
    }

    private void openNative() {
        if(AlaConfig.isLogin()){
            //本地跳转
            String[] content= mineItem.getContent().split("_");
            try {
                if(MainActivity.class.getName().equals(content[0])){
                    int i= Integer.valueOf(content[1]);
                    Intent intent=new Intent();
                    intent.putExtra("main_data_tab",i);
                    ActivityUtils.startActivity(MainActivity.class,intent);
                }else {
                    Class clazz=Class.forName(content[0]);
                    ActivityUtils.startActivity(clazz);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }else{
            openLogin();
        }

    }

    /**
     * 首页商品模块 跳转
     */
    private void openHomeGoods() {
        if(AlaConfig.isLogin()){
            // The content is passed as the goods id, with no source tag.
            Utils.openGoodsDetail(mineItem.getContent(), null);
        }else{
            openLogin();
        }
    }

    private void openShop(String shopId) {
        openBrandUrl(buildShopParams(shopId));
    }

    /**
     * 请求店铺地址后打开H5页面
     */
    private void openBrandUrl(JSONObject params) {
        // Asynchronous request: showLoading ties a loading indicator to this call. onSuccess runs
        // later, when the response arrives, and opens the returned shop URL in the web view with
        // the account's mobile and token.
        Call<BrandUrlModel> call = RDClient.getService(MainApi.class).getBrandUrl(params);
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<BrandUrlModel>() {
            @Override
            public void onSuccess(Call<BrandUrlModel> call, Response<BrandUrlModel> response) {
                BrandUrlModel brandUrlModel = response.body();
                String shopUrl = brandUrlModel.getShopUrl();
                Intent intent = new Intent();
                intent.putExtra("h5UserName", AlaConfig.getAccountProvider().getMobile());
                intent.putExtra("h5UserToken", AlaConfig.getAccountProvider().getToken());
                intent.putExtra("urlString", shopUrl);
                ActivityUtils.startActivity(HTML5WebView.class, intent);
            }
        });
    }

    /**
     * The request body holds a single shopId key set to the item's content.
     */
    private JSONObject buildShopParams(String shopId) {
        JSONObject params = new JSONObject();
        params.put("shopId", shopId);
        return params;
    }

    private void openLogin() {
        Intent intent = new Intent();
        // A stored true opens GrayCodeLoginActivity, and a missing or false value opens
        // LoginActivity; both start for result with code 1280.
        Object ob = SPUtil.getValue("login_type");
        if (null != ob && (boolean) ob) {
            ActivityUtils.startActivityForResult(GrayCodeLoginActivity.class, intent, 1280);
        } else {
            ActivityUtils.startActivityForResult(LoginActivity.class, intent, 1280);
        }
    }


}
