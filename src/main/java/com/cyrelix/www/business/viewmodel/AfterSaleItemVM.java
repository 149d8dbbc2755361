/*
 * Turns one after-sale goods model into display strings at construction time; the fields are final
 * plain strings, so the row does not follow later changes to the model.
 */
package com.cyrelix.www.business.viewmodel;

import android.content.Context;

import com.cyrelix.www.R;
import com.cyrelix.www.business.model.AfterSaleGoodsModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.vm.BaseVM;

/** One goods of the after-sale application: its picture, name, count and amount. */
public class AfterSaleItemVM extends BaseVM {

    public final String goodsIcon;
    public final String goodsName;
    public final String countText;
    public final String amountText;

    public AfterSaleItemVM(Context context, AfterSaleGoodsModel model) {
        goodsIcon = model.getGoodsIcon();
        goodsName = model.getGoodsName();
        countText = context.getString(R.string.after_sale_goods_count, model.getCount());
        // The amount is formatted by AppUtils.formatAmount first, then put into the order_amount
        // string resource.
        amountText = context.getString(R.string.order_amount, AppUtils.formatAmount(model.getActualAmount()));
    }
}
