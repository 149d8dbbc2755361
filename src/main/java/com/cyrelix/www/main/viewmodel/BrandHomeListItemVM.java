package com.cyrelix.www.main.viewmodel;

import com.framework.core.vm.ViewModel;

/** A row of the other brand page (BrandFragment); the brand list model carries no rows. */
public class BrandHomeListItemVM implements ViewModel {
}
