/*
 * Holds a list of RedPackageRainModel rounds in a BaseModel. rounds is null until set, and the
 * setter stores the given list without copying.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 * 描述：红包雨集合实体类
 */
public class RedPackageRainListModel extends BaseModel {

    private List<RedPackageRainModel> rounds;

    public List<RedPackageRainModel> getRounds() {
        return rounds;
    }

    public void setRounds(List<RedPackageRainModel> rounds) {
        this.rounds = rounds;
    }
}
