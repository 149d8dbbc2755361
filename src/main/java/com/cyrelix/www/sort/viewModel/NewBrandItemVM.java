/*
 * Backs one section of the brand page, picked by the ItemDataPair type. Type 0 carries a
 * NewBrandListModel1 and shows an optional top image plus a grid of hot brands. Type 1 carries one
 * AllBrandInfoBean group and shows its key and its brand rows. bindData runs once from the
 * constructor and fills the matching observable fields and child lists, and each item view
 * selector gives its child list a single layout. Any other type leaves everything empty.
 */
package com.cyrelix.www.sort.viewModel;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.main.model.ItemDataPair;
import com.cyrelix.www.sort.model.NewBrandListModel1;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import java.util.Collection;
import java.util.List;

import me.tatarka.bindingcollectionadapter.BaseItemViewSelector;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class NewBrandItemVM extends BaseVM {
    private FragmentActivity activity;

    /**
     * Set only in type 1 sections.
     */
    private NewBrandListModel1.AllBrandInfoBean allBrandInfo;
    /**
     * Set only in type 0 sections; openBanner reads it, so the banner belongs with the type 0
     * layout.
     */
    private NewBrandListModel1 brandListModel;

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> groupKey = new ObservableField<>();

    /**
     * Left null in type 1 sections, since only the type 0 branch sets these flags.
     */
    public final ObservableField<Boolean> hasImage = new ObservableField<>();
    public final ObservableField<Boolean> hasHotBrands = new ObservableField<>();

    /************************* 热门品牌 ************************/
    public final ObservableList<HotBrandItemVM> hotBrands = new ObservableArrayList<>();
    public final ItemViewSelector<HotBrandItemVM> hotBrandItemView = new BaseItemViewSelector<HotBrandItemVM>() {
        @Override
        public void select(ItemView itemView, int position, HotBrandItemVM item) {
            itemView.set(27, R.layout.item_hotbrand);
        }
    };

    /************************* 全部品牌 ************************/
    public final ObservableList<AllBrandItemVM> allBrands = new ObservableArrayList<>();
    public final ItemViewSelector<AllBrandItemVM> allBrandItemView = new BaseItemViewSelector<AllBrandItemVM>() {
        @Override
        public void select(ItemView itemView, int position, AllBrandItemVM item) {
            itemView.set(27, R.layout.item_allbrand);
        }
    };

    public ItemDataPair dataPair;

    public NewBrandItemVM(ItemDataPair dataPair, FragmentActivity activity) {
        this.dataPair = dataPair;
        this.activity = activity;
        bindData();
    }

    private void bindData() {
        int type = dataPair.getType();

        if (type == 0) { // 顶部图片 + 热门品牌
            // The cast relies on type 0 always being paired with a NewBrandListModel1; any other
            // data object throws ClassCastException here.
            brandListModel = (NewBrandListModel1) dataPair.getData();
            // 顶部图片
            if (MiscUtils.isNotBlank(brandListModel.getImageUrl())) {
                hasImage.set(true);
                imageUrl.set(brandListModel.getImageUrl());
            } else {
                hasImage.set(false);
            }
            // 热门品牌
            if (MiscUtils.isNotEmpty((Collection) brandListModel.getHotBrandList())) {
                hasHotBrands.set(true);
                for (int i = 0; i < brandListModel.getHotBrandList().size(); i++) {
                    // The loop index is passed so each hot brand knows its position for its
                    // tracking event.
                    hotBrands.add(new HotBrandItemVM(activity, brandListModel.getHotBrandList().get(i), i));
                }
            } else {
                hasHotBrands.set(false);
            }
        } else if (type == 1) { // 全部品牌 列表
            allBrandInfo = (NewBrandListModel1.AllBrandInfoBean) dataPair.getData();
            // The group key is set even when the group has no brands, so an empty group still
            // shows its heading.
            groupKey.set(allBrandInfo.getKey()); // 分组名称
            List<NewBrandListModel1.AllBrandInfoBean.BrandsListBean> list = allBrandInfo.getBrandsList();
            if (MiscUtils.isNotEmpty((Collection) list)) {
                for (int i = 0; i < list.size(); i++) {
                    // Every row but the last gets a divider; with three brands, rows 0 and 1 get
                    // true and row 2 gets false.
                    allBrands.add(new AllBrandItemVM(activity, list.get(i), i == list.size() - 1 ? false : true));
                }
            }
        }
    }

    public void openBanner(View view) {
        String linkUrl = brandListModel.getH5LinkUrl();
        // A blank link makes the tap do nothing and sends no tracking event.
        if (MiscUtils.isNotBlank(linkUrl)) {
            AppUtils.trackEvent("tab_brand_banner");

            Intent intent = new Intent();
            intent.putExtra("urlString", linkUrl);
            ActivityUtils.startActivity(HTML5WebView.class, intent);
        }
    }
}
