package com.cyrelix.www.auth.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.config.AlaActivity;

/** The confirmed identity: shows the name and ID number it is handed (extras band_card_name, setting_pay_id_number). */
public class RRIdConfirmActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "实名信息页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.rrid_confirm_info, getIntent().getStringExtra("band_card_name"),
                getIntent().getStringExtra("setting_pay_id_number")));
        setContentView(text);
    }
}
