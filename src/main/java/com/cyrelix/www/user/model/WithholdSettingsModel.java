/*
 * Response model built on BaseModel that pairs the withhold switch with the card's id, bank name
 * and card number. It has only plain getters and setters, with no checks or defaults.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

/** The withhold state: the switch (Y/N) and the card the bills are drawn from. */
public class WithholdSettingsModel extends BaseModel {
    private String isWithhold;
    /**
     * This is a primitive long, so a card id that was never set reads as 0 rather than null.
     */
    private long cardId;
    private String bankName;
    /**
     * The card number is kept as a String, so any leading zeros in it are preserved.
     */
    private String cardNumber;

    public String getIsWithhold() {
        return isWithhold;
    }

    public void setIsWithhold(String isWithhold) {
        this.isWithhold = isWithhold;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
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
}
