/*
 * Hosts the early settlement screen. It supplies the stat name, the layout and the title, and
 * binds a SettleAdvancedVM built from the activity alone, so anything the screen does beyond setup
 * sits in that view model.
 */
package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.SettleAdvancedVM;
import com.cyrelix.www.databinding.ActivitySettleAdvancedBinding;
import com.framework.core.AlaTopBarActivity;

/** Settle bills before they are issued (extra stage_jump). */
public class SettleAdvancedActivity extends AlaTopBarActivity<ActivitySettleAdvancedBinding> {

    @Override
    public String getStatName() {
        return "提前结清页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle_advanced;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new SettleAdvancedVM(this));
    }

    @Override
    protected void initView() {
        setTitle("提前结清");
    }
}
