/*
 * Hosts the goods detail layout and binds a ShoppingMallVM built from the activity, its fragment
 * manager and the binding. The view model's countdown is cancelled when the activity is destroyed.
 */
package com.cyrelix.www.shoppingMall.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityShoppingMallBinding;
import com.cyrelix.www.shoppingMall.viewmodel.ShoppingMallVM;
import com.framework.core.config.AlaBaseActivity;

/** The goods detail page (extras "goods_detail_goods_id", "goods_detail_goods_lc", "goods_detail_goods_worm"). */
public class ShoppingMallActivity extends AlaBaseActivity<ActivityShoppingMallBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_mall;
    }

    @Override
    protected void initViewModel(ActivityShoppingMallBinding binding) {
        binding.setViewModel(new ShoppingMallVM(this, getSupportFragmentManager(), binding));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reads the view model back from the binding, so initViewModel must have run before the
        // activity is destroyed.
        binding.getViewModel().cancelCountdown();
    }

    @Override
    public String getStatName() {
        return "商品详情";
    }
}
