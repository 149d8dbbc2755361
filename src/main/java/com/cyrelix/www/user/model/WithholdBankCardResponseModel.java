/*
 * Only holds a list of BankCardModel, the same entry type BankListModel uses, with no identity
 * fields beside it.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/** The user's cards that withholding may draw from. */
public class WithholdBankCardResponseModel extends BaseModel {
    private List<BankCardModel> bankCardList;

    public List<BankCardModel> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(List<BankCardModel> bankCardList) {
        this.bankCardList = bankCardList;
    }
}
