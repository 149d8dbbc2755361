/*
 * Binds a list of ClassifyOne items to single-line text rows, each showing the item's name.
 */
package com.cyrelix.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.enty.ClassifyOne;

import java.util.List;

/** First-level categories of the old categories page, one name a row. */
public class ClassifyOneAdapter extends ALaBaseAdapter<ClassifyOne> {

    public ClassifyOneAdapter(List<ClassifyOne> list, Context context) {
        super(context);
        // setItems keeps the given list itself and notifies the view, so later changes to that
        // list show after the next notify.
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // textRow reuses convertView when the list hands one back and inflates a new row
        // otherwise.
        ClassifyOne item = itemList.get(position);
        return textRow(convertView, parent, item.getName());
    }
}
