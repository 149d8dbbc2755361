/*
 * Summary of one bill month: year and month as strings, repayment status, number of bills, amount
 * to repay, amount already paid, due date, page number and bill id. Amounts are BigDecimal and
 * nothing is computed or cross-checked here.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

public class BillMonthHeadModel extends BaseModel {
    private String repayStatus;
    /**
     * pageNo is a long and defaults to 0 when absent.
     */
    private long pageNo;
    /**
     * java.util.Date is mutable and the getter returns the stored instance, so changing the
     * returned Date changes this model.
     */
    private Date repayDay;
    private String billYear;
    private String billMonth;
    /**
     * An int count that reads as 0 when no bills are set.
     */
    private int billCount;
    private BigDecimal repayAmount;
    private BigDecimal haspayAmount;
    /**
     * A String here, while BillDetailModel keeps billId as a long.
     */
    private String billId;

    public BigDecimal getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(BigDecimal repayAmount) {
        this.repayAmount = repayAmount;
    }

    public BigDecimal getHaspayAmount() {
        return haspayAmount;
    }

    public void setHaspayAmount(BigDecimal haspayAmount) {
        this.haspayAmount = haspayAmount;
    }

    public String getBillYear() {
        return billYear;
    }

    public void setBillYear(String billYear) {
        this.billYear = billYear;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public int getBillCount() {
        return billCount;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public long getPageNo() {
        return pageNo;
    }

    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public Date getRepayDay() {
        return repayDay;
    }

    public void setRepayDay(Date repayDay) {
        this.repayDay = repayDay;
    }

    public String getRepayStatus() {
        return repayStatus;
    }

    public void setRepayStatus(String repayStatus) {
        this.repayStatus = repayStatus;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }




}
