/*
 * Cash loan figures: usable amount, bank card details, cash rate, and poundage rate with its floor
 * and cap. Only the usable amount gets a null default and a derived text form. The other
 * BigDecimal getters return null when a value is unset.
 */
package com.cyrelix.www.business.model;

import com.cyrelix.www.utils.AppUtils;
import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class CashLoanModel extends BaseModel{

    private BigDecimal usableAmount;
    private String    cardNo;
    private String    cardName;
    /**
     * A primitive long, so an unset card id reads as 0.
     */
    private long      cardId;
    private BigDecimal cashRate; //现金利息
    private BigDecimal poundageRate; //内置商品手续费率
    /**
     * Nothing in this class clamps a poundage between minPoundage and maxPoundage; both bounds are
     * only carried.
     */
    private BigDecimal maxPoundage; //手续费最高收取额
    private BigDecimal minPoundage; //手续费最低收取额

    public BigDecimal getUsableAmount() {
        // Substitutes zero when unset; new BigDecimal(0.0) gives a value that prints as "0".
        return usableAmount != null ? usableAmount : new BigDecimal(0.0);
    }

    public String getDeletePointAmount() {
        // Built on getUsableAmount, so an unset amount passes the text "0" to
        // AppUtils.deletePoint; BigDecimal.toString can use exponent form, for example 1E+3, for
        // some scales.
        return AppUtils.deletePoint(getUsableAmount().toString());
    }

    public void setUsableAmount(BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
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

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public BigDecimal getCashRate() {
        return cashRate;
    }

    public void setCashRate(BigDecimal cashRate) {
        this.cashRate = cashRate;
    }

    public BigDecimal getPoundageRate() {
        return poundageRate;
    }

    public void setPoundageRate(BigDecimal poundageRate) {
        this.poundageRate = poundageRate;
    }

    public BigDecimal getMaxPoundage() {
        return maxPoundage;
    }

    public void setMaxPoundage(BigDecimal maxPoundage) {
        this.maxPoundage = maxPoundage;
    }

    public BigDecimal getMinPoundage() {
        return minPoundage;
    }

    public void setMinPoundage(BigDecimal minPoundage) {
        this.minPoundage = minPoundage;
    }
}
