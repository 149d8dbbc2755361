/*
 * Carries amounts and flags for an insufficient-balance case: overall quota, payment still needed,
 * borrow and balance amounts, a goods-level total and usable amount, and a category name. All
 * values are stored and returned unchanged. Every BigDecimal getter can return null when its value
 * is unset.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class InsufficientBalanceModel extends BaseModel {
    private BigDecimal useableAmount;       //可用额度
    private BigDecimal totalAmount;       //总额度
    private BigDecimal needPayAmount;       //需付款

    /**
     * These flags are Strings, so callers must compare exact text; an unset flag is null, not
     * false.
     */
    private String isSupplyCertify;       //是否需要补全认证
    private String isRepayment;           //是否可以还款
    private String isQuotaGoods;           //是否商品限额
    /**
     * A primitive long that defaults to 0 when absent.
     */
    private long borrowID;
    /**
     * Unlike useableAmount and totalAmount, borrowAmount and balanceAmount have no further checks
     * or defaults here.
     */
    private BigDecimal borrowAmount;
    private BigDecimal balanceAmount;
    /**
     * Stored as a BigDecimal, so fractional values pass through unchanged.
     */
    private BigDecimal jiFenBaoCount;
    /**
     * A second total and usable pair, separate from totalAmount and useableAmount; nothing here
     * keeps the two pairs consistent.
     */
    private BigDecimal goodsTotalAmount;
    private BigDecimal goodsUseableAmount;
    private String categoryName;

    public BigDecimal getNeedPayAmount() {
        return needPayAmount;
    }

    public void setNeedPayAmount(BigDecimal needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getUseableAmount() {
        return useableAmount;
    }

    public void setUseableAmount(BigDecimal useableAmount) {
        this.useableAmount = useableAmount;
    }

    public String getIsSupplyCertify() {
        return isSupplyCertify;
    }

    public void setIsSupplyCertify(String isSupplyCertify) {
        this.isSupplyCertify = isSupplyCertify;
    }

    public String getIsRepayment() {
        return isRepayment;
    }

    public void setIsRepayment(String isRepayment) {
        this.isRepayment = isRepayment;
    }

    public String getIsQuotaGoods() {
        return isQuotaGoods;
    }

    public void setIsQuotaGoods(String isQuotaGoods) {
        this.isQuotaGoods = isQuotaGoods;
    }

    public long getBorrowID() {
        return borrowID;
    }

    public void setBorrowID(long borrowID) {
        this.borrowID = borrowID;
    }

    public BigDecimal getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(BigDecimal borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public BigDecimal getJiFenBaoCount() {
        return jiFenBaoCount;
    }

    public void setJiFenBaoCount(BigDecimal jiFenBaoCount) {
        this.jiFenBaoCount = jiFenBaoCount;
    }

    public BigDecimal getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(BigDecimal goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public BigDecimal getGoodsUseableAmount() {
        return goodsUseableAmount;
    }

    public void setGoodsUseableAmount(BigDecimal goodsUseableAmount) {
        this.goodsUseableAmount = goodsUseableAmount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
