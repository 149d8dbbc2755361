/*
 * Response of both applyRenewal and applyLegalRenewal in LoanApi. It carries the renewal day count
 * and a set of money amounts, each as a BigDecimal. It also carries rid, a primitive long. All
 * fields are plain getters and setters with no derived values or checks, so any link between the
 * amounts is left to whoever fills and reads them.
 */
package com.cyrelix.www.loan.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;

public class RenewalModel extends BaseModel {
    /**
     * A boxed Integer, so it is null when unset; unboxing it into an int in that state throws a
     * NullPointerException.
     */
    private Integer renewalDay;
    /**
     * The amounts use BigDecimal, so arithmetic on them avoids binary floating-point rounding;
     * each one stays null until set.
     */
    private BigDecimal renewalAmount;
    private BigDecimal renewalPayAmount;
    private BigDecimal rateAmount;
    private BigDecimal overdueAmount;
    private BigDecimal poundage;
    private BigDecimal capital;
    private BigDecimal goodsOrderAmount;
    /**
     * Unlike the boxed and BigDecimal fields above, a missing rid reads 0 rather than null.
     */
    private long rid;

    public Integer getRenewalDay() {
        return renewalDay;
    }

    public void setRenewalDay(Integer renewalDay) {
        this.renewalDay = renewalDay;
    }

    public BigDecimal getRenewalAmount() {
        return renewalAmount;
    }

    public void setRenewalAmount(BigDecimal renewalAmount) {
        this.renewalAmount = renewalAmount;
    }

    public BigDecimal getRenewalPayAmount() {
        return renewalPayAmount;
    }

    public void setRenewalPayAmount(BigDecimal renewalPayAmount) {
        this.renewalPayAmount = renewalPayAmount;
    }

    public BigDecimal getRateAmount() {
        return rateAmount;
    }

    public void setRateAmount(BigDecimal rateAmount) {
        this.rateAmount = rateAmount;
    }

    public BigDecimal getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(BigDecimal overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public BigDecimal getPoundage() {
        return poundage;
    }

    public void setPoundage(BigDecimal poundage) {
        this.poundage = poundage;
    }

    public BigDecimal getCapital() {
        return capital;
    }

    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }

    public BigDecimal getGoodsOrderAmount() {
        return goodsOrderAmount;
    }

    public void setGoodsOrderAmount(BigDecimal goodsOrderAmount) {
        this.goodsOrderAmount = goodsOrderAmount;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }
}
