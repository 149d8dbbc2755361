/*
 * Shows one third-level category. It reads a ThirdLevelListBean from the "thirdlevel_activity"
 * intent extra, uses that bean's name as the screen title, and passes the bean with the binding to
 * a ThirdLevelVM.
 */
package com.cyrelix.www.sort.ui.activity;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityThirdLevelBinding;
import com.cyrelix.www.sort.model.GoodsSortModel;
import com.cyrelix.www.sort.viewModel.ThirdLevelVM;
import com.framework.core.config.AlaBaseActivity;

public class ThirdLevelActivity extends AlaBaseActivity<ActivityThirdLevelBinding> {

    private GoodsSortModel.OneLevelListBean.SecondLevelListBean.ThirdLevelListBean thirdLevel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_level;
    }

    @Override
    protected void initData() {
        super.initData();
        // If the extra is missing, thirdLevel stays null.
        thirdLevel = this.getIntent().getParcelableExtra("thirdlevel_activity");
    }

    @Override
    protected void initViewModel(ActivityThirdLevelBinding binding) {
        // With a null bean the title is left as it was, but ThirdLevelVM is still built and
        // receives null.
        if (thirdLevel != null) {
            setTitle(thirdLevel.getName());
        }
        binding.setViewModel(new ThirdLevelVM(this, binding, thirdLevel));
    }

    @Override
    public String getStatName() {
        return "三级分类商品页面";
    }
}
