/*
 * Binds HotSearch items to single-line text rows that show each word's name.
 */
package com.cyrelix.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.enty.HotSearch;

import java.util.List;

/** Hot search words of the Taobao rebate search, one a row. */
public class HotSearchAdapter extends ALaBaseAdapter<HotSearch> {

    public HotSearchAdapter(List<HotSearch> list, Context context) {
        super(context);
        // The given list becomes the adapter's list and the view is notified.
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotSearch item = itemList.get(position);
        // Each row shows only the name; an existing convertView is reused by textRow.
        return textRow(convertView, parent, item.getName());
    }
}
