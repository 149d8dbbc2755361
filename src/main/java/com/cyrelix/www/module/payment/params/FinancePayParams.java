package com.cyrelix.www.module.payment.params;

import com.cyrelix.www.module.payment.base.PaymentParams;

/**
 * Description :还款相关实体类
 */

public class FinancePayParams extends PaymentParams {
    /**
     * Every field is a String, so amounts stay as text. LoanPayParams and StagePayParams each
     * extend this with one extra form field.
     */
    public String loanId;//免息借款还款
    public String rebateAmount;//返利
    public String actualAmount;//实际还款多少
    public String jfbAmount;//使用多少积分宝
    public String pageType;//发起页面
    public String couponId;//使用优惠券
    public String cardId;//接口需要的银行卡id
    public String from;//从信用卡还款跳转过来

    public String borrowOrderId;//借款id
    public String repaymentType;//还款方式
    public String payPwd;//免息借款还款，密码
    public String repaymentAmount;//继续消费使用，推送还款那用
    public String loanPeriodsIds;//还款期数
    public String repaymentTypeWhiteCollar;//老用户渠道类型（ 请填写为 checkout 或 redirect ）
}
