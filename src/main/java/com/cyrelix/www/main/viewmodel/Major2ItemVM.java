/*
 * Builds the display state for one goods card from a HomeLoveSModel goods entry: icon, name, up to
 * three tag texts with a red tag shape, a price line, an installment amount and a styled period
 * label. Every field is filled once in the constructor. The only later action is a click, which
 * records an analytics event and opens the goods detail, both tagged with the card's position.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.cyrelix.www.main.model.NperModel;
import com.cyrelix.www.R;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Utils;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.vm.ViewModel;

import java.util.List;

public class Major2ItemVM implements ViewModel {
    private HomeLoveSModel.GoodsBeen goods;

    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableInt width = new ObservableInt();
    public final ObservableInt height = new ObservableInt();

    public final ObservableField<String> icon = new ObservableField<>();
    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> content1 = new ObservableField<>();
    public final ObservableField<String> content2 = new ObservableField<>();
    public final ObservableField<String> content3 = new ObservableField<>();
    public final ObservableField<String> priceText = new ObservableField<>();
    public final ObservableField<String> installmentText = new ObservableField<>();
    public final ObservableField<SpannableString> installmentSpan = new ObservableField<>();
    public final ObservableField<Drawable> tagBackground1 = new ObservableField<>();
    public final ObservableField<Drawable> tagBackground2 = new ObservableField<>();
    public final ObservableField<Drawable> tagBackground3 = new ObservableField<>();

    private int position;
    public Major2ItemVM(HomeLoveSModel.GoodsBeen goods, Context context,int p) {
        this.goods = goods;
        position = p;
        icon.set(goods.getGoodsIcon());
        width.set(ScreenMatchUtils.getScaledSize(375,115));
        height.set(ScreenMatchUtils.getScaledSize(375,130));
        goodsName.set(goods.getGoodsName());

        List<HomeLoveSModel.GoodsBeen.Content> contents = goods.getContentList();
        // Only the first three content entries are used and any further entries are ignored. With
        // fewer than three entries, the unused tag text and tag background stay null.
        for(int i = 0;i<contents.size();i++){
            if(i==0){
                content1.set(contents.get(0).getContent());
                tagBackground1.set(ContextCompat.getDrawable(context,R.drawable.shape_ff5252));
            }else if(1==i){
                content2.set(contents.get(1).getContent());
                tagBackground2.set(ContextCompat.getDrawable(context,R.drawable.shape_ff5252));
            }else if(2==i){
                content3.set(contents.get(2).getContent());
                tagBackground3.set(ContextCompat.getDrawable(context,R.drawable.shape_ff5252));
            }
        }

        // The activity amount is shown unless it is null or numerically zero, in which case the
        // sale amount is used, and a null rebate shows as "0". For example, an activity amount of
        // 0 gives "售价¥", then the sale amount, then two spaces and "返¥0".
        priceText.set("售价" +"¥" + (goods.getActivityAmount()!=null?goods.getActivityAmount().doubleValue()==0?goods.getSaleAmount():goods.getActivityAmount():goods.getSaleAmount())+ "  返¥"+  (goods.getRebateAmount()!=null?goods.getRebateAmount():"0"));

        NperModel nperMap = goods.getNperMap();
        // Only an isFree value of "1" picks the free amount. Any other value, including null,
        // picks the regular amount, and either amount is followed by a space.
        installmentText.set(("1").equals(nperMap.getIsFree()) ? nperMap.getFreeAmount() + " " : nperMap.getAmount() + " ");
        // With an nper of 12 this gives "x12期".
        String content = "x"+nperMap.getNper()+"期";
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//首字符 "x" 缩小为 0.8 倍
        installmentSpan.set(ss);
    }

    public void onItemClick(View view) {
        // The position is appended to both the event name and the detail source tag, so position 3
        // gives "ihome_dapai_product_3" and "ihome_dpproduct_3".
        AppUtils.trackEvent("ihome_dapai_product_" + position);
        Utils.openGoodsDetail(goods.getGoodsId(), "ihome_dpproduct_" + position);
    }
}
