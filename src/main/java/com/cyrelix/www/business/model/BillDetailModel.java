/*
 * Detail of one bill and its loan: goods name, amounts, ids, borrow and refund dates, status and
 * period counts. It has only getters and setters and computes nothing. Fields are declared in
 * several groups among the accessors, and all of them are private instance fields wherever they
 * sit.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class BillDetailModel extends BaseModel {
    private long overdueDay;//逾期天数
    private String name;//商品名称
    /**
     * Bill, borrow and overdue amounts use BigDecimal for exact decimals, while interest and
     * poundage below are Double; mixing them needs a conversion such as BigDecimal.valueOf on the
     * Double.
     */
    private BigDecimal billAmount;//账单金额
    private BigDecimal borrowAmount;//借款金额
    private BigDecimal overdueAmount;//逾期费用
    private BigDecimal overduePoundageAmount;//逾期手续费
    /**
     * A boxed Double is null when unset, so unboxing it into a double would throw
     * NullPointerException.
     */
    private Double interestAmount;//利息金额
    private Double poundageAmount;//手续费
    /**
     * Ids here are Strings (borrowId, borrowNo, refId), whereas billId, orderId and goodsId
     * further down are long.
     */
    private String borrowId;//借款id
    private String borrowNo;//借款编号
    /**
     * A raw long with no conversion here; callers decide how to read and format it, and it is 0
     * when unset.
     */
    private long gmtBorrow;//借款日期
    private String refId;//还款id
    private String borrowType;//借款类型

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public long getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(long refundDate) {
        this.refundDate = refundDate;
    }

    /**
     * Declared between accessors but is an ordinary field; like gmtBorrow, a raw long that
     * defaults to 0.
     */
    private long refundDate;//还款时间

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public long getBillId() {
        return billId;
    }

    public void setBillId(long billId) {
        this.billId = billId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getIsWorm() {
        return isWorm;
    }

    public void setIsWorm(String isWorm) {
        this.isWorm = isWorm;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * These three long ids default to 0 when unset, so an id of 0 cannot be told apart from a
     * missing one.
     */
    private long billId;        //账单ID
    private long orderId;       //订单ID
    private long goodsId;       //商品ID
    /**
     * Kept as a String rather than a boolean, so checks must match the exact text received.
     */
    private String isWorm;      //是否使用过薅羊毛
    private String orderNo;      //订单号

    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public BigDecimal getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(BigDecimal borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public BigDecimal getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(BigDecimal overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public BigDecimal getOverduePoundageAmount() {
        return overduePoundageAmount;
    }

    public void setOverduePoundageAmount(BigDecimal overduePoundageAmount) {
        this.overduePoundageAmount = overduePoundageAmount;
    }

    public Double getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(Double interestAmount) {
        this.interestAmount = interestAmount;
    }

    public Double getPoundageAmount() {
        return poundageAmount;
    }

    public void setPoundageAmount(Double poundageAmount) {
        this.poundageAmount = poundageAmount;
    }

    public String getBorrowNo() {
        return borrowNo;
    }

    public void setBorrowNo(String borrowNo) {
        this.borrowNo = borrowNo;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public int getBillNper() {
        return billNper;
    }

    public void setBillNper(int billNper) {
        this.billNper = billNper;
    }

    public long getGmtBorrow() {
        return gmtBorrow;
    }

    public void setGmtBorrow(long gmtBorrow) {
        this.gmtBorrow = gmtBorrow;
    }

    public String getBorrowType() {
        return borrowType;
    }

    public void setBorrowType(String borrowType) {
        this.borrowType = borrowType;
    }

    public int getInterestDay() {
        return interestDay;
    }

    public void setInterestDay(int interestDay) {
        this.interestDay = interestDay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNper() {
        return nper;
    }

    public void setNper(int nper) {
        this.nper = nper;
    }

    /**
     * Status is free text here; no set of allowed values is enforced.
     */
    private String billStatus;//账单状态
    /**
     * billNper and nper are two separate int counts; both default to 0 and this class does not
     * relate them.
     */
    private int billNper;//账单期数
    /**
     * An int count that reads as 0 when absent.
     */
    private int interestDay;//天数
    private int nper;//期数

    public long getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(long overdueDay) {
        this.overdueDay = overdueDay;
    }
}
