/*
 * Hosts the love-street home page. initData creates and binds a HomeLoveStreetVM, and two public
 * methods let the host reload the whole home with a refresh layout or refresh only the current
 * tab. Both do nothing until initData has created the VM.
 */
package com.cyrelix.www.main.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentLoveStreetHomeBinding;
import com.cyrelix.www.main.viewmodel.HomeLoveStreetVM;
import com.framework.core.config.AlaBaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeLoveStreetFragment extends AlaBaseFragment<FragmentLoveStreetHomeBinding> {

    private HomeLoveStreetVM homeLoveStreetVM;

    @Override
    public String getStatName() {
        return "爱上街首页";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_love_street_home;
    }

    @Override
    protected void initData() {
        super.initData();
        homeLoveStreetVM = new HomeLoveStreetVM(this, binding);
        binding.setViewModel(homeLoveStreetVM);
    }

    /**
     * 刷新数据
     */
    public void onRefresh(final RefreshLayout refreshLayout) {
        if (homeLoveStreetVM != null) {
            // The refresh layout is passed through unchanged, so the caller's pull indicator is
            // handed to the VM's loadHomeInfo.
            homeLoveStreetVM.loadHomeInfo(refreshLayout);
        }
    }

    public void refreshData() {
        if (homeLoveStreetVM != null) {
            // Refreshes only the current tab and takes no refresh layout, unlike onRefresh.
            homeLoveStreetVM.refreshCurrentTab();
        }
    }
}
