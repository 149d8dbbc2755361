/*
 * Carries the reply of combinationPay in BusinessApi: rid held as a long, the real name, a card's
 * bank icon, bank name and card number, and isValid.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class CombinationPayModel extends BaseModel {
    /**
     * A long, so it is 0 when unset and holds values beyond the int range.
     */
    private long rid;
    private String realName;
    private String bankIcon;
    private String bankName;
    /**
     * Kept as a String, so leading zeros and any spacing survive unchanged.
     */
    private String cardNumber;
    /**
     * A String, not a boolean, so callers compare its text rather than treating it as a flag.
     */
    private String isValid;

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

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }
}
