/*
 * Turns one recommended-goods bean into display values for a list cell, computing every value once
 * in the constructor. The click handler records a tracking event and opens goods detail, with tags
 * chosen by whether channelCode is "00".
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.cyrelix.www.BaseModels.GoodsListBean;
import com.cyrelix.www.main.model.NperModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Utils;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.vm.ViewModel;

public class GuessLikeChildVM implements ViewModel {
    public final ObservableField<String> goodsIcon = new ObservableField<>();
    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> priceText = new ObservableField<>();
    public final ObservableField<String> nperText = new ObservableField<>();
    public final ObservableField<SpannableString> nperSpannable = new ObservableField<>();
    public final ObservableInt imageWidth = new ObservableInt();
    public final ObservableBoolean showItem = new ObservableBoolean(true);
    private GoodsListBean goodsBean;
    private String channelCode;

    public GuessLikeChildVM(GoodsListBean goodsBean, String channelCode, Context context) {
        this.goodsBean = goodsBean;
        this.channelCode = channelCode;
        goodsIcon.set(goodsBean.getGoodsIcon());
        imageWidth.set(ScreenMatchUtils.getScaledSize(750, 335));
        goodsName.set(goodsBean.getGoodsName());
        // Uses the activity amount unless it is null or zero. For example, activity 0 and sale 99
        // with rebate 5 gives "¥99  返¥5". A null rebate prints "0".
        priceText.set("¥" + (goodsBean.getActivityAmount() != null && goodsBean.getActivityAmount().doubleValue() != 0.0?goodsBean.getActivityAmount():goodsBean.getSaleAmount()) + "  返¥" +(goodsBean.getRebateAmount()!=null?goodsBean.getRebateAmount():"0"));
        NperModel nper = goodsBean.getNperMap();
        // isFree "1" shows the free amount, otherwise the regular amount; each gets a trailing
        // space.
        nperText.set("1".equals(nper.getIsFree()) ? nper.getFreeAmount() + " " : nper.getAmount() + " ");

        // For nper 12 this builds "x12期". The span over index 0 to 1 shrinks only the "x" to 80%
        // size.
        String periodsStr = "x" + nper.getNper() + "期";
        SpannableString ss = new SpannableString(periodsStr);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
        ss.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        nperSpannable.set(ss);
    }

    public void onMoreClick(View view) {
        // Channel "00" tracks ihome_tuijian and opens with source ihome_moreproduct. A channel
        // such as "5" uses "pindao_5_moreproduct" for both.
        AppUtils.trackEvent("00".equals(channelCode) ? "ihome_tuijian" : ("pindao_" + channelCode + "_moreproduct"));
        Utils.openGoodsDetail(goodsBean.getGoodsId(), "00".equals(channelCode) ? "ihome_moreproduct" : ("pindao_" + channelCode + "_moreproduct"));
    }
}
