package com.framework.core.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framework.core.config.AlaActivity;
import com.framework.core.ui.AppBar;
import com.framework.core.utils.InfoUtils;

/** The "about" page of the settings screen: the app's name and version. */
public class YoursActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "YoursActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        AppBar appBar = new AppBar(this);
        appBar.setTitle("关于我们");
        appBar.setLeftIcon(com.cyrelix.www.R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(appBar);
        TextView info = new TextView(this);
        info.setGravity(Gravity.CENTER);
        info.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n" + InfoUtils.getAppInfo());
        root.addView(info, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
