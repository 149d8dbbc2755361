/*
 * Response of BrandApi.getBrandPayOrderInfo: a flat set of order, amount, account and card values
 * with getters and setters and no logic of its own. Amounts are BigDecimal, flags and statuses are
 * strings, and ids and times are long. Nothing here checks or links them, so any rule between
 * fields is the caller's.
 */
package com.cyrelix.www.brand.model;

import com.framework.core.network.entity.BaseModel;
import java.math.BigDecimal;

public class BrandPayOrderModel extends BaseModel {
    /**
     * gmtPayEnd and currentTime are raw longs with no unit or zone applied here, so any comparison
     * between them is left to the caller. Both read 0 when never set.
     */
    private long gmtPayEnd;
    private long currentTime;
    private String secType;
    private String goodsName;
    /**
     * BigDecimal keeps decimal values exact. An amount never set is null, unlike the long fields,
     * which read 0, so callers null-check before arithmetic.
     */
    private BigDecimal saleAmount;
    private BigDecimal rebateAmount;
    /**
     * allowConsume, isVirtualGoods, isSupplyCertify and isValid are strings, not booleans, so they
     * are compared as text and may be null.
     */
    private String allowConsume;
    private String isVirtualGoods;
    private BigDecimal virtualGoodsUsableAmount;
    private String isSupplyCertify;
    private BigDecimal useableAmount;
    private String bankCardStatus;
    private String faceStatus;
    /**
     * rid and bankId are primitive longs: an absent value reads 0 and cannot be told apart from a
     * real 0.
     */
    private long rid;
    private String overduedCode;
    private BigDecimal jfbAmount;
    private BigDecimal userRebateAmount;
    private BigDecimal repaymentAmount;
    /**
     * billId and borrowId are strings while rid and bankId are longs, so ids of the two kinds need
     * conversion before they can be compared.
     */
    private String billId;
    private String borrowId;
    private String riskStatus;
    private String realName;
    private String idNumber;
    private String bankIcon;
    private String bankName;
    private long bankId;
    private String isValid;
    /**
     * This is spelled bankChennal here and bankChannel in FanbeiPayNperModel, so code copying
     * between the two models must call each one's own accessor.
     */
    private String bankChennal;
    private String mobile;

    public long getGmtPayEnd() {
        return gmtPayEnd;
    }

    public void setGmtPayEnd(long gmtPayEnd) {
        this.gmtPayEnd = gmtPayEnd;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getSecType() {
        return secType;
    }

    public void setSecType(String secType) {
        this.secType = secType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getAllowConsume() {
        return allowConsume;
    }

    public void setAllowConsume(String allowConsume) {
        this.allowConsume = allowConsume;
    }

    public String getIsVirtualGoods() {
        return isVirtualGoods;
    }

    public void setIsVirtualGoods(String isVirtualGoods) {
        this.isVirtualGoods = isVirtualGoods;
    }

    public BigDecimal getVirtualGoodsUsableAmount() {
        return virtualGoodsUsableAmount;
    }

    public void setVirtualGoodsUsableAmount(BigDecimal virtualGoodsUsableAmount) {
        this.virtualGoodsUsableAmount = virtualGoodsUsableAmount;
    }

    public String getIsSupplyCertify() {
        return isSupplyCertify;
    }

    public void setIsSupplyCertify(String isSupplyCertify) {
        this.isSupplyCertify = isSupplyCertify;
    }

    public BigDecimal getUseableAmount() {
        return useableAmount;
    }

    public void setUseableAmount(BigDecimal useableAmount) {
        this.useableAmount = useableAmount;
    }

    public String getBankCardStatus() {
        return bankCardStatus;
    }

    public void setBankCardStatus(String bankCardStatus) {
        this.bankCardStatus = bankCardStatus;
    }

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getOverduedCode() {
        return overduedCode;
    }

    public void setOverduedCode(String overduedCode) {
        this.overduedCode = overduedCode;
    }

    public BigDecimal getJfbAmount() {
        return jfbAmount;
    }

    public void setJfbAmount(BigDecimal jfbAmount) {
        this.jfbAmount = jfbAmount;
    }

    public BigDecimal getUserRebateAmount() {
        return userRebateAmount;
    }

    public void setUserRebateAmount(BigDecimal userRebateAmount) {
        this.userRebateAmount = userRebateAmount;
    }

    public BigDecimal getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(BigDecimal repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public String getRiskStatus() {
        return riskStatus;
    }

    public void setRiskStatus(String riskStatus) {
        this.riskStatus = riskStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public long getBankId() {
        return bankId;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getBankChennal() {
        return bankChennal;
    }

    public void setBankChennal(String bankChennal) {
        this.bankChennal = bankChennal;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
