/*
 * One order held as plain fields with getters and setters; it is the base of OrderDetailModel and
 * the element type of OrderListModel's list. OrderCancelActivity reads it back from an intent with
 * getSerializableExtra and a cast, so it and everything it holds must stay serializable.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

/** One order of the user's order list; statusDesc and afterSaleDesc are the server's texts for its states. */
public class OrderModel extends BaseModel {
    /**
     * orderId and orderNo are separate strings; neither is derived from the other here.
     */
    private String orderId;
    private String orderNo;
    private String goodsName;
    private String goodsIcon;
    /**
     * count and nper are primitive ints that read 0 until set.
     */
    private int count;
    /**
     * BigDecimal keeps money exact, but equals also compares scale, so 5.0 and 5.00 differ under
     * equals and not under compareTo.
     */
    private BigDecimal actualAmount;
    private int nper;
    /**
     * status and afterSaleStatus are the raw state strings kept next to their desc texts; this
     * class does not tie a status to its text.
     */
    private String status;
    private String statusDesc;
    private String afterSaleStatus;
    private String afterSaleDesc;
    /**
     * A creation time kept as a primitive long, 0 until set; nothing here converts it.
     */
    private long gmtCreate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public int getNper() {
        return nper;
    }

    public void setNper(int nper) {
        this.nper = nper;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public String getAfterSaleDesc() {
        return afterSaleDesc;
    }

    public void setAfterSaleDesc(String afterSaleDesc) {
        this.afterSaleDesc = afterSaleDesc;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
