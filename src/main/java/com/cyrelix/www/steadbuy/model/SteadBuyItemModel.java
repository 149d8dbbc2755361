/*
 * One instalment option in SteadBuyModel.nperList: the period count (nper) and its amounts. Money
 * values are BigDecimal, so they keep their decimal digits exactly. nper, freeNper and isFree are
 * strings, and nothing here checks how the amounts relate to one another.
 */
package com.cyrelix.www.steadbuy.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;

public class SteadBuyItemModel extends BaseModel {
    private BigDecimal totalAmount;
    private String nper;
    private BigDecimal poundageAmount;
    /**
     * A string flag, not a boolean; the class gives no meaning to its values.
     */
    private String isFree;
    private BigDecimal freeAmount;
    private String freeNper;
    private BigDecimal amount;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getNper() {
        return nper;
    }

    public void setNper(String nper) {
        this.nper = nper;
    }

    public BigDecimal getPoundageAmount() {
        return poundageAmount;
    }

    public void setPoundageAmount(BigDecimal poundageAmount) {
        this.poundageAmount = poundageAmount;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public BigDecimal getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(BigDecimal freeAmount) {
        this.freeAmount = freeAmount;
    }

    public String getFreeNper() {
        return freeNper;
    }

    public void setFreeNper(String freeNper) {
        this.freeNper = freeNper;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
