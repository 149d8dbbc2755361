/*
 * Carries the reply of getLimitDetailInfo in BusinessApi: amount, rebateAmount, couponAmount,
 * status, cardNo, cardName, number and gmtCreate.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class LimitDetailModel extends BaseModel {
    /**
     * All the amounts are Strings, so exact sums need new BigDecimal(amount); "10.50" plus "2.25"
     * gives 12.75.
     */
    private String amount;
    private String status;
    /**
     * A String, so leading zeros and any masking characters are kept.
     */
    private String cardNo;
    private String cardName;
    private String rebateAmount;
    private String couponAmount;
    private String number;
    /**
     * A primitive long, so it reads 0 rather than null when unset.
     */
    private long gmtCreate;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
