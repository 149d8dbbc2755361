/*
 * Shows, under the shared top bar, the application label and then InfoUtils.getAppInfo() on the
 * next line, both in the layout's tv_app_info view.
 */
package com.framework.core.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.AlaTopBarActivity;
import com.framework.core.utils.InfoUtils;

/** The "about" page of the settings screen: the app's name and version. */
public class YoursActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "YoursActivity";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yours;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so it replaces the label title that the default initTopBar put
        // in the bar.
        setTitle("关于我们");
        ((TextView) findViewById(R.id.tv_app_info)).setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n" + InfoUtils.getAppInfo());
    }
}
