/*
 * One bank card entry, held as plain fields with getters and setters. It is the element type of
 * both BankListModel's and WithholdBankCardResponseModel's card lists.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class BankCardModel extends BaseModel {
    /**
     * A primitive long, so an entry that never had rid set reads 0 rather than null.
     */
    private long rid;
    private String bankIcon;
    private String bankName;
    private String cardNumber;
    /**
     * isValid and isMain are strings rather than booleans, so callers compare their text; when
     * unset they are null.
     */
    private String isValid;
    /**
     * bankChannel and mobile are kept as free text, with no checks here.
     */
    private String bankChannel;
    private String mobile;
    private String isMain;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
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

    public String getBankChannel() {
        return bankChannel;
    }

    public void setBankChannel(String bankChannel) {
        this.bankChannel = bankChannel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIsMain() {
        return isMain;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }
}
