/*
 * Holds the MarketTabItemModel tabs of a BaseModel response. tabList is null until set and is
 * returned exactly as stored.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 * 类描述：市场tab列表Model
 */

public class MarketTabListModel extends BaseModel {
    private List<MarketTabItemModel> tabList;

    public List<MarketTabItemModel> getTabList() {
        return tabList;
    }

    public void setTabList(List<MarketTabItemModel> tabList) {
        this.tabList = tabList;
    }
}
