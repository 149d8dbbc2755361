/*
 * Backs one item of a themed goods list in two forms. One is built from a GoodModel, and its
 * constructor fills the image, name, price, installment and rebate fields. The other is built from
 * a model type and a content string; it has no goods and binds nothing. A click routes to a goods
 * page, a shopping mall page or a web view, chosen first by the product type and goods source and
 * then by the model type. A plain item click requires login and otherwise opens a login screen,
 * while the button click skips that check.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.goods.ui.TaoBaoActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.model.GoodModel;
import com.cyrelix.www.main.model.NperModel;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.FormatUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.Utils;
import com.framework.core.config.AlaConfig;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.vm.ViewModel;
import com.umeng.analytics.MobclickAgent;

public class One2ManyVM implements ViewModel {
    private GoodModel goods;
    private Context context;
    private int type;
    public static final int TYPE_PRODUCT = 10;
    public static final int TYPE_BANNER = 11;
    private String modelType;
    private String content;

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> rebateText = new ObservableField<>();
    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> priceText = new ObservableField<>();
    public final ObservableField<String> installmentText = new ObservableField<>();
    public final ObservableBoolean showRebate = new ObservableBoolean(false);
    public final ObservableBoolean isFree = new ObservableBoolean(false);
    public final ObservableBoolean showInstallment = new ObservableBoolean(false);


    public One2ManyVM(Context context, GoodModel goods, int type) {
        this.context = context;
        this.goods = goods;
        this.type = type;
        bindGoods();
    }

    /**
     * Here goods stays null, so bindGoods returns without setting any field, and the try block
     * catches any exception it raises.
     */
    public One2ManyVM(Context context, String model, String content, int type) {
        this.context = context;
        this.modelType = model;
        this.content = content;
        this.type = type;
        try {
            bindGoods();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void bindGoods(){
        if(goods != null){
            imageUrl.set(goods.getGoodsIcon());
            goodsName.set(goods.getGoodName());
            // Falls back to the application context so that a VM built without a context can still
            // format strings.
            if(context == null)context = AlaConfig.getContext();
            priceText.set(context.getResources().getString(R.string.f_rmb, FormatUtils.formatAmount(goods.getSaleAmount())));
            NperModel nperModel = goods.getNperMap();
            // With no installment data the installment text is hidden and isFree stays false.
            if(nperModel == null){
                showInstallment.set(false);
            }else{
                showInstallment.set(true);
                // Both "1" and "2" count as interest-free and use the free amount. Any other value
                // uses the regular amount, and both cases fill the same month-pay string.
                if("1".equals(nperModel.getIsFree()) || "2".equals(nperModel.getIsFree())){
                    isFree.set(true);
                    installmentText.set(context.getString(R.string.f_month_pay_start, nperModel.getFreeAmount()));
                }else{
                    isFree.set(false);
                    installmentText.set(context.getString(R.string.f_month_pay_start, nperModel.getAmount()));
                }
            }

            String amount = goods.getRebateAmount();
            try {
                // The rebate is shown only when the amount is non-empty and parses to a nonzero
                // number. For example, "0.00" hides it and "5.5" shows it, truncated by
                // FormatUtils.
                if(!MiscUtils.isEmpty(amount) && Double.parseDouble(amount) != 0){
                    showRebate.set(true);
                    rebateText.set(context.getString(R.string.f_rmb, FormatUtils.truncateAmount(amount)));
                }else{
                    showRebate.set(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A value that is not a number, such as "abc", still shows the rebate, using the
                // raw string instead of a formatted amount.
                showRebate.set(true);
                rebateText.set(context.getString(R.string.f_rmb, amount));
            }
        }
    }

    public void onItemClick(View view) {
        if(AlaConfig.isLogin()){
            openGoods();
        }else{
            Object  result = SPUtil.getValue("login_type");
            // A stored true "login_type" flag opens GrayCodeLoginActivity, while a missing or
            // false flag opens LoginActivity.
            if(result != null && (boolean)result){
                ActivityUtils.startActivity(GrayCodeLoginActivity.class);
            }else{
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
    }

    public void onButtonClick(View view) {
        openGoods();
    }

    private void openGoods(){
        Intent intent = new Intent();
        // Product items with goods are routed by source and never fall through to the model-type
        // routing below.
        if (type==TYPE_PRODUCT && null != goods) {
            //友盟统计
            MobclickAgent.onEvent(context, "zhuti_product_sortnum" + goods.getSort());
            // Self-operated goods open through Utils.openGoodsDetail. Other goods need a non-empty
            // goods id: an isWorm value of "1" sends them to ShoppingMallActivity with the flag
            // attached, and any other value sends them to TaoBaoActivity.
            if("SELFSUPPORT".equals(goods.getSource())){
                Utils.openGoodsDetail(goods.getGoodsId(), null);
            }else if(MiscUtils.isNotEmpty(goods.getGoodsId())){
                intent.putExtra("goods_detail_goods_id",goods.getGoodsId());
                if("1".equals(goods.getIsWorm())){
                    intent.putExtra("goods_detail_goods_worm",goods.getIsWorm());
                    ActivityUtils.startActivity(ShoppingMallActivity.class, intent);
                }else{
                    ActivityUtils.startActivity(TaoBaoActivity.class, intent);
                }
            }
            return;
        }

        // Reached for non-product items and for product items without goods. Empty content opens
        // nothing.
        if(ModelEnum.HOME_H5.getModel().equals(modelType)){
            if(MiscUtils.isNotEmpty(content)){
                intent.putExtra("urlString",content);
                ActivityUtils.startActivity(HTML5WebView.class, intent);
            }
        }else if(ModelEnum.HOME_GOODS.getModel().equals(modelType)){
            // The model/content item has no goods: its content is the goods id.
            if(MiscUtils.isNotEmpty(content) && null == goods){
                intent.putExtra("goods_detail_goods_id",content);
                ActivityUtils.startActivity(TaoBaoActivity.class, intent);
            }else if(MiscUtils.isNotEmpty(content) && null !=goods){
                if("SELFSUPPORT".equals(goods.getSource())){
                    Utils.openGoodsDetail(goods.getGoodsId(), null);
                }else if("TAOBAO".equals(goods.getSource()) || "TMALL".equals(goods.getSource())){
                    intent.putExtra("goods_detail_goods_id",content);
                    if("1".equals(goods.getIsWorm())){
                        intent.putExtra("goods_detail_goods_worm",goods.getIsWorm());
                        ActivityUtils.startActivity(ShoppingMallActivity.class, intent);
                    }else{
                        ActivityUtils.startActivity(TaoBaoActivity.class, intent);
                    }
                }
            }
        }
    }

    public int getType() {
        return type;
    }
}
