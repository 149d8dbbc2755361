/*
 * Represents a home activity block: a banner image plus a child list built from its goods, ending
 * with one extra child built from the whole activity. selectItemView picks each child's layout by
 * its item type, and a banner click tracks the block position and jumps by the activity's type and
 * content.
 */
package com.cyrelix.www.main.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.main.model.HomeLoveSModel;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.Utils;
import com.framework.core.utils.ScreenMatchUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class HandpickItemVM extends BaseRecyclerViewVM<HpItemChildVM> {
    public final ObservableBoolean itemVisible = new ObservableBoolean(true);
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableInt imageWidth = new ObservableInt();
    private HomeLoveSModel.ActivityGoodsInfoBean.ActivityGoodsListBean activityGoods;
    private int position;

    public HandpickItemVM(HomeLoveSModel.ActivityGoodsInfoBean.ActivityGoodsListBean activityGoods, Context context, int position) {
        this.activityGoods = activityGoods;
        this.position = position;
        imageUrl.set(activityGoods.getImageUrl());
        imageWidth.set(ScreenMatchUtils.getScaledSize(375, 115));
        List<HomeLoveSModel.GoodsBeen> goodsBeen = activityGoods.getGoodsList();
        for (int i = 0; i < goodsBeen.size(); i++) {
            // Each goods child gets its own index and the block position.
            items.add(new HpItemChildVM(goodsBeen.get(i), context, i, position));
        }
        // Appended after the loop so it is always last. For example, 3 goods give 4 children, with
        // indices 0 to 2 holding goods.
        items.add(new HpItemChildVM(activityGoods,context,position));
    }

    @Override
    protected void selectItemView(ItemView itemView, int position, HpItemChildVM item) {
        // Item type 0 uses the goods cell layout; any other type uses the look-more layout.
        if (item.getItemType() == 0) {
            itemView.set(26, R.layout.hp_item_child);
        } else {
            itemView.set(26, R.layout.item_look_more);
        }
    }

    public void onBannerClick(View view) {
        // 广告区
        AppUtils.trackEvent(new StringBuilder("ihome_activity_banner_").append(this.position).toString());
        Utils.handleJumpByType(activityGoods.getType(), activityGoods.getContent(), view.getContext());
    }
}
