/*
 * One entry of MyTicketListModel's couponList: a name, a BigDecimal amount, a rid, limit and
 * validity text, and a show flag.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;

public class MyTicketModel extends BaseModel {
    private String name;
    /**
     * BigDecimal keeps the amount exact. Compare with compareTo rather than equals, because equals
     * also weighs scale: 2.0 and 2.00 are unequal under equals.
     */
    private BigDecimal amount;
    private long rid;
    /**
     * Kept as a string, not a number, so any arithmetic on it needs parsing first.
     */
    private String amountLimit;
    private String validityTime;
    /**
     * False until set; nothing in this class sets it other than setShow.
     */
    private boolean show;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getAmountLimit() {
        return amountLimit;
    }

    public void setAmountLimit(String amountLimit) {
        this.amountLimit = amountLimit;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
