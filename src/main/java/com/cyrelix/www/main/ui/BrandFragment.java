/*
 * Shows the brand page backed by a BrandVM. initData creates the VM with the host activity's
 * fragment manager, binds it, and wires pull-to-refresh so that every pull reloads from page 1.
 */
package com.cyrelix.www.main.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentBrandBinding;
import com.cyrelix.www.main.viewmodel.BrandVM;
import com.framework.core.config.AlaBaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 类描述：品牌页面
 */
public class BrandFragment extends AlaBaseFragment<FragmentBrandBinding> {

    private BrandVM brandVM;

    @Override
    public String getStatName() {
        return "逛逛片段";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand;
    }

    @Override
    protected void initData() {
        super.initData();
        // getActivity() must be non-null, so the fragment has to be attached when initData runs.
        brandVM = new BrandVM(this, getActivity().getSupportFragmentManager());
        binding.setViewModel(brandVM);
        // The refresh starts after a 100 ms delay. The listener below is set within this same
        // call, so it is in place before that refresh fires.
        binding.refreshLayout.autoRefresh(100);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (brandVM != null) {
                    // The page argument is always 1, so a pull always restarts from the first
                    // page.
                    brandVM.loadData(refreshLayout, 1);
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    public BrandVM getBrandVM() {
        return brandVM;
    }

    /**
     * Only the field changes. The binding keeps the VM set in initData, while later pulls call the
     * new instance.
     */
    public void setBrandVM(BrandVM brandVM) {
        this.brandVM = brandVM;
    }
}
