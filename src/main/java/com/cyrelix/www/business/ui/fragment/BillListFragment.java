/*
 * Fragment for one bill tab. newInstance stores the tab type and the shared bill data in fields,
 * initViewModel later hands them to a BillListVM, and refreshSelection forwards to that view
 * model.
 */
package com.cyrelix.www.business.ui.fragment;

import com.cyrelix.www.R;
import com.cyrelix.www.business.model.MyBillModel;
import com.cyrelix.www.business.viewmodel.BillListVM;
import com.cyrelix.www.databinding.FragmentBillListBinding;
import com.framework.core.config.AlaBaseFragment;

/** One tab of the bill screens: the bills of a type (0 issued, 1 overdue, 2 not yet issued). */
public class BillListFragment extends AlaBaseFragment<FragmentBillListBinding> {

    private int type;
    private MyBillModel billModel;
    private BillListVM viewModel;

    public static BillListFragment newInstance(int type, MyBillModel billModel) {
        BillListFragment fragment = new BillListFragment();
        fragment.type = type;
        fragment.billModel = billModel;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_list;
    }

    @Override
    public String getStatName() {
        return null;
    }

    @Override
    protected void initViewModel() {
        // The view model is built once and reused when the view is recreated, so the checked state
        // of its rows is kept; only the binding is set again.
        if (viewModel == null) {
            viewModel = new BillListVM(type, billModel);
        }
        binding.setViewModel(viewModel);
    }

    public void refreshSelection() {
        viewModel.refreshSelection();
    }
}
