package com.cyrelix.www.business.viewmodel;

import com.framework.core.vm.ViewModel;

/** An instalment row of StageDtlFrgVM. */
public class ItemConsumeDtlStageFrgVM implements ViewModel {
}
