/*
 * Turns one goods entry into the bound text of a product cell and opens a detail screen when the
 * cell is tapped. The constructor formats every field once, from the entry and from string
 * resources. onClick logs a tracking event, then routes by the entry's source and flag to one of
 * three destinations.
 */
package com.cyrelix.www.sort.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.goods.ui.TaoBaoActivity;
import com.cyrelix.www.shoppingMall.ui.ShoppingMallActivity;
import com.cyrelix.www.sort.model.GoodsListModel;
import com.cyrelix.www.sort.model.GoodsListModel.GoodsListBean;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Utils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

/**
 * @类名 ThirdLevelItemVM
 * @描述 详情页第三层级ViewModel
 */
public class ThirdLevelItemVM implements ViewModel {

    public final ObservableField<String> goodsIcon = new ObservableField<>();
    /**
     * Both position and itemIndex receive the same constructor argument.
     */
    public final ObservableInt position = new ObservableInt();
    public final ObservableInt itemIndex = new ObservableInt();

    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> salePrice = new ObservableField<>();
    public final ObservableField<String> rebateText = new ObservableField<>();
    public final ObservableField<String> installmentAmount = new ObservableField<>();
    public final ObservableField<String> installmentText = new ObservableField<>();

    private GoodsListBean goodsBean;

    public ThirdLevelItemVM(Activity activity, GoodsListBean goodsBean, int position) {
        this.goodsBean = goodsBean;
        goodsIcon.set(goodsBean.getGoodsIcon());
        this.position.set(position);
        this.itemIndex.set(position);
        goodsName.set(goodsBean.getGoodName());

        // whole amounts are shown without decimals
        String value = (0 == goodsBean.getSaleAmount() - (int)goodsBean.getSaleAmount()) ?
                String.valueOf((int)goodsBean.getSaleAmount()) :
                String.valueOf(goodsBean.getSaleAmount());
        // Example: 199.0 shows as "199" and 199.5 as "199.5" before being placed into the price
        // format string.
        salePrice.set(String.format(activity.getString(R.string.oppo_r11_mall_money_formatter), value));

        // The rebate is formatted with the pattern "#.##" before it is inserted into the rebate
        // text.
        String rebateAmount = MiscUtils.formatNumber(goodsBean.getRebateAmount(), "#.##");
        rebateText.set(String.format(activity.getString(R.string.sort_detail_item_rebare), String.valueOf(rebateAmount)));

        GoodsListModel.GoodsListBean.NperMapBean nperMap = goodsBean.getNperMap();
        // An isFree value of "1" or "2" selects the free amount; any other value, including null,
        // selects the regular amount.
        if ("1".equals(nperMap.getIsFree()) || "2".equals(nperMap.getIsFree())) {
            installmentAmount.set(String.valueOf(nperMap.getFreeAmount()));
        } else {
            installmentAmount.set(String.valueOf(nperMap.getAmount()));
        }
        installmentText.set(String.format(activity.getString(R.string.sort_detail_item_nper), nperMap.getNper()));
    }

    public void onClick(View view) {
        AppUtils.trackEvent("leimu_" + goodsBean.getGoodsId() + "_product");
        // Entries whose source is SELFSUPPORT open through Utils.openGoodsDetail. All others start
        // an activity with the id as a string extra: ShoppingMallActivity, with the flag passed
        // along, when isWorm is "1", and the other activity otherwise.
        if ("SELFSUPPORT".equals(goodsBean.getSource())) {
            Utils.openGoodsDetail(goodsBean.getGoodsId() + "", null);
        } else {
            Intent intent = new Intent();
            intent.putExtra("goods_detail_goods_id", goodsBean.getGoodsId() + "");
            if ("1".equals(goodsBean.getIsWorm())) {
                intent.putExtra("goods_detail_goods_worm", goodsBean.getIsWorm());
                ActivityUtils.startActivity(ShoppingMallActivity.class, intent);
            } else {
                ActivityUtils.startActivity(TaoBaoActivity.class, intent);
            }
        }
    }

}
