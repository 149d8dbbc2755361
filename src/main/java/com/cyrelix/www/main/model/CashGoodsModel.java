/*
 * Holds one goods entry: a selection flag, a name, an id, an icon, two BigDecimal amounts and four
 * fee strings, each behind a plain accessor. Amounts and fees use different types, so combining a
 * fee with saleAmount or repayAmount requires converting the string first.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;

public class CashGoodsModel extends BaseModel {
    /**
     * Primitive boolean, so a new instance starts unselected (false) until setSelect(true) is
     * called.
     */
    private boolean select;
    private String goodsName;
    /**
     * BigDecimal equals also compares scale, so 10.0 and 10.00 are unequal under equals while
     * compareTo returns 0. Use compareTo when comparing saleAmount or repayAmount by value.
     */
    private BigDecimal saleAmount;
    private BigDecimal repayAmount;
    /**
     * The four fee fields are strings. new BigDecimal(serviceFee) turns "1.50" into 1.50, but it
     * throws NumberFormatException on non-numeric text and NullPointerException while the field is
     * still null.
     */
    private String serviceFee;
    private String interestFee;
    private String goodsServiceFee;
    private String goodsInterestFee;
    private String goodsId;
    private String goodsIcon;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public BigDecimal getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(BigDecimal repayAmount) {
        this.repayAmount = repayAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getInterestFee() {
        return interestFee;
    }

    public void setInterestFee(String interestFee) {
        this.interestFee = interestFee;
    }

    public String getGoodsServiceFee() {
        return goodsServiceFee;
    }

    public void setGoodsServiceFee(String goodsServiceFee) {
        this.goodsServiceFee = goodsServiceFee;
    }

    public String getGoodsInterestFee() {
        return goodsInterestFee;
    }

    public void setGoodsInterestFee(String goodsInterestFee) {
        this.goodsInterestFee = goodsInterestFee;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }
}
