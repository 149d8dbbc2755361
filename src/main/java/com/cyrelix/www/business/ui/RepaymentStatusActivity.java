package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.RepayStatusVM;
import com.cyrelix.www.databinding.ActivityRepaymentStatusBinding;
import com.framework.core.AlaTopBarActivity;

/**
 * A repayment or limit record and its state (extras limit_type, limit_refild_id, stage_jump), from
 * the limit records and the cash loan.
 */
public class RepaymentStatusActivity extends AlaTopBarActivity<ActivityRepaymentStatusBinding> {

    @Override
    public String getStatName() {
        return "还款状态页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repayment_status;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new RepayStatusVM(this));
    }

    @Override
    protected void initView() {
        setTitle("详情");
    }
}
