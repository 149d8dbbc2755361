/*
 * show rebuilds the list for one level from the area array, keeping lines whose leading fields
 * match the names already chosen. pick stores a choice and then either goes down a level or
 * returns the result, and back goes up a level. chosen and level are shared state, and show sets
 * level before any row of that level can be tapped.
 */
package com.cyrelix.www.user.ui;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.AlaTopBarActivity;
import com.framework.core.utils.ActivityUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The area picker of the profile (ADDRESS_REQUEST): the province, then its city, then its county, from the
 * app's area list (R.array.select_area_list); answers RESULT_OK with the three as String[] "setting_address".
 */
public class SelectAreaActivity extends AlaTopBarActivity<ViewDataBinding> {

    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};

    /**
     * chosen[i] holds the name picked at level i; only the indexes below the current level take
     * part in filtering.
     */
    private final String[] chosen = new String[3];
    /**
     * The current level, from 0 to 2; pick and onBackPressed both read it.
     */
    private int level;
    private LinearLayout list;

    @Override
    public String getStatName() {
        return "选择地区";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getStatName());
        list = (LinearLayout) findViewById(R.id.ll_areas);
        show(0);
    }

    /** Lists the names at a level (0 province, 1 city, 2 county) under the ones chosen above it. */
    private void show(final int level) {
        this.level = level;
        list.removeAllViews();
        ((TextView) findViewById(R.id.tv_area_level)).setText(TITLES[level]);
        // A name shared by many lines, such as a province, is added once, in first-seen order.
        Set<String> names = new LinkedHashSet<>();
        for (String line : getResources().getStringArray(R.array.select_area_list)) {
            String[] area = line.split(",");
            // This is a prefix match. At level 1, a line "A,B,C" passes only when chosen[0] is
            // "A". At level 0 both sublists are empty, so every line passes.
            if (Arrays.asList(area).subList(0, level).equals(Arrays.asList(chosen).subList(0, level))) {
                names.add(area[level]);
            }
        }
        for (final String name : names) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.list_item_select_city, list, false);
            row.setText(name);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(name);
                }
            });
            list.addView(row);
        }
    }

    private void pick(String name) {
        chosen[level] = name;
        if (level < 2) {
            show(level + 1);
        } else {
            // Returns a clone, so the result keeps the three names even if this screen's array
            // changes afterwards.
            ActivityUtils.finishWithResult(this, new Intent().putExtra("setting_address", chosen.clone()));
        }
    }

    @Override
    public void onBackPressed() {
        // Going back from a deeper level re-lists its parent. Stale names in chosen are left in
        // place and are overwritten by the next pick.
        if (level > 0) {
            show(level - 1);
        } else {
            super.onBackPressed();
        }
    }
}
