/*
 * Profile data held as plain strings: display data, contact data, a three-level address, and
 * identity and verification states. realName, idNumber, faceStatus and bankcardStatus share names
 * with BankListModel's fields, but the two classes are separate and each holds its own copies.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class UserInfoModel extends BaseModel {
    /**
     * bindCard is a string, not a boolean, so a check on it compares text; when unset it is null.
     */
    private String bindCard;
    private String avatar;
    private String nick;
    /**
     * mobile and email are stored as given, with no format check.
     */
    private String mobile;
    private String email;
    /**
     * province, city and county are three separate strings; this class does not check that they
     * fit together.
     */
    private String province;
    private String city;
    private String county;
    private String realName;
    private String idNumber;
    /**
     * faceStatus and bankcardStatus take whatever text is set; no values are fixed here.
     */
    private String faceStatus;
    private String bankcardStatus;

    public String getBindCard() {
        return bindCard;
    }

    public void setBindCard(String bindCard) {
        this.bindCard = bindCard;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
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
