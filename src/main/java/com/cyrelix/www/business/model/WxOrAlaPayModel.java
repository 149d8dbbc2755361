/*
 * Holds a payment response as strings. These are a repayment number, an order number, a bank
 * channel and a mobile, and a group of signing fields: app id, partner id, prepay id, nonce
 * string, timestamp, package and sign. Each field is a plain String with a getter and setter, and
 * nothing in this class builds, checks or orders them.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class WxOrAlaPayModel extends BaseModel {
    private String repayNo;
    /**
     * Java reserves package as a keyword, so no field can carry that exact name.
     */
    private String wxpackage;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Held as a String rather than a number, so it is kept exactly as received, with no parsing or
     * range check.
     */
    private String timestamp;
    /**
     * Stored as received; this class neither computes it nor checks it against the other fields.
     */
    private String sign;
    private String orderNo;
    private String bankChannel;
    private String mobile;

    public String getRepayNo() {
        return repayNo;
    }

    public void setRepayNo(String repayNo) {
        this.repayNo = repayNo;
    }

    public String getWxpackage() {
        return wxpackage;
    }

    public void setWxpackage(String wxpackage) {
        this.wxpackage = wxpackage;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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
}
