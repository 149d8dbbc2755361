/*
 * Wraps a list of ScrollBarModel entries in a BaseModel. infos stays null until set and is
 * returned by reference.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 * 更多动态信息Model
 */

public class ListScrollBarModel extends BaseModel {
    private List<ScrollBarModel> infos;

    public List<ScrollBarModel> getInfos() {
        return infos;
    }

    public void setInfos(List<ScrollBarModel> infos) {
        this.infos = infos;
    }
}
