/*
 * Holds one brand row of the all-brands list: the constructor copies the brand name and the
 * divider flag into observable fields for data binding, and openBrand logs an event keyed by the
 * brand's rid and then opens the brand page in HTML5WebView with that rid as brandId.
 */
package com.cyrelix.www.sort.viewModel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.sort.model.NewBrandListModel1;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.config.AlaConfig;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.BaseVM;

/**
 * 全部品牌
 */
public class AllBrandItemVM extends BaseVM {
    private FragmentActivity activity;
    private NewBrandListModel1.AllBrandInfoBean.BrandsListBean brandBean;

    public final ObservableField<String> name = new ObservableField<>();
    /**
     * False only for the last row of a group, because NewBrandItemVM passes false for the final
     * brand so no divider follows it.
     */
    public final ObservableField<Boolean> showDivider = new ObservableField<>();

    public AllBrandItemVM(FragmentActivity activity, NewBrandListModel1.AllBrandInfoBean.BrandsListBean bean, boolean showDivider) {
        this.activity = activity;
        this.brandBean = bean;
        name.set(bean.getName());

        this.showDivider.set(showDivider);
    }

    public void openBrand(View view) {
        AppUtils.trackEvent("tab_allbrand_" + brandBean.getRid());
        Intent intent = new Intent();
        String url = AlaConfig.getInstance().getBaseUrl() + "h5/asj/asjBrand/asjBrand.html?showTitle=false&javaurl=testapp.example&port=80&httptype=http";
        // The brandId parameter is joined with "&" because the base page URL already carries a
        // query string.
        intent.putExtra("urlString", url + "&brandId=" + brandBean.getRid());
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }
}
