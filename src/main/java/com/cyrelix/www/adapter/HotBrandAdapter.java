/*
 * Binds HotBrand items to single-line rows that join each brand's name with its returnbili rate.
 */
package com.cyrelix.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.enty.HotBrand;

import java.util.List;

/** Hot brands: the name and the highest rebate rate. */
public class HotBrandAdapter extends ALaBaseAdapter<HotBrand> {

    public HotBrandAdapter(List<HotBrand> list, Context context) {
        super(context);
        // The list is stored as given and the view is notified to redraw.
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotBrand item = itemList.get(position);
        // Example: name "Brand A" with returnbili 8 gives "Brand A  最高返8%", with two spaces before
        // the rate. The rate is printed as the getter returns it.
        return textRow(convertView, parent, item.getName() + "  最高返" + item.getReturnbili() + "%");
    }
}
