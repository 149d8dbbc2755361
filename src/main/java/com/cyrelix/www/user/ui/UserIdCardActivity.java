/*
 * Screen for identity-document info: it creates a UserIdCardVM, binds it as vm, and passes every
 * activity result to the view model's handleActivityResult.
 */
package com.cyrelix.www.user.ui;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityUserIdCardBinding;
import com.cyrelix.www.user.viewmodel.UserIdCardVM;
import com.framework.core.AlaTopBarActivity;

/**
 * 证件信息
 */

public class UserIdCardActivity extends AlaTopBarActivity<ActivityUserIdCardBinding> {

    /**
     * Kept as a field because onActivityResult needs the same instance that initViewModel created
     * and bound.
     */
    private UserIdCardVM viewModel;

    @Override
    public String getStatName() {
        return "证件信息页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_id_card;
    }

    @Override
    protected void initViewModel() {
        viewModel = new UserIdCardVM(this);
        binding.setVm(viewModel);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("证件信息");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }
}
