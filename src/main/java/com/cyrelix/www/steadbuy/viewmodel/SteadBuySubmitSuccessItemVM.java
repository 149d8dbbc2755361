package com.cyrelix.www.steadbuy.viewmodel;

import com.framework.core.vm.BaseVM;

/**
 * An entry of the order success page's grid (the type of its list; nothing in the program fills it).
 */
public class SteadBuySubmitSuccessItemVM extends BaseVM {
}
