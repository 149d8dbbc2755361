package com.cyrelix.www.user.ui;

import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivitySettingNickBinding;
import com.cyrelix.www.user.viewmodel.SettingNickVM;
import com.framework.core.AlaTopBarActivity;

public class SettingNickActivity extends AlaTopBarActivity<ActivitySettingNickBinding> {

    private SettingNickVM viewModel;

    @Override
    public String getStatName() {
        return "修改昵称";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_nick;
    }

    @Override
    protected void initViewModel() {
        viewModel = new SettingNickVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改昵称");
        // The nickname is sent from the top bar's save text.
        setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.submit(v);
            }
        });
    }
}
