/*
 * A response model with a single order id string, set and read through its accessor pair.
 */
package com.cyrelix.www.cashier.model;

import com.framework.core.network.entity.BaseModel;

public class CashierSubmitResponseModel extends BaseModel {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
