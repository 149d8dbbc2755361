package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

/** The delivery state of an order as one line of text. */
public class OrderLogisticsModel extends BaseModel {
    private String logisticsInfo;

    public String getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(String logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }
}
