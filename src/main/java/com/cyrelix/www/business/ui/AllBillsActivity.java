/*
 * Shows the all-bills screen by binding an AllBillsVM built from the activity, the support
 * fragment manager and the layout binding. The activity itself only supplies the stat name, the
 * layout and the title, so anything else the screen does sits in that view model.
 */
package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.AllBillsVM;
import com.cyrelix.www.databinding.ActivityAllBillsBinding;
import com.framework.core.AlaTopBarActivity;

/** All the user's bills by status (extras stage_bill_id, stage_jump). */
public class AllBillsActivity extends AlaTopBarActivity<ActivityAllBillsBinding> {

    @Override
    public String getStatName() {
        return "全部账单页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_bills;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new AllBillsVM(this, getSupportFragmentManager(), binding));
    }

    @Override
    protected void initView() {
        setTitle("全部账单");
    }
}
