/*
 * Holds one instalment option for the cashier: the instalment count, amount, fee, total, and
 * interest-free count, amount and flag. Every field is a BigDecimal with a plain getter and setter
 * and no logic. A field stays null until its setter is called.
 */
package com.cyrelix.www.cashier.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class NperModel extends BaseModel {

    /**
     * The count is kept as a BigDecimal rather than an int, so a caller needing a loop bound or
     * index must convert it, for example with intValue().
     */
    private BigDecimal nper;
    private BigDecimal amount;
    private BigDecimal poundageAmount;
    private BigDecimal totalAmount;
    private BigDecimal freeNper;
    private BigDecimal freeAmount;
    //是否为免息期
    private BigDecimal isFree;

    public BigDecimal getNper() {
        return nper;
    }

    public void setNper(BigDecimal nper) {
        this.nper = nper;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getPoundageAmount() {
        return poundageAmount;
    }

    public void setPoundageAmount(BigDecimal poundageAmount) {
        this.poundageAmount = poundageAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getFreeNper() {
        return freeNper;
    }

    public void setFreeNper(BigDecimal freeNper) {
        this.freeNper = freeNper;
    }

    public BigDecimal getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(BigDecimal freeAmount) {
        this.freeAmount = freeAmount;
    }

    public BigDecimal getIsFree() {
        return isFree;
    }

    public void setIsFree(BigDecimal isFree) {
        this.isFree = isFree;
    }
}
