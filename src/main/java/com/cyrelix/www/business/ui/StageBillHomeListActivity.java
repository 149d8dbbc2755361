/*
 * Hosts the bill list screen. It binds a StageBillHomeListVM built from this activity, the support
 * fragment manager and the binding. initView then runs the base setup and sets the title and its
 * colour.
 */
package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.StageBillHomeListVM;
import com.cyrelix.www.databinding.ActivityStageBillHomeListBinding;
import com.framework.core.AlaTopBarActivity;

/**
 * 我的账单列表页面
 */
public class StageBillHomeListActivity extends AlaTopBarActivity<ActivityStageBillHomeListBinding> {
    @Override
    public String getStatName() {
        return "我的账单页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stage_bill_home_list;
    }

    @Override
    protected void initViewModel() {
        binding.setVm(new StageBillHomeListVM(this, getSupportFragmentManager(),binding));
    }

    @Override
    protected void initView() {
        super.initView();
        String title = "我的账单";
        setTitle(title);
        setTitleColor(getResources().getColor(R.color.text_important_color));
    }
}
