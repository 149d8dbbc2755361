/*
 * Holds one goods line of an after-sale order: name, icon, quantity and actual amount, each read
 * and written through a plain getter and setter.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

/** A goods of an order under after-sale. */
public class AfterSaleGoodsModel extends BaseModel {
    private String goodsName;
    private String goodsIcon;
    /**
     * A primitive int, so it reads 0, never null, when nothing has set it.
     */
    private int count;
    /**
     * BigDecimal keeps the amount as an exact decimal, and it stays null until set.
     */
    private BigDecimal actualAmount;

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
}
