/*
 * Response of PaymentApi.alipay: the URL scheme and the order id of the trade it opens. Both are
 * Strings and are null until set.
 */
package com.cyrelix.www.module.payment.model;

import com.framework.core.network.entity.BaseModel;

public class PaymentModel extends BaseModel {
    private String urlscheme;
    private String orderId;

    public String getUrlscheme() {
        return urlscheme;
    }

    public void setUrlscheme(String urlscheme) {
        this.urlscheme = urlscheme;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
