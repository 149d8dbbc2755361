/*
 * Screen for a keyword's goods list: it supplies its layout, binds a new GoodsListVM over the
 * binding's recyclerView, and makes the header back icon finish the screen.
 */
package com.cyrelix.www.goods.ui;

import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGoodsListBinding;
import com.cyrelix.www.goods.viewmodel.GoodsListVM;
import com.framework.core.config.AlaBaseActivity;

/** The goods found for a search keyword (extra "serach_key"). */
public class GoodsListActivity extends AlaBaseActivity<ActivityGoodsListBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initViewModel(ActivityGoodsListBinding binding) {
        // GoodsListVM reads the keyword from this activity's intent and requests page 1 inside its
        // own constructor.
        binding.setViewModel(new GoodsListVM(this, binding.recyclerView));
        binding.header.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String getStatName() {
        return "商品列表";
    }
}
