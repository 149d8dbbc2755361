/*
 * Binds MallGrid items to single-line text cells showing each mall's name.
 */
package com.cyrelix.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.enty.MallGrid;

import java.util.List;

/** Partner malls of one mall category, one name a cell. */
public class MallGridAdapter extends ALaBaseAdapter<MallGrid> {

    public MallGridAdapter(List<MallGrid> list, Context context) {
        super(context);
        // The list is kept as given and the grid is notified to redraw.
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MallGrid item = itemList.get(position);
        // A cell shows the name alone, reusing convertView through textRow when there is one.
        return textRow(convertView, parent, item.getName());
    }
}
