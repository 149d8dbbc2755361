package com.cyrelix.www.auth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.utils.StageJumpEnum;
import com.framework.core.config.AlaActivity;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;

/**
 * The confirmed identity: shows the name and ID number it is handed (extras band_card_name, setting_pay_id_number).
 * Handed no ID number (no verified identity yet), it leads on to the ID capture, as UserInfoVM.verifyIdentity does.
 */
public class RRIdConfirmActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "实名信息页面";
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
        TextView text = new TextView(this);
        text.setText(getString(R.string.rrid_confirm_info, getIntent().getStringExtra("band_card_name"),
                getIntent().getStringExtra("setting_pay_id_number")));
        setContentView(text);
    }
}
