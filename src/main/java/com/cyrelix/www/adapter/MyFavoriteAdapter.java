/*
 * Binds MyFavorite items to single-line rows that join each good's title and price.
 */
package com.cyrelix.www.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.www.enty.MyFavorite;

import java.util.List;

/** The user's favourite goods: title and price. */
public class MyFavoriteAdapter extends ALaBaseAdapter<MyFavorite> {

    public MyFavoriteAdapter(List<MyFavorite> list, Context context) {
        super(context);
        // The given list is stored directly and the view is notified.
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyFavorite item = itemList.get(position);
        // Example: title "Cup" with price 9.9 gives "Cup  ¥9.9". The price is printed as the
        // getter returns it, with no formatting.
        return textRow(convertView, parent, item.getGoods_title() + "  ¥" + item.getGoods_price());
    }
}
