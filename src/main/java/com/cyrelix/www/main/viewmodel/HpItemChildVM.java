/*
 * Holds the bound data for one home-page product card, built from either a regular goods item or
 * an activity goods entry. The goods constructor fills the image, name, rebate label, price and
 * installment text. The activity constructor sets only the item type, position and height. onClick
 * logs the card's position and then routes by the runtime class of the stored item: goods open
 * their detail page, and activity entries jump by their type and content.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.cyrelix.www.main.model.NperModel;
import com.cyrelix.www.R;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Utils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.vm.ViewModel;

/**
 * 首页商品item VM
 */
public class HpItemChildVM implements LookMoreVM ,ViewModel{

    /**
     * visible starts false and nothing in this class changes it.
     */
    public final ObservableBoolean visible = new ObservableBoolean(false);
    /**
     * Only the first card in a row (i_ == 0) gets a 15dp left margin; the others keep 0.
     */
    public final ObservableInt marginLeft = new ObservableInt();
    public final ObservableField<String> goodsIcon = new ObservableField<>();
    public final ObservableField<String> rebateText = new ObservableField<>();
    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> nperAmount = new ObservableField<>();
    public final ObservableField<SpannableString> nperText = new ObservableField<>();

    public final ObservableField<Drawable> rebateBackground = new ObservableField<>();

    public final ObservableField<Drawable> placeholder = new ObservableField<>();

    /**
     * Either a GoodsBeen or an ActivityGoodsListBean; onClick tells them apart with instanceof.
     */
    private Object item;

    //首页第几个item
    private int position;
    //二级频道的区分是否为优惠活动
    private int itemType=0;
    /**
     * i_ is the index within the row and only affects the margin; j_ is the position used in the
     * event and source tags.
     */
    public HpItemChildVM(HomeLoveSModel.GoodsBeen goodsBeen, Context m, int i_, int j_){
        placeholder.set(ContextCompat.getDrawable(m,R.drawable.bg_img_load_square));
        if(i_ ==0){
            marginLeft.set(DensityUtils.dp2px(15));
        }
        this.item =goodsBeen;
        this.position = j_;
        goodsIcon.set(goodsBeen.getGoodsIcon());
        itemHeight.set(ScreenMatchUtils.getScaledSize(375,100));
        // A null rebate amount shows as "返0".
        rebateText.set("返"+(null!=goodsBeen.getRebateAmount()? goodsBeen.getRebateAmount() :"0"));
        if(0!= rebateText.get().length()){
            this.rebateBackground.set(ContextCompat.getDrawable(m,R.drawable.shape_ff5252_fill));
        }
        goodsName.set(goodsBeen.getGoodsName());
        // Shows the activity price when present and non-zero, otherwise the sale price; for
        // example, activity 0 and sale 99 gives "¥99".
        String price="¥"+ ((null==goodsBeen.getActivityAmount()||0D==goodsBeen.getActivityAmount().doubleValue())?goodsBeen.getSaleAmount():
                goodsBeen.getActivityAmount());
        this.price.set(price);
        NperModel m_1 = goodsBeen.getNperMap();
        String nper_0;
        // An isFree of "1" selects the free installment amount instead of the regular one.
        if("1".equals(m_1.getIsFree())){
            nper_0=m_1.getFreeAmount()+"";
        }else{
            nper_0=m_1.getAmount()+"";
        }
        nperAmount.set(String.valueOf(nper_0));
        String nper_1="x"+m_1.getNper()+"期";
        SpannableString ss1=new SpannableString(nper_1);
        RelativeSizeSpan span3=new RelativeSizeSpan(0.8f);
        // Shrinks only the leading "x" of the term text, e.g. "x12期".
        ss1.setSpan(span3,0,1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        nperText.set(ss1);
    }

    /**
     * Activity entry constructor: besides the item it sets only itemType 1, position and height,
     * leaving the image, text and placeholder fields empty.
     */
    public HpItemChildVM(HomeLoveSModel.ActivityGoodsInfoBean.ActivityGoodsListBean activityGoodsInfoBean, Context m, int j_){
        itemType=1;
        this.item =activityGoodsInfoBean;
        this.position = j_;
        itemHeight.set(ScreenMatchUtils.getScaledSize(375,97));
    }

    /**
     * Returns 0 for goods cards and 1 for activity cards.
     */
    public int getItemType() {
        return itemType;
    }

    @Override
    public void onClick(View view) {
        // Both kinds of card log the same event; at position 4 this is "ihome_activity_product_4",
        // and a goods card also tags its detail page with "ihome_jxproduct_4".
        AppUtils.trackEvent("ihome_activity_product_"+position );
         if(item instanceof HomeLoveSModel.GoodsBeen){
             Utils.openGoodsDetail(((HomeLoveSModel.GoodsBeen)item).getGoodsId(),"ihome_jxproduct_"+ position);
        }else if(item instanceof HomeLoveSModel.ActivityGoodsInfoBean.ActivityGoodsListBean){
            HomeLoveSModel.ActivityGoodsInfoBean.ActivityGoodsListBean listBean=(HomeLoveSModel.ActivityGoodsInfoBean.ActivityGoodsListBean) item;
             Utils.handleJumpByType(listBean.getType(),listBean.getContent(),view.getContext());
        }

    }
}
