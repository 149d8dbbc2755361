/*
 * Prepares one hot-selling product in a channel's product row: its icon, item size, a styled price
 * line, and an installment amount with its term. The price and term texts are SpannableStrings
 * styled once at construction. A click logs a channel event and opens the goods detail page.
 */
package com.cyrelix.www.main.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.cyrelix.www.main.model.NperModel;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Utils;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.vm.ViewModel;

/**
 * 热销单品二级VM
 */
public class HotSoldChildVM implements ViewModel{

    public final ObservableField<String> goodsIcon = new ObservableField<>();
    public final ObservableInt itemWidth = new ObservableInt();
    public final ObservableInt itemHeight = new ObservableInt();

    public final ObservableField<SpannableString> priceText = new ObservableField<>();
    public final ObservableField<String> nperAmount = new ObservableField<>();
    public final ObservableField<SpannableString> nperText = new ObservableField<>();

    public final ObservableBoolean visible = new ObservableBoolean(true);

    private HomeLoveSModel.GoodsBeen goodsBeen;
    /**
     * The channel type string, used only to build the event name and the source tag on click.
     */
    private String type;
    public HotSoldChildVM(HomeLoveSModel.GoodsBeen goodsBeen,String type){
        this.goodsBeen=goodsBeen;
        this.type=type;
        goodsIcon.set(goodsBeen.getGoodsIcon());
        itemHeight.set(ScreenMatchUtils.getScaledSize(375,90));
        itemWidth.set(ScreenMatchUtils.getItemWidth());
        String price="";
        // With no activity price, or one equal to zero, only the sale price shows, e.g. "¥99";
        // otherwise both show, e.g. "¥79 ¥99".
        if(goodsBeen.getActivityAmount()==null||0D==goodsBeen.getActivityAmount().doubleValue()) {
            price = "¥" + goodsBeen.getSaleAmount();
        }else {
            price = "¥" + goodsBeen.getActivityAmount() + " ¥" + goodsBeen.getSaleAmount();
        }
        SpannableString ss=new SpannableString(price);
        ForegroundColorSpan span=new ForegroundColorSpan(Color.DKGRAY);
        ss.setSpan(span,0,price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The whole string is dark grey. When a second price is present, lastIndexOf finds its
        // "¥", so for "¥79 ¥99" the span covers "¥99", which is drawn lighter grey with a
        // strikethrough.
        if(null!=goodsBeen.getActivityAmount()&&0D!=goodsBeen.getActivityAmount().doubleValue()){
            ForegroundColorSpan span1=new ForegroundColorSpan(0xFF999999);
            StrikethroughSpan span2=new StrikethroughSpan();
            ss.setSpan(span1,price.lastIndexOf("¥"),price.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(span2,price.lastIndexOf("¥"),price.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        priceText.set(ss);

        NperModel m = goodsBeen.getNperMap();
        String nper_1;

        // An isFree of "1" shows the free amount; any other value shows the regular installment
        // amount.
        if("1".equals(m.getIsFree())){
            nper_1=m.getFreeAmount()+"";
        }else{
            nper_1=m.getAmount()+"";
        }
        nperAmount.set(nper_1);

        String nper_2="x"+m.getNper()+"期";
        SpannableString ssNper=new SpannableString(nper_2);
        RelativeSizeSpan span_1=new RelativeSizeSpan(0.8f);
        // Only the leading "x" is shrunk to 80%, e.g. in "x12期".
        ssNper.setSpan(span_1,0,1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        nperText.set(ssNper);
    }

    public void onClick(View v){
        // For type "05" this logs "pindao_05_jingxuan" and tags the detail page with
        // "pindao_05id_jxproduct".
        AppUtils.trackEvent("pindao_"+type+"_jingxuan");
        Utils.openGoodsDetail(goodsBeen.getGoodsId(),"pindao_"+type+"id_jxproduct");

    }
}
