package com.cyrelix.www.user.ui;

import android.databinding.ViewDataBinding;

import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.WithholdSettingsVM;
import com.framework.core.AlaTopBarActivity;

/**
 * 代扣设置: the withhold switch and card (WithholdSettingsVM). Its layout has no binding class, so
 * the view model looks its views up.
 */
public class WithholdSettingsActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "代扣设置";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withhold_settings;
    }

    @Override
    protected void initViewModel() {
        new WithholdSettingsVM(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("代扣设置");
    }
}
