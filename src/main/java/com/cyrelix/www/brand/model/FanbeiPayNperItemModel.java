/*
 * One entry of FanbeiPayNperModel's nperList, holding amounts as BigDecimal and nper, isFree and
 * freeNper as int, with plain accessors.
 */
package com.cyrelix.www.brand.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;

public class FanbeiPayNperItemModel extends BaseModel {
    private BigDecimal totalAmount;
    /**
     * nper and freeNper are ints with no range checked here; unset, they read 0 rather than null.
     */
    private int nper;
    private BigDecimal poundageAmount;
    /**
     * isFree is an int, whereas the flag fields of the other brand models are strings, so it is
     * compared as a number.
     */
    private int isFree;
    private BigDecimal freeAmount;
    private int freeNper;
    /**
     * Amounts stay null when never set, so arithmetic on them needs a null check first.
     */
    private BigDecimal amount;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getNper() {
        return nper;
    }

    public void setNper(int nper) {
        this.nper = nper;
    }

    public BigDecimal getPoundageAmount() {
        return poundageAmount;
    }

    public void setPoundageAmount(BigDecimal poundageAmount) {
        this.poundageAmount = poundageAmount;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public BigDecimal getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(BigDecimal freeAmount) {
        this.freeAmount = freeAmount;
    }

    public int getFreeNper() {
        return freeNper;
    }

    public void setFreeNper(int freeNper) {
        this.freeNper = freeNper;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
