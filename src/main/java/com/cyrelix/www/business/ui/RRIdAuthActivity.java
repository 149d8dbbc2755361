/*
 * Hosts the real-name screen around an RRIdfNameVM: the activity binds the view model, sets the
 * title and its colour, and passes activity results to the view model's handleActivityResult.
 */
package com.cyrelix.www.business.ui;

import android.content.Intent;

import com.cyrelix.www.R;
import com.cyrelix.www.business.viewmodel.RRIdfNameVM;
import com.cyrelix.www.databinding.ActivityRridAuthBinding;
import com.framework.core.AlaTopBarActivity;

public class RRIdAuthActivity extends AlaTopBarActivity<ActivityRridAuthBinding> {

    private RRIdfNameVM viewModel;

    @Override
    public String getStatName() {
        return "实名认证页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rrid_auth;
    }

    @Override
    protected void initViewModel() {
        viewModel = new RRIdfNameVM(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        // Calls the base initView first, so any setup there runs before the title and its colour
        // are applied here.
        super.initView();
        setTitle("实名认证");
        setTitleColor(getResources().getColor(R.color.text_important_color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after super; it relies on initViewModel having set viewModel, or it throws a
        // NullPointerException.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

}
