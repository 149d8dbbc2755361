/*
 * Finance repayment parameters plus the borrow id of an interest-free loan form.
 */
package com.cyrelix.www.module.payment.params;

/**
 * Description :免息借款相关实体类
 */

public class LoanPayParams extends FinancePayParams {
    public String borrowId;//免息借款表单一参数
}
