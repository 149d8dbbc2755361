package com.cyrelix.www.cashier.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/** The instalment plans an order can be paid in. */
public class NperListModel extends BaseModel {
    private List<NperModel> nperList;

    public List<NperModel> getNperList() {
        return nperList;
    }

    public void setNperList(List<NperModel> nperList) {
        this.nperList = nperList;
    }
}
