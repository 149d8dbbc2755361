package com.cyrelix.www.business.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.framework.core.config.AlaActivity;

/**
 * Repayment of the bills or the loan that its caller hands it (bill_ids, or borrow_id and amounts). Screen with neither binding nor view model in the program: shows its title and what its
 * caller hands it.
 */
public class StageRefundActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "还款";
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
