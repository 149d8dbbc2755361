/*
 * Hosts one ticket list page. setIndex records an index, initViewModel passes it to a
 * MyTicketsChildVM attached to the layout, and initData asks that view model to load.
 */
package com.cyrelix.www.user.ui.fragment;

import android.support.v4.app.Fragment;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentMyTicketsListBinding;
import com.cyrelix.www.user.viewmodel.MyTicketsChildVM;
import com.framework.core.config.AlaBaseFragment;

public class MyTicketFragment extends AlaBaseFragment<FragmentMyTicketsListBinding>{
    private int index;
    private MyTicketsChildVM childViewModel;


    @Override
    public String getStatName() {
        return null;
    }

    public Fragment setIndex(int index) {
        this.index = index;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_tickets_list;
    }


    @Override
    protected void initViewModel() {
        // Unlike the voucher page, the binding is not passed in; the index is read only here, so
        // setIndex must come first.
        childViewModel = new MyTicketsChildVM(this, index);
        binding.setViewModel(childViewModel);
    }

    @Override
    protected void initData() {
        childViewModel.loadData();
    }
}
