/*
 * Plain data holder for a payment result, filled from a response body and read through its
 * getters; it has no logic of its own.
 */
package com.cyrelix.www.module.payment.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;

public class ComPayResultModel extends BaseModel {
    private String payType;
    /**
     * A primitive long, so it reads 0 when the response leaves it out.
     */
    private long rid;
    private String realName;
    /**
     * Held as a String, not as a number.
     */
    private String nper;
    /**
     * BigDecimal keeps the paid amount's decimal digits exactly.
     */
    private BigDecimal payAmount;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNper() {
        return nper;
    }

    public void setNper(String nper) {
        this.nper = nper;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }
}
