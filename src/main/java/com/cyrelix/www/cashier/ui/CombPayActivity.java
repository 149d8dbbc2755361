/*
 * Hosts the combined-payment cashier screen, binding its layout to a CombPayVM built from this
 * activity and its launching intent. The result code tells the caller how the screen ended. The
 * back icon reports RESULT_CANCELED. An OK result for request code 4099 is passed on as result -3,
 * and then the activity finishes.
 */
package com.cyrelix.www.cashier.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.cashier.viewmodel.CombPayVM;
import com.cyrelix.www.databinding.ActivityCombPayBinding;
import com.framework.core.AlaTopBarActivity;

public class CombPayActivity extends AlaTopBarActivity<ActivityCombPayBinding> {
    CombPayVM viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comb_pay;
    }

    @Override
    protected void initViewModel() {
        // Created only once, so a repeated initViewModel call rebinds the same view model and
        // keeps its state.
        if (viewModel == null) {
            viewModel = new CombPayVM(this, getIntent());
        }
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        setTitle(getResources().getString(R.string.cashier_comb_pay));
        setTitleColor(getResources().getColor(R.color.text_important_color));
        setLeftIcon(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before onBackPressed so that the cancel result is already in place when the
                // activity closes.
                setResult(Activity.RESULT_CANCELED);
                onBackPressed();
            }
        });


    }

    @Override
    public String getStatName() {
        return getResources().getString(R.string.cashier_comb_pay);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a result other than RESULT_OK, is ignored and the screen
        // stays open.
        if (requestCode==4099){
            if (resultCode==Activity.RESULT_OK){
                setResult(-3);
                finish();
            }
        }
    }
}
