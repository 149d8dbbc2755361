/*
 * Wraps the bankList of BankCardTypeModel entries; the getter returns the list as set, or null if
 * it never was.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class BankCardTypeListModel extends BaseModel {
    private List<BankCardTypeModel> bankList;

    public List<BankCardTypeModel> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankCardTypeModel> bankList) {
        this.bankList = bankList;
    }
}
