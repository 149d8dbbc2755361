/*
 * Binds a list of ClassifyTwo items to single-line text rows, each showing the item's name.
 */
package com.cyrelix.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.enty.ClassifyTwo;

import java.util.List;

/** Second-level categories of the old categories page, one name a row. */
public class ClassifyTwoAdapter extends ALaBaseAdapter<ClassifyTwo> {

    public ClassifyTwoAdapter(List<ClassifyTwo> list, Context context) {
        super(context);
        // The list is held as given, not copied, and the view is told to redraw.
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassifyTwo item = itemList.get(position);
        // The row text is the name alone; textRow recycles convertView when it is non-null.
        return textRow(convertView, parent, item.getName());
    }
}
