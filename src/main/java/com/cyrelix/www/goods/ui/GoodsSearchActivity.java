package com.cyrelix.www.goods.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.SearchVM;
import com.cyrelix.www.databinding.ActivitySearchBinding;
import com.framework.core.config.AlaBaseActivity;

/** The search home: hot words, and a keyword box that opens the goods list. */
public class GoodsSearchActivity extends AlaBaseActivity<ActivitySearchBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViewModel(ActivitySearchBinding binding) {
        binding.setViewModel(new SearchVM(this, binding));
    }

    @Override
    public String getStatName() {
        return "搜索主页";
    }
}
