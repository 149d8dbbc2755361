/*
 * Backs one row of the right-hand category pane in one of three forms picked by type: a tab row
 * with a second-level name, a banner row with an image and a link, or a body row whose own items
 * are a grid of third-level tiles. Only the fields that the chosen form needs are filled.
 */
package com.cyrelix.www.sort.viewModel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.sort.model.GoodsSortModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class GoodsSortRightItemVM extends BaseRecyclerViewVM<GoodsSortRightContentItemVM> {
    public static final int TYPE_TAB = 0;
    public static final int TYPE_BODY = 1;
    /**
     * GoodsSortRightVM passes these values in and switches on them to pick each row's layout.
     */
    public static final int TYPE_BANNER = 2;

    public final ObservableField<String> name = new ObservableField<>();
    private GoodsSortModel.OneLevelListBean.CategoryRunData categoryRunData;

    private int type = -1;

    public final ObservableField<String> imageUrl = new ObservableField<>();

    @Override
    protected void selectItemView(ItemView itemView, int position, GoodsSortRightContentItemVM viewModel) {
        // Every nested tile uses the same content layout whatever its position.
        itemView.set(26, R.layout.fragment_recycleview_right_content);
    }

    /**
     * bean is null for banner rows and categoryRunData is null for tab and body rows; each branch
     * reads only the argument its type needs, and any type other than tab or banner is built as a
     * body.
     */
    public GoodsSortRightItemVM(int type, GoodsSortModel.OneLevelListBean.SecondLevelListBean bean, int itemWidth, GoodsSortModel.OneLevelListBean.CategoryRunData categoryRunData) {
        this.type = type;

        if (TYPE_TAB == type) {
            name.set(bean.getName());
        } else if (TYPE_BANNER == type) {
            this.categoryRunData = categoryRunData;
            imageUrl.set(categoryRunData.getImgUrl());
        } else {
            List<GoodsSortModel.OneLevelListBean.SecondLevelListBean.ThirdLevelListBean> list = bean.getThirdLevelList();
            for (GoodsSortModel.OneLevelListBean.SecondLevelListBean.ThirdLevelListBean obj : list) {
                items.add(new GoodsSortRightContentItemVM(obj, itemWidth));
            }
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void openBanner(View view) {
        // A blank link makes the tap do nothing; otherwise the rid is appended with "&", so the
        // link is expected to carry a query string already.
        if (MiscUtils.isNotBlank(categoryRunData.getLinkUrl())) {
            AppUtils.trackEvent("classify_banner_" + categoryRunData.getRid());
            Intent intent = new Intent();
            intent.putExtra("urlString", categoryRunData.getLinkUrl() + "&id=" + categoryRunData.getRid());
            ActivityUtils.startActivity(HTML5WebView.class, intent);
        }
    }
}
