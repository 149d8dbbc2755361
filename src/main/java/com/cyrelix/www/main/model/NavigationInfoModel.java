/*
 * Wraps a list of HomeToolsModel shortcut entries. The getter returns the stored list, which stays
 * null until it is set.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class NavigationInfoModel extends BaseModel {
    private List<HomeToolsModel> navigationList;

    public List<HomeToolsModel> getNavigationList() {
        return navigationList;
    }

    public void setNavigationList(List<HomeToolsModel> navigationList) {
        this.navigationList = navigationList;
    }
}
