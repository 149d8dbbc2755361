/*
 * Holds one order record as fourteen String fields with plain getter and setter pairs. No accessor
 * converts, checks or derives a value, so each getter returns what its setter last stored, and
 * every field is null until set. Its names mix snake_case and camelCase. Several fields,
 * goods_img, returnfb, shop_id, jd_url and highcommission_wap_url, repeat fields of goods beans
 * such as HighReturn, while gid and goodsId sit side by side as separate values.
 */
package com.cyrelix.www.enty;

import com.framework.core.network.entity.BaseModel;

public class MyTaobaoOrder extends BaseModel {
    private String ads_name;
    /**
     * createDate is a String, not a date type, and is stored and returned as given, so sorting or
     * comparing dates needs the caller to parse it.
     */
    private String createDate;
    private String goods_img;
    private String is_daozhang;
    private String returnfb;
    private String orderId;
    private String goodsInfo;
    private String autoreward;
    /**
     * payment is also text, so a sum over orders must parse each value and handle null.
     */
    private String payment;
    private String gid;
    private String shop_id;
    private String jd_url;
    private String highcommission_wap_url;
    /**
     * goodsId is a String here, while GoodsListItemModel holds its goodsId as a long.
     */
    private String goodsId;

    public String getAds_name() {
        return ads_name;
    }

    public void setAds_name(String ads_name) {
        this.ads_name = ads_name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getIs_daozhang() {
        return is_daozhang;
    }

    public void setIs_daozhang(String is_daozhang) {
        this.is_daozhang = is_daozhang;
    }

    public String getReturnfb() {
        return returnfb;
    }

    public void setReturnfb(String returnfb) {
        this.returnfb = returnfb;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getAutoreward() {
        return autoreward;
    }

    public void setAutoreward(String autoreward) {
        this.autoreward = autoreward;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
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

    public String getHighcommission_wap_url() {
        return highcommission_wap_url;
    }

    public void setHighcommission_wap_url(String highcommission_wap_url) {
        this.highcommission_wap_url = highcommission_wap_url;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
