/*
 * Extends OrderModel, so it carries every field of an order list entry plus the five detail fields
 * below. It can stand wherever an OrderModel is expected.
 */
package com.cyrelix.www.user.model;

import java.math.BigDecimal;

/** An order with its unit price, the amount of each instalment and the delivery address. */
public class OrderDetailModel extends OrderModel {
    private BigDecimal goodsPrice;
    /**
     * nperAmount is held on its own and is not derived here from the inherited nper or
     * actualAmount.
     */
    private BigDecimal nperAmount;
    /**
     * The three delivery fields are plain strings, null until set.
     */
    private String consignee;
    private String consigneeMobile;
    private String address;

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public BigDecimal getNperAmount() {
        return nperAmount;
    }

    public void setNperAmount(BigDecimal nperAmount) {
        this.nperAmount = nperAmount;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
