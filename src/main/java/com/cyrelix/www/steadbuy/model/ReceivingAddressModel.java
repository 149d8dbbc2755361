/*
 * One receiving address: rid, consignee, contact mobile, and the address split into province,
 * city, county and street line. MangeAddressActivity joins the parts for display and returns the
 * whole model as the select_address extra. Because putExtra accepts it, BaseModel must be
 * Serializable or Parcelable.
 */
package com.cyrelix.www.steadbuy.model;

import com.framework.core.network.entity.BaseModel;

public class ReceivingAddressModel extends BaseModel {
    /**
     * Server id of the address; the create form never sends it.
     */
    private long rid;
    private String consignee;
    private String province;
    private String city;
    private String county;
    private String address;
    private String mobile;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
