/*
 * Carries the cashier data for one order, which SelectPaymentVM reads after the start call. The
 * two BigDecimal amounts decide the payment path there: usable credit at or above the order amount
 * leads to instalments, and anything less leads to combination pay. The card status string decides
 * whether an add-card row is shown.
 */
package com.cyrelix.www.cashier.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

/**
 * The cashier's view of an order: what is paid, and the credit and bank card the user can pay with.
 */
public class CashierModel extends BaseModel {
    private String orderNo;
    private String goodsId;
    private String goodsName;
    private BigDecimal amount;
    /**
     * Null is read as no usable credit, so the confirm button is hidden and the order does not
     * count as covered for instalments.
     */
    private BigDecimal useableAmount;
    private String bankcardStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getUseableAmount() {
        return useableAmount;
    }

    public void setUseableAmount(BigDecimal useableAmount) {
        this.useableAmount = useableAmount;
    }

    public String getBankcardStatus() {
        return bankcardStatus;
    }

    public void setBankcardStatus(String bankcardStatus) {
        this.bankcardStatus = bankcardStatus;
    }
}
