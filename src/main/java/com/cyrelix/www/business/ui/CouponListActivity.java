/*
 * Hosts the coupon picking screen: a CouponListVM built from the activity and its binding does the
 * work, and the activity sets the stat name, the layout and a title from string resources.
 */
package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.CouponListVM;
import com.cyrelix.www.databinding.ActivityCouponListBinding;
import com.framework.core.AlaTopBarActivity;

public class CouponListActivity extends AlaTopBarActivity<ActivityCouponListBinding> {

    @Override
    public String getStatName() {
        return "选择优惠券";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new CouponListVM(this, binding));
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.coupon_list_title));
    }
}
