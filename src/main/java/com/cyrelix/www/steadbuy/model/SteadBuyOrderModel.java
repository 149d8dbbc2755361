/*
 * Holds an order id and the isEnoughAmount flag, both kept as strings with no checks or
 * conversion.
 */
package com.cyrelix.www.steadbuy.model;

import com.framework.core.network.entity.BaseModel;

public class SteadBuyOrderModel extends BaseModel {
    private String isEnoughAmount;
    private String orderId;

    public String getIsEnoughAmount() {
        return isEnoughAmount;
    }

    public void setIsEnoughAmount(String isEnoughAmount) {
        this.isEnoughAmount = isEnoughAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
