/*
 * Backs one third-level category tile in the right pane: the constructor copies the name and image
 * URL into observable fields and makes the tile square at the given width, and openThirdLevel logs
 * an event with the bean's id and opens ThirdLevelActivity with the whole bean as an extra.
 */
package com.cyrelix.www.sort.viewModel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.cyrelix.www.sort.model.GoodsSortModel;
import com.cyrelix.www.sort.ui.activity.ThirdLevelActivity;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.ViewModel;

public class GoodsSortRightContentItemVM implements ViewModel {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableInt width = new ObservableInt();
    public final ObservableInt height = new ObservableInt();

    private GoodsSortModel.OneLevelListBean.SecondLevelListBean.ThirdLevelListBean thirdLevelBean;

    public GoodsSortRightContentItemVM(GoodsSortModel.OneLevelListBean.SecondLevelListBean.ThirdLevelListBean bean, int itemWidth) {
        this.thirdLevelBean = bean;
        name.set(bean.getName());
        imageUrl.set(bean.getImgUrl());
        this.width.set(itemWidth);
        // Height takes the width too, so every tile is square; itemWidth comes from the
        // three-column calculation in GoodsSortRightVM.
        this.height.set(itemWidth);
    }

    public void openThirdLevel(View view) {
        AppUtils.trackEvent("classify_level2_" + thirdLevelBean.getId());
        Intent intent = new Intent();
        // The bean travels inside the intent under the key "thirdlevel_activity", so its type must
        // be storable as an intent extra.
        intent.putExtra("thirdlevel_activity", thirdLevelBean);
        ActivityUtils.startActivity(ThirdLevelActivity.class, intent);
    }
}
