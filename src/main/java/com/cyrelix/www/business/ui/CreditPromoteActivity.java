/*
 * Hosts the credit-promote screen: it creates a CreditPromoteVM over the layout binding, reads a
 * "stage_jump" extra that decides where the top-bar back icon leads, and passes activity results,
 * refresh requests and destruction on to that view model. The view model is created in
 * initViewModel and used by onActivityResult, refreshData and onDestroy, so those callbacks need
 * initViewModel to have run first.
 */
package com.cyrelix.www.business.ui;

import android.content.Intent;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.auth.viewmodel.CreditPromoteVM;
import com.cyrelix.www.databinding.ActivityCreditPromoteBinding;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.ui.BankCardListActivity;
import com.cyrelix.www.user.ui.SettingActivity;
import com.cyrelix.www.utils.StageJumpEnum;
import com.framework.core.AlaTopBarActivity;
import com.framework.core.utils.ActivityUtils;

public class CreditPromoteActivity extends AlaTopBarActivity<ActivityCreditPromoteBinding> {

    /**
     * Read from the intent in initView and may be null when the extra is absent; a null or
     * unmatched value falls through to the plain finish branch.
     */
    private String stageJump;
    /**
     * Null until initViewModel runs; the result, refresh and destroy callbacks all dereference it.
     */
    private CreditPromoteVM resultHandler;

    @Override
    public String getStatName() {
        return "提升额度页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_promote;
    }

    @Override
    protected void initViewModel() {
        resultHandler = new CreditPromoteVM(this, binding);
        binding.setViewModel(resultHandler);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提升额度");
        setTitleColor(getResources().getColor(R.color.text_important_color));
        stageJump = getIntent().getStringExtra("stage_jump");
        // Back button returns to the page that led here, depending on the stage
        setLeftIcon(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling equals on the enum's model value, not on stageJump, keeps a null extra
                // from throwing here.
                if (StageJumpEnum.STAGE_BANK_CARD.getModel().equals(stageJump)) {
                    // The bank-card and settings branches start another page without finishing
                    // this one.
                    ActivityUtils.startActivity(BankCardListActivity.class);
                } else if (StageJumpEnum.STAGE_SET_PAY_PWD.getModel().equals(stageJump)) {
                    ActivityUtils.startActivity(SettingActivity.class);
                } else if (StageJumpEnum.STAGE_AUTH.getModel().equals(stageJump)) {
                    Intent it = new Intent();
                    it.putExtra("main_data_tab", 3);
                    // Opens the main page with a tab extra and a request code, then makes the
                    // no-argument finish call.
                    ActivityUtils.startActivityForResult(MainActivity.class, it, 1024);
                    ActivityUtils.finishActivity();
                } else {
                    ActivityUtils.finishActivity(CreditPromoteActivity.this);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, then the view model receives the same request
        // code, result code and data.
        resultHandler.onActivityResult(requestCode, resultCode, data);
    }

    /** Reloads the steps' states (after a step has been done). */
    public void refreshData() {
        resultHandler.refreshData();
    }

    @Override
    protected void onDestroy() {
        // Releases the view model before the base class tears the activity down.
        resultHandler.release();
        super.onDestroy();
    }
}
