package com.cyrelix.www.ui;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrelix.www.dao.BaseActivity;

import java.util.TreeSet;

/**
 * The older rebate app's screens that this project does not hold (its web, login, setting, search
 * ... pages) stand on this: a screen that shows its title and what its caller handed it, the
 * intent's extras, one "key: value" a line.
 */
public abstract class PlainScreenActivity extends BaseActivity {
    private final String title;

    protected PlainScreenActivity(String title) {
        this.title = title;
    }

    @Override
    public void createActivity(Bundle savedInstanceState) {
        StringBuilder text = new StringBuilder(title);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                text.append('\n').append(key).append(": ").append(extras.get(key));
            }
        }
        TextView view = new TextView(this);
        view.setPadding(32, 32, 32, 32);
        view.setTextSize(16);
        view.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }
}
