package com.cyrelix.www.loan.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.framework.core.config.AlaActivity;

/**
 * Details of the cash loan of extra borrow_id. Screen with neither binding nor view model in the program:
 * shows its title and what its caller hands it.
 */
public class CashLoanDetailActivity extends AlaActivity {

    @Override
    public String getStatName() {
        return "借款详情";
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
