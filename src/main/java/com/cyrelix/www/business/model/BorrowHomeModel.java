/*
 * Holds the figures returned by getMyBorrowV1 in BusinessApi. Money amounts are BigDecimal,
 * several codes are plain ints, and the remaining fields are Strings: status, onRepaymentCount,
 * lastPayDay, pic1, name and realName. Every field has a plain getter and setter with no checks or
 * conversion.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;

public class BorrowHomeModel extends BaseModel {
    /**
     * The BigDecimal amounts here stay null until set, so arithmetic on them needs a null check
     * first.
     */
    private BigDecimal outMoney;
    private String status;
    private BigDecimal notOutMoeny;
    /**
     * This and the other int codes default to 0 when unset, so a 0 cannot be told apart from a
     * missing value.
     */
    private int interimType;
    private int floatType;
    private int failureStatus;
    private BigDecimal interimAmount;
    private BigDecimal interimUsed;
    /**
     * A String rather than a number, so counting or comparing it needs Integer.parseInt, which
     * throws NumberFormatException on empty text.
     */
    private String onRepaymentCount;
    /**
     * A primitive int, so it is 0 unless set.
     */
    private int overduedMonth;
    private String lastPayDay;
    private String pic1;
    private String name;
    private String realName;

    public BigDecimal getOutMoney() {
        return outMoney;
    }

    public void setOutMoney(BigDecimal outMoney) {
        this.outMoney = outMoney;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getNotOutMoeny() {
        return notOutMoeny;
    }

    public void setNotOutMoeny(BigDecimal notOutMoeny) {
        this.notOutMoeny = notOutMoeny;
    }

    public int getInterimType() {
        return interimType;
    }

    public void setInterimType(int interimType) {
        this.interimType = interimType;
    }

    public int getFloatType() {
        return floatType;
    }

    public void setFloatType(int floatType) {
        this.floatType = floatType;
    }

    public int getFailureStatus() {
        return failureStatus;
    }

    public void setFailureStatus(int failureStatus) {
        this.failureStatus = failureStatus;
    }

    public BigDecimal getInterimAmount() {
        return interimAmount;
    }

    public void setInterimAmount(BigDecimal interimAmount) {
        this.interimAmount = interimAmount;
    }

    public BigDecimal getInterimUsed() {
        return interimUsed;
    }

    public void setInterimUsed(BigDecimal interimUsed) {
        this.interimUsed = interimUsed;
    }

    public String getOnRepaymentCount() {
        return onRepaymentCount;
    }

    public void setOnRepaymentCount(String onRepaymentCount) {
        this.onRepaymentCount = onRepaymentCount;
    }

    public int getOverduedMonth() {
        return overduedMonth;
    }

    public void setOverduedMonth(int overduedMonth) {
        this.overduedMonth = overduedMonth;
    }

    public String getLastPayDay() {
        return lastPayDay;
    }

    public void setLastPayDay(String lastPayDay) {
        this.lastPayDay = lastPayDay;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
