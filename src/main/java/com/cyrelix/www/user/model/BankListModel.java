/*
 * Pairs a list of BankCardModel cards with realName and idNumber strings and two status strings.
 * UserInfoModel carries the same four identity fields under the same names.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class BankListModel extends BaseModel {
    /**
     * Null until set; the getter hands back the list itself, so changes made to that list show up
     * in this model.
     */
    private List<BankCardModel> bankCardList;
    private String realName;
    private String idNumber;
    /**
     * faceStatus and bankcardStatus are plain strings whose values this class does not check.
     */
    private String faceStatus;
    private String bankcardStatus;

    public List<BankCardModel> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(List<BankCardModel> bankCardList) {
        this.bankCardList = bankCardList;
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

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    public String getBankcardStatus() {
        return bankcardStatus;
    }

    public void setBankcardStatus(String bankcardStatus) {
        this.bankcardStatus = bankcardStatus;
    }
}
