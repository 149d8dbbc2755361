/*
 * One selectable bank type: name, icon and code strings, a rid and a select flag, each with a
 * plain getter and setter.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class BankCardTypeModel extends BaseModel {
    private String bankName;
    private String bankIcon;
    /**
     * A boxed Long, so unlike BankCardModel's primitive rid it can be null when never set.
     */
    private Long rid;
    private String bankCode;
    /**
     * Defaults to false; nothing in this class changes it apart from setSelect.
     */
    private boolean select;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public Long getRid() {
        return rid;
    }

    public void setRid(Long rid) {
        this.rid = rid;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
