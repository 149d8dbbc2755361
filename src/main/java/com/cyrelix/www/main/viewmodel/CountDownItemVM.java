/*
 * Binds one cell of the home flash-sale row, in one of two forms chosen by constructor. Built from
 * a flash-sale info bean, it only records the data with view type 1. Built from a goods bean, it
 * sets view type 0 and fills the icon, a styled price, the instalment amount and the instalment
 * count. onClick later jumps according to the stored object's type and tracks a click event that
 * includes the position.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.cyrelix.www.main.model.NperModel;
import com.cyrelix.www.BaseModels.TypeJump;
import com.cyrelix.www.R;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Utils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.vm.ViewModel;

public class CountDownItemVM implements LookMoreVM, ViewModel {

    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableInt leftMargin = new ObservableInt();
    public final ObservableField<String> goodsIcon = new ObservableField<>();
    public final ObservableField<SpannableString> priceText = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<SpannableString> nperText = new ObservableField<>();
    public final ObservableField<Drawable> placeholderImage = new ObservableField<>();

    private Object data;

    private int type;

    /**
     * Returns 1 for the flash-sale constructor and 0 for the goods constructor, the only two
     * values set here.
     */
    public int getViewType() {
        return type;
    }

    private int position;

    public CountDownItemVM(HomeLoveSModel.FlashSaleInfoBean flashSaleInfoBean, int position, Context context) {
        type = 1;
        this.data = flashSaleInfoBean;
        this.position = position;
    }

    public CountDownItemVM(HomeLoveSModel.GoodsBeen goodsBeen, int position, int height, Context context) {
        type = 0;
        placeholderImage.set(ContextCompat.getDrawable(context, R.drawable.bg_img_load_square));
        // Only the item at position 1 gets a 15dp left margin; the others keep the default of 0.
        if (1 == position) leftMargin.set(DensityUtils.dp2px(15));
        this.data = goodsBeen;
        this.position = position;
        itemHeight.set(height);
        goodsIcon.set(goodsBeen.getGoodsIcon());
        String priceStr = null;
        // A non-null, non-zero activity amount means a discount, so both prices show: activity
        // amount 99 and sale amount 129 give "¥99 ¥129".
        if (goodsBeen.getActivityAmount() != null && 0 != goodsBeen.getActivityAmount().doubleValue())
            priceStr = "¥" + goodsBeen.getActivityAmount() + " ¥" + goodsBeen.getSaleAmount();
        else
            priceStr = "¥" + goodsBeen.getSaleAmount();
        SpannableString spanText = new SpannableString(priceStr);
        // Dark gray covers the whole text first, and the discounted case then overlays the second
        // price.
        spanText.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, priceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (goodsBeen.getActivityAmount() != null && 0 != goodsBeen.getActivityAmount().doubleValue()) {
            StrikethroughSpan stSpan = new StrikethroughSpan();
            // lastIndexOf("¥") finds the sale price, so in "¥99 ¥129" index 4 up to 8 turns grey
            // and struck through, leaving "¥99" dark gray.
            spanText.setSpan(new ForegroundColorSpan(0xFF999999), priceStr.lastIndexOf("¥"), priceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanText.setSpan(stSpan, priceStr.lastIndexOf("¥"), priceStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        priceText.set(spanText);
        NperModel nperMapBean = goodsBeen.getNperMap();
        // "1".equals works even when isFree is null, and only the exact value "1" selects the free
        // amount over the regular amount.
        amountText.set("" + ("1".equals(nperMapBean.getIsFree()) ? nperMapBean.getFreeAmount() : nperMapBean.getAmount()));
        String nperStr = "x" + nperMapBean.getNper() + "期";
        SpannableString numText = new SpannableString(nperStr);
        // The text starts with "x", so indexOf("x") is 0 and only that first character shrinks to
        // 80%; nper 12 gives "x12期" with a smaller "x".
        numText.setSpan(new RelativeSizeSpan(0.8f), 0, nperStr.indexOf("x") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        nperText.set(numText);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the runtime type of the stored data; if it is neither type, no jump
        // happens, but the event is still tracked.
        if (data instanceof TypeJump) {
            TypeJump bean = (TypeJump) data;
            Utils.handleJumpByType(bean.getType(), bean.getContent(), view.getContext());
        } else if (data instanceof HomeLoveSModel.GoodsBeen) {
            HomeLoveSModel.GoodsBeen goodsBean = (HomeLoveSModel.GoodsBeen) data;
            Utils.handleJumpByType(goodsBean.getType(), goodsBean.getContent(), view.getContext());
        }
        // The event name ends with the item position, so position 3 tracks "ihome_limitbuy_3".
        AppUtils.trackEvent("ihome_limitbuy_" + position);
    }
}
