/*
 * Holds search bar data: a tip icon, a tip URL, a rebate value and a list of SearchHotModel
 * entries. The setters store values as given and the getters return them unchanged. rebate is a
 * String, so any numeric use needs parsing by the caller.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 * 类描述：搜索栏Model
 */

public class SearchModel extends BaseModel {

    private String tipIcon;
    private String tipUrl;
    private String rebate;
    /**
     * searchList is returned by reference, so changes a caller makes to it are visible through
     * this model.
     */
    private List<SearchHotModel> searchList;

    public String getTipIcon() {
        return tipIcon;
    }

    public void setTipIcon(String tipIcon) {
        this.tipIcon = tipIcon;
    }

    public String getTipUrl() {
        return tipUrl;
    }

    public void setTipUrl(String tipUrl) {
        this.tipUrl = tipUrl;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public List<SearchHotModel> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<SearchHotModel> searchList) {
        this.searchList = searchList;
    }
}
