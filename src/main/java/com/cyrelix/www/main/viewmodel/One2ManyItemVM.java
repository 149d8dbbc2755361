/*
 * Backs one banner image in a list. It shows the banner's image URL and, on click, opens either a
 * goods page or a web page, chosen by the banner's type. A plain item click requires login and
 * sends a logged-out user to one of two login screens, while the button click opens the target
 * directly.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.goods.ui.TaoBaoActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.ModelEnum;
import com.framework.core.config.AlaConfig;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.vm.ViewModel;

public class One2ManyItemVM implements ViewModel {
    private BannerModel banner;
    private Context context;
    private int position;
    public static final int TYPE_PRODUCT = 10;
    public static final int TYPE_BANNER = 11;

    public final ObservableField<String> imageUrl = new ObservableField<>();

    public One2ManyItemVM(Context context, BannerModel banner, int position) {
        this.context = context;
        this.banner = banner;
        this.position = position;
        bindBanner(banner);
    }

    private void bindBanner(BannerModel banner){
        // A null banner leaves the image URL unset, and openTarget later does nothing for it.
        if(banner != null){
            imageUrl.set(banner.getImageUrl());
        }
    }

    public void onItemClick(View view) {
        if(AlaConfig.isLogin()){
            openTarget();
        }else{
            // The stored "login_type" flag picks the login screen: true opens
            // GrayCodeLoginActivity, while a missing value or false opens LoginActivity.
            Object  result = SPUtil.getValue("login_type");
            if(result != null && (boolean)result){
                ActivityUtils.startActivity(GrayCodeLoginActivity.class);
            }else{
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
    }

    public void onButtonClick(View view) {
        openTarget();
    }

    private void openTarget(){
        if(banner != null){
            Intent intent = new Intent();
            // When the type matches ModelEnum.HOME_GOODS, the content is passed as the goods id to
            // TaoBaoActivity. Any other type, including null, treats the content as a URL for the
            // web view. Empty content opens nothing in either case.
            if(ModelEnum.HOME_GOODS.getModel().equals(banner.getType())){
                if(MiscUtils.isNotEmpty(banner.getContent())){
                    intent.putExtra("goods_detail_goods_id",banner.getContent());
                    ActivityUtils.startActivity(TaoBaoActivity.class, intent);
                }
            }else{
                if(MiscUtils.isNotEmpty(banner.getContent())){
                    intent.putExtra("urlString",banner.getContent());
                    ActivityUtils.startActivity(HTML5WebView.class, intent);
                }
            }
        }
    }

    public int getPosition() {
        return position;
    }

    /** Every item here is one banner image of the list, so the plain layout: TYPE_PRODUCT. */
    public int getViewType() {
        return TYPE_PRODUCT;
    }
}
