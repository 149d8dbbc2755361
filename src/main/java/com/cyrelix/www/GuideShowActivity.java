package com.cyrelix.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.framework.core.config.AlaActivity;
import com.framework.core.utils.SPUtil;

/** Full-screen guide of a feature (type: 0 instalments, 5 stead buy); a tap closes it. */
public class GuideShowActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "引导页";
    }

    /** Shows the guide of the type. */
    public static void showGuide(Activity activity, int type) {
        Intent intent = new Intent(activity, GuideShowActivity.class);
        intent.putExtra("guide_type", type);
        activity.startActivity(intent);
    }

    /** Shows the guide of the type unless it has been shown before. */
    public static void showGuideOnce(Activity activity, int type) {
        String key = "guide_shown_" + type;
        if (SPUtil.getValue(key) == null) {
            SPUtil.setValue(key, Boolean.TRUE);
            showGuide(activity, type);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_show);
        ((TextView) findViewById(R.id.tv_guide)).setText(getIntent().getIntExtra("guide_type", 0) == 5 ? "代买：在订单页点击“代买”，输入金额即可分期购买" : "分期：选择期数，按月还款");
        findViewById(R.id.ll_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
