/*
 * Builds the rows of the right-hand category pane. populate turns one first-level category into an
 * optional banner row, followed by a tab row and a body row for each second-level category.
 * selectItemView picks each row's layout from its type. The tile width that body rows hand to
 * their tiles is computed once in the constructor from the screen width.
 */
package com.cyrelix.www.sort.viewModel;

import android.app.Activity;
import android.graphics.Rect;

import com.cyrelix.www.R;
import com.cyrelix.www.sort.model.GoodsSortModel;
import com.framework.core.utils.DensityUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter.ItemView;

public class GoodsSortRightVM extends BaseRecyclerViewVM<GoodsSortRightItemVM> {

    @Override
    protected void selectItemView(ItemView itemView, int position, GoodsSortRightItemVM viewModel) {
        // 0 is TYPE_TAB; any type that is neither tab nor banner gets the body layout.
        if (viewModel.getType() == 0) {
            itemView.set(26, R.layout.fragment_recycleview_right_tab);
        } else if (GoodsSortRightItemVM.TYPE_BANNER == viewModel.getType()) {
            itemView.set(26, R.layout.fragment_recycleview_right_top_img);
        } else {
            itemView.set(26, R.layout.fragment_recycleview_right_body);
        }
    }

    private int itemWidth;

    public GoodsSortRightVM(Activity activity) {
        Rect rect = DensityUtils.getScreenRect(activity);
        // the right part takes three quarters of the screen, split into three columns
        int itemWidthMax = rect.width() / 4 * 3;
        int padleft = DensityUtils.dp2px(activity, 20);
        int margin = DensityUtils.dp2px(activity, 17);
        int itemNum = 3;
        // Example: a 1080 px wide screen gives 810; if 20 dp and 17 dp come to 60 and 51 px, the
        // tile width is (810 - 60 - 153) / 3 = 199 px.
        itemWidth = (itemWidthMax - padleft - margin * itemNum) / itemNum;
    }

    public void populate(GoodsSortModel.OneLevelListBean oneLevelListBean) {
        // Clearing first makes each call replace the previous category's rows rather than add to
        // them.
        items.clear();
        ArrayList<GoodsSortModel.OneLevelListBean.SecondLevelListBean> secondLevelList = oneLevelListBean.getSecondLevelList();
        if (oneLevelListBean.getCategoryRunData() != null) {
            // The banner goes in first so it sits above all tab and body pairs.
            items.add(new GoodsSortRightItemVM(GoodsSortRightItemVM.TYPE_BANNER, null, itemWidth, oneLevelListBean.getCategoryRunData()));
        }
        for (GoodsSortModel.OneLevelListBean.SecondLevelListBean secondLevelBean : secondLevelList) {
            items.add(new GoodsSortRightItemVM(GoodsSortRightItemVM.TYPE_TAB, secondLevelBean, itemWidth, null));
            items.add(new GoodsSortRightItemVM(GoodsSortRightItemVM.TYPE_BODY, secondLevelBean, itemWidth, null));
        }
    }
}
