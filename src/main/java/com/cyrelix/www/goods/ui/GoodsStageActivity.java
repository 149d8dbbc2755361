package com.cyrelix.www.goods.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.framework.core.config.AlaActivity;

/**
 * Screen with neither binding nor view model in the program: shows its title and what its caller
 * hands it (goods id, amount and numid of GoodsDetailVM).
 */
public class GoodsStageActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "分期购";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder(getStatName());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append('\n').append(extras.get(key));
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
