/*
 * Finance repayment parameters plus the bill ids of an instalment repayment.
 */
package com.cyrelix.www.module.payment.params;

public class StagePayParams extends FinancePayParams {
    public String billIds;//分期还款表单参数
}
