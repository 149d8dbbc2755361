/*
 * Renewal request fields carried with the shared payment parameters: delivery address and contact,
 * borrow, goods and card ids, amounts, page type and payment password.
 */
package com.cyrelix.www.module.payment.params;

import com.cyrelix.www.module.payment.base.PaymentParams;

/**
 * Description :续借相关实体类
 */

public class RenewalParams extends PaymentParams {

    public String address;
    public String borrowId;
    public String cardId;
    public String goodsId;
    public String pageType;
    public String amount;
    public String payPwd;
    public String renewalAmount;
    public String deliveryPhone;
    public String deliveryUser;
}
