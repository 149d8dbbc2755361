package com.cyrelix.www.module.payment.params;

import com.cyrelix.www.module.payment.base.PaymentParams;

/**
 * Description : 支付公用相关 post , get 请求参数
 */

public class OrderPayParams extends PaymentParams {
    public String payId;//支付方式
    public String isCombinationPay;//是否是手机和店铺组合支付（y:对应要传订单id,与计算出来的钱数，不传密码）
    public String goodName;
    public String type;
    public String orderId;//业务id（用于支付订单）（必传）
    public String payPwd;//支付密码
    public String numId;//生成订单必传
    public String amount;//订单金额（生成订单必传）
    public String nper;//分期数（生成订单必传）
    public String nperInfo;//分期信息（生成订单必传）
    public String lat;//纬度（生成订单必传）
    public String lng;//经度	string	必填	配合经度使用,来自地图（实际为真实位置）

    /**
     * Requires orderId and payId. Unlike the two checks below, this one does not return its
     * result.
     */
    public void checkParams(){
        super.checkParams("orderId", "payId");
    }

    /**
     * Combination pay requires orderId and goodName; payPwd is not among the required fields.
     */
    public boolean checkCombinationParams(){
       return  super.checkParams("orderId", "goodName");
    }

    /**
     * Nper orders require numId, amount and goodName.
     */
    public boolean checkNperParams(){
        return  super.checkParams("numId","amount", "goodName");
    }
}
