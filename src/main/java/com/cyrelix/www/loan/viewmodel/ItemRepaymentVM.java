package com.cyrelix.www.loan.viewmodel;

import com.framework.core.vm.ViewModel;

/**
 * One row of the repayment bottom dialog's list.
 */
public class ItemRepaymentVM implements ViewModel {
}
