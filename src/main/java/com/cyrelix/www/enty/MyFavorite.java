/*
 * Holds only goods_title and goods_price, both Strings with plain accessors. The price is text, so
 * any arithmetic needs the caller to parse it, and both fields start as null.
 */
package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class MyFavorite extends BaseModel {
    private String goods_title;
    private String goods_price;

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }
}
