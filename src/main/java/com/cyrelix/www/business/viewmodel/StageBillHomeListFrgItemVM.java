package com.cyrelix.www.business.viewmodel;

import com.framework.core.vm.ViewModel;

/** A row of the older staging bill list (StageBillHomeListFrgVM). */
public class StageBillHomeListFrgItemVM implements ViewModel {
}
