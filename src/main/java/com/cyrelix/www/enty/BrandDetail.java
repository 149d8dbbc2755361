/*
 * Holds one goods entry as eleven String fields, each with a plain getter and setter pair. No
 * method converts, checks or derives a value, so each getter returns exactly what its setter last
 * stored, and every field reads null until it is set. It has the same ten fields as HighReturn and
 * HomeHigh, plus djs_time.
 */
package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class BrandDetail extends BaseModel {
    private String goods_img;
    private String goods_title;
    /**
     * The price is kept as text, not as a number, so a caller that does arithmetic on it must
     * parse it and handle null or text that is not a number.
     */
    private String goods_price;
    private String returnfb;
    private String is_mylike;
    /**
     * This is the only field beyond the set shared with HighReturn and HomeHigh.
     */
    private String djs_time;
    private String fnuo_id;
    private String highcommission_wap_url;
    private String shop_id;
    private String jd_url;
    private String id;

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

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

    public String getReturnfb() {
        return returnfb;
    }

    public void setReturnfb(String returnfb) {
        this.returnfb = returnfb;
    }

    public String getIs_mylike() {
        return is_mylike;
    }

    public void setIs_mylike(String is_mylike) {
        this.is_mylike = is_mylike;
    }

    public String getDjs_time() {
        return djs_time;
    }

    public void setDjs_time(String djs_time) {
        this.djs_time = djs_time;
    }

    public String getFnuo_id() {
        return fnuo_id;
    }

    public void setFnuo_id(String fnuo_id) {
        this.fnuo_id = fnuo_id;
    }

    public String getHighcommission_wap_url() {
        return highcommission_wap_url;
    }

    public void setHighcommission_wap_url(String highcommission_wap_url) {
        this.highcommission_wap_url = highcommission_wap_url;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getJd_url() {
        return jd_url;
    }

    public void setJd_url(String jd_url) {
        this.jd_url = jd_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
