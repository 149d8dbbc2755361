/*
 * Hosts the limit detail screen. It binds a LimitListVM built from the activity and its binding
 * through the layout variable vm, not viewModel, and sets the stat name, the layout and the title.
 */
package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.LimitListVM;
import com.cyrelix.www.databinding.ActivityLimitListBinding;
import com.framework.core.AlaTopBarActivity;

/** The limit records, page by page. */
public class LimitListActivity extends AlaTopBarActivity<ActivityLimitListBinding> {

    @Override
    public String getStatName() {
        return "额度明细页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_list;
    }

    @Override
    protected void initViewModel() {
        binding.setVm(new LimitListVM(this, binding));
    }

    @Override
    protected void initView() {
        setTitle("额度明细");
    }
}
