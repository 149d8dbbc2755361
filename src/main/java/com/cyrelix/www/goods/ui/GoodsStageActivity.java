package com.cyrelix.www.goods.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.AlaTopBarActivity;

/**
 * Screen with neither binding nor view model in the program: shows its title and what its caller
 * hands it (goods id, amount and numid of GoodsDetailVM).
 */
public class GoodsStageActivity extends AlaTopBarActivity<ViewDataBinding> {

    @Override
    public String getStatName() {
        return "分期购";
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
