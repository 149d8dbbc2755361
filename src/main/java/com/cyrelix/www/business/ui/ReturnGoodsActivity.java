/*
 * Hosts the goods return screen. The activity sets the stat name, the layout and a title from
 * string resources, and binds a ReturnGoodsVM built from itself and its binding, which does the
 * rest of the work.
 */
package com.cyrelix.www.business.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.ReturnGoodsVM;
import com.cyrelix.www.databinding.ActivityReturnGoodsBinding;
import com.framework.core.AlaTopBarActivity;

public class ReturnGoodsActivity extends AlaTopBarActivity<ActivityReturnGoodsBinding> {

    @Override
    public String getStatName() {
        return "退货";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_goods;
    }

    @Override
    protected void initViewModel() {
        binding.setViewModel(new ReturnGoodsVM(this, binding));
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.orders_return_title));
    }
}
