/*
 * Backs one hot-brand cell: the constructor sizes the cell as a square from the screen width and
 * copies the name and logo into observable fields. openBrand logs an event with the cell's
 * one-based position and then opens the brand page by rid in HTML5WebView.
 */
package com.cyrelix.www.sort.viewModel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.sort.model.NewBrandListModel1;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.config.AlaConfig;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.vm.BaseVM;

/**
 * 热门品牌
 */
public class HotBrandItemVM extends BaseVM {
    private FragmentActivity activity;
    private NewBrandListModel1.HotBrandListBean brandBean;
    /**
     * Zero-based position in the hot brand list, as NewBrandItemVM passes it from its loop index.
     */
    private int index;

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> logoUrl = new ObservableField<>();

    public final ObservableInt width = new ObservableInt();
    public final ObservableInt height = new ObservableInt();

    public HotBrandItemVM(FragmentActivity activity, NewBrandListModel1.HotBrandListBean bean, int index) {
        this.activity = activity;
        this.brandBean = bean;
        this.index = index;
        float screenW = DensityUtils.getScreenWidth(activity);
        float spaceW = DensityUtils.dp2px(activity, 15);
        // Four cells across with eight 15 dp gaps taken out; for example, a 1080 px screen where
        // 15 dp is 45 px gives (1080 - 360) / 4 = 180 px, truncated to an int below.
        float w = (screenW - spaceW * 8) / 4;

        name.set(bean.getName());
        logoUrl.set(bean.getLogo());
        width.set((int) w);
        height.set((int) w);
    }

    public void openBrand(View view) {
        // One is added so the tracked position starts at 1.
        AppUtils.trackEvent("tab_hotbrand_" + (index + 1));

        Intent intent = new Intent();
        String url = AlaConfig.getInstance().getBaseUrl() + "h5/asj/asjBrand/asjBrand.html?showTitle=false&javaurl=testapp.example&port=80&httptype=http";
        intent.putExtra("urlString", url + "&brandId=" + brandBean.getRid());
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }
}
