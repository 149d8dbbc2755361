package com.cyrelix.www.auth.ui;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.utils.StageJumpEnum;
import com.framework.core.AlaTopBarActivity;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;

/**
 * The confirmed identity: shows the name and ID number it is handed (extras band_card_name, setting_pay_id_number).
 * Handed no ID number (no verified identity yet), it leads on to the ID capture, as UserInfoVM.verifyIdentity does.
 */
public class RRIdConfirmActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "实名信息页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rrid_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MiscUtils.isEmpty(getIntent().getStringExtra("setting_pay_id_number"))) {
            Intent intent = new Intent();
            intent.putExtra("stage_jump", StageJumpEnum.STAGE_AUTH.getModel());
            intent.putExtra("band_card_name", getIntent().getStringExtra("band_card_name"));
            ActivityUtils.startActivity(this, RRIdAuthActivity.class, intent);
            finish();
            return;
        }
        setTitle("实名信息");
        ((TextView) findViewById(R.id.tv_rrid_info)).setText(getString(R.string.rrid_confirm_info, getIntent().getStringExtra("band_card_name"),
                getIntent().getStringExtra("setting_pay_id_number")));
    }
}
