/*
 * Repayment module whose amount the caller can also set.
 */
package com.cyrelix.www.module.impl;

import java.math.BigDecimal;

public interface AccountRepaymentImpl extends RepaymentModuleImpl{

    void setRepayAmount(BigDecimal amount);
}
