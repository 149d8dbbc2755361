/*
 * Hosts one brand-voucher list page. setIndex records an index, initViewModel hands it with the
 * binding to the child view model, and initData asks that view model to load.
 */
package com.cyrelix.www.user.ui.fragment;

import android.support.v4.app.Fragment;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentMyTicketsBrandListBinding;
import com.cyrelix.www.user.viewmodel.MyBrandVoucherChildVM;
import com.framework.core.config.AlaBaseFragment;

public class MyBrandVoucherFragment extends AlaBaseFragment<FragmentMyTicketsBrandListBinding>{
    private int index;
    private MyBrandVoucherChildVM childViewModel;


    @Override
    public String getStatName() {
        return null;
    }

    /**
     * Returns this so the index can be set while creating the fragment; it must be called before
     * initViewModel, because later changes don't reach the view model.
     */
    public Fragment setIndex(int index) {
        this.index = index;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_tickets_brand_list;
    }


    @Override
    protected void initViewModel() {
        childViewModel = new MyBrandVoucherChildVM(this, index,binding);
        binding.setViewModel(childViewModel);
    }

    @Override
    protected void initData() {
        childViewModel.loadData();
    }
}
