package com.cyrelix.www.business.viewmodel;

import com.framework.core.vm.ViewModel;

/** A way to repay of StageRefundTypeVM. */
public class RefundTypeItemVM implements ViewModel {
}
