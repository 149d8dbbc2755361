/*
 * Carries the after-sale state returned by getOrderAfterSaleInfo in BusinessApi: status text with
 * its message and remark, the user's reason, the goods involved as AfterSaleGoodsModel entries,
 * and picVouchers strings.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class AfterSaleInfo extends BaseModel {
    /**
     * Held as a String, so checks must compare text with equals, not ==.
     */
    private String status;
    private String userReason;
    private String statusMsg;
    private String statusRemark;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<AfterSaleGoodsModel> goodsList;
    /**
     * One plain String per entry; nothing here checks or parses them.
     */
    private List<String> picVouchers;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserReason() {
        return userReason;
    }

    public void setUserReason(String userReason) {
        this.userReason = userReason;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public List<AfterSaleGoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<AfterSaleGoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    public List<String> getPicVouchers() {
        return picVouchers;
    }

    public void setPicVouchers(List<String> picVouchers) {
        this.picVouchers = picVouchers;
    }
}
