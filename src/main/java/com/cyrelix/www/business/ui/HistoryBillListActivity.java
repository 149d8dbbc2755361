/*
 * Hosts the history bills screen. The activity supplies the stat name, the layout and the title,
 * and binds a HistoryBillListVM built from itself alone, so any work beyond setup lives in that
 * view model.
 */
package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.HistoryBillListVM;
import com.cyrelix.www.databinding.ActivityHistoryBillListBinding;
import com.framework.core.AlaTopBarActivity;

/** The history bills by year (extra stage_jump). */
public class HistoryBillListActivity extends AlaTopBarActivity<ActivityHistoryBillListBinding> {

    @Override
    public String getStatName() {
        return "历史账单页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_bill_list;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new HistoryBillListVM(this));
    }

    @Override
    protected void initView() {
        setTitle("历史账单");
    }
}
