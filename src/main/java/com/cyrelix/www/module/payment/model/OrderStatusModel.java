/*
 * Response of PaymentApi.getRepayCashByOrderId, carrying only a status String.
 */
package com.cyrelix.www.module.payment.model;

import com.framework.core.network.entity.BaseModel;

public class OrderStatusModel extends BaseModel {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
