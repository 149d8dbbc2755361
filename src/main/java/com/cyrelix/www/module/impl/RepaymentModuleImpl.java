/*
 * Read-only repayment contract: amount due and whether repaying is allowed.
 */
package com.cyrelix.www.module.impl;

import java.math.BigDecimal;

public interface RepaymentModuleImpl {

    /**
     * 还款金额
     */
    BigDecimal getRepayAmount();

    /**
     * 是否可还款
     */
    boolean isRepayable();

}
