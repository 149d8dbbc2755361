/*
 * Filter screen: collects a keyword, a price range and a sort choice, and hands them back to the
 * caller as string extras with result code 2.
 */
package com.cyrelix.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.dao.BaseActivity;
import com.cyrelix.www.network.MQuery;

/**
 * 筛选条件
 *
 */
public class ScreenActivity extends BaseActivity implements View.OnClickListener {
    private MQuery mq;

    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_screen);
    }

    @Override
    public void initData() {
        mq = new MQuery(this);
        mq.id(R.id.back).clicked(this);
        mq.id(R.id.selected_again).clicked(this);
        mq.id(R.id.screened).clicked(this);
        // The sreen_new_btn option is the default, both on open and after a reset.
        mq.id(R.id.sreen_new_btn).checked(true);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.selected_again:
                // Clears the keyword and both prices and restores the default sort.
                mq.id(R.id.keyword_edit).text("");
                mq.id(R.id.low_price).text("");
                mq.id(R.id.high_price).text("");
                mq.id(R.id.sreen_new_btn).checked(true);
                break;
            case R.id.screened:
                int sort;
                // The sort code is 4 when sreen_new_btn is checked and 5 otherwise; it is sent as
                // a string, like the prices, which pass as typed and may be empty.
                sort = mq.id(R.id.sreen_new_btn).isChecked() ? 4 : 5;
                Intent intent = new Intent();
                intent.putExtra("keyword", mq.id(R.id.keyword_edit).getText().toString());
                intent.putExtra("low_price", mq.id(R.id.low_price).getText().toString());
                intent.putExtra("high_price", mq.id(R.id.high_price).getText().toString());
                intent.putExtra("sort", sort + "");
                // Result code 2 rather than RESULT_OK, so the caller has to check for 2.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
