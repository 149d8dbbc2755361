package com.cyrelix.www.main.viewmodel;

import com.cyrelix.www.main.ui.SearchFragment;
import com.framework.core.vm.BaseVM;

/** The view model of the "搜呗" search fragment; its binding reads nothing from it. */
public class SearchVM extends BaseVM {

    public SearchVM(SearchFragment fragment) {
    }
}
