package com.cyrelix.www.user.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.AlaTopBarActivity;

/**
 * The month picker of the repayment and refund records (extra stage_jump). Screen with neither binding nor view model in the program: shows its title and what its
 * caller hands it.
 */
public class CalenderActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "选择月份";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append('\n').append(extras.get(key));
            }
        }
        ((TextView) findViewById(R.id.tv_info)).setText(text.toString().trim());
    }
}
