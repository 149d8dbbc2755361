/*
 * Gathers cash loan state in one flat BaseModel: borrowing limits, fee and rate figures, overdue
 * and repayment status, display toggles, banners and a scroll bar. Every member is a plain field
 * with a getter and setter, so the class computes nothing and enforces no relation between fields.
 * Amounts and rates are mostly BigDecimal, several status and toggle values are strings, and
 * jfbAmount, repaymentDay and rid are primitives. Readers must handle each kind's default: null
 * for objects and 0 for primitives.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;
import java.util.List;

public class CashLoanModel extends BaseModel {
    /**
     * Primitive int, unlike the BigDecimal amounts around it, so it defaults to 0 and holds only
     * whole numbers.
     */
    private int jfbAmount;
    /**
     * rebateAmount and returnAmount default to null, not zero, so calling a BigDecimal method on
     * either before it is set throws NullPointerException.
     */
    private BigDecimal rebateAmount;
    private BigDecimal returnAmount;
    private List<BannerModel> bannerList;
    /**
     * Status and toggle values such as this one are strings rather than booleans. Callers compare
     * text and must treat null, the default, as its own case.
     */
    private String inRejectLoan;
    private String showRatePopup;
    private String showPacket;
    /**
     * Nested ScrollBarModel held by reference; null until setScrollbar is called.
     */
    private ScrollBarModel scrollbar;
    private String status;
    private String canBorrow;
    private String lender;
    private String companyName;
    /**
     * Rates are stored as BigDecimal with whatever scale they arrive in. If one is multiplied by a
     * BigDecimal amount, the result's scale is the sum of both scales: for example, 0.05 times
     * 1000 gives 50.00.
     */
    private BigDecimal actPoundageRate;
    /**
     * loanMoney and loanNum are strings even though they sit beside BigDecimal amount fields, so
     * convert them before any arithmetic.
     */
    private String loanMoney;
    private String loanNum;
    /**
     * minAmount and maxAmount have independent setters. Nothing here checks that minAmount is not
     * greater than maxAmount, or that amount lies between them. Use compareTo, not equals, for a
     * scale-independent comparison: it treats 500 and 500.00 as equal.
     */
    private BigDecimal minAmount;
    private BigDecimal maxAmount;
    private String couponId;
    private BigDecimal amount;
    private String overdueStatus;
    private BigDecimal overdueAmount;
    /**
     * overdueDay and deadlineDay are strings while repaymentDay is a long, so the three
     * day-related fields need different handling when compared.
     */
    private String overdueDay;
    /**
     * Primitive long; an unset value reads as 0, which looks the same as an explicit zero.
     */
    private long repaymentDay;
    private String deadlineDay;
    private String renewalStatus;
    /**
     * existRepayingMoney is a string flag stored separately from the repayingMoney amount, and the
     * class does not keep the two consistent.
     */
    private String existRepayingMoney;
    private BigDecimal repayingMoney;
    /**
     * Primitive long defaulting to 0, so a missing rid cannot be told apart from a zero rid.
     */
    private long rid;
    private BigDecimal actBankDoubleRate;
    private BigDecimal arrivalAmount;
    private BigDecimal servceRate;
    /**
     * serviceFee and interestFee here are BigDecimal, whereas the fields with the same names in
     * CashGoodsModel are strings.
     */
    private BigDecimal serviceFee;
    private BigDecimal interestFee;
    /**
     * URL and page-jump values are raw strings with no format check.
     */
    private String jumpPageBannerUrl;
    private String jumpToRejectPage;
    private String showRiskPacket;

    public int getJfbAmount() {
        return jfbAmount;
    }

    public void setJfbAmount(int jfbAmount) {
        this.jfbAmount = jfbAmount;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public List<BannerModel> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerModel> bannerList) {
        this.bannerList = bannerList;
    }

    public String getInRejectLoan() {
        return inRejectLoan;
    }

    public void setInRejectLoan(String inRejectLoan) {
        this.inRejectLoan = inRejectLoan;
    }

    public String getShowRatePopup() {
        return showRatePopup;
    }

    public void setShowRatePopup(String showRatePopup) {
        this.showRatePopup = showRatePopup;
    }

    public String getShowPacket() {
        return showPacket;
    }

    public void setShowPacket(String showPacket) {
        this.showPacket = showPacket;
    }

    public ScrollBarModel getScrollbar() {
        return scrollbar;
    }

    public void setScrollbar(ScrollBarModel scrollbar) {
        this.scrollbar = scrollbar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCanBorrow() {
        return canBorrow;
    }

    public void setCanBorrow(String canBorrow) {
        this.canBorrow = canBorrow;
    }

    public String getLender() {
        return lender;
    }

    public void setLender(String lender) {
        this.lender = lender;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public BigDecimal getActPoundageRate() {
        return actPoundageRate;
    }

    public void setActPoundageRate(BigDecimal actPoundageRate) {
        this.actPoundageRate = actPoundageRate;
    }

    public String getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
    }

    public String getLoanNum() {
        return loanNum;
    }

    public void setLoanNum(String loanNum) {
        this.loanNum = loanNum;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getOverdueStatus() {
        return overdueStatus;
    }

    public void setOverdueStatus(String overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public BigDecimal getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(BigDecimal overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public String getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(String overdueDay) {
        this.overdueDay = overdueDay;
    }

    public long getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(long repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    public String getDeadlineDay() {
        return deadlineDay;
    }

    public void setDeadlineDay(String deadlineDay) {
        this.deadlineDay = deadlineDay;
    }

    public String getRenewalStatus() {
        return renewalStatus;
    }

    public void setRenewalStatus(String renewalStatus) {
        this.renewalStatus = renewalStatus;
    }

    public String getExistRepayingMoney() {
        return existRepayingMoney;
    }

    public void setExistRepayingMoney(String existRepayingMoney) {
        this.existRepayingMoney = existRepayingMoney;
    }

    public BigDecimal getRepayingMoney() {
        return repayingMoney;
    }

    public void setRepayingMoney(BigDecimal repayingMoney) {
        this.repayingMoney = repayingMoney;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public BigDecimal getActBankDoubleRate() {
        return actBankDoubleRate;
    }

    public void setActBankDoubleRate(BigDecimal actBankDoubleRate) {
        this.actBankDoubleRate = actBankDoubleRate;
    }

    public BigDecimal getArrivalAmount() {
        return arrivalAmount;
    }

    public void setArrivalAmount(BigDecimal arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public BigDecimal getServceRate() {
        return servceRate;
    }

    public void setServceRate(BigDecimal servceRate) {
        this.servceRate = servceRate;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public BigDecimal getInterestFee() {
        return interestFee;
    }

    public void setInterestFee(BigDecimal interestFee) {
        this.interestFee = interestFee;
    }

    public String getJumpPageBannerUrl() {
        return jumpPageBannerUrl;
    }

    public void setJumpPageBannerUrl(String jumpPageBannerUrl) {
        this.jumpPageBannerUrl = jumpPageBannerUrl;
    }

    public String getJumpToRejectPage() {
        return jumpToRejectPage;
    }

    public void setJumpToRejectPage(String jumpToRejectPage) {
        this.jumpToRejectPage = jumpToRejectPage;
    }

    public String getShowRiskPacket() {
        return showRiskPacket;
    }

    public void setShowRiskPacket(String showRiskPacket) {
        this.showRiskPacket = showRiskPacket;
    }
}
