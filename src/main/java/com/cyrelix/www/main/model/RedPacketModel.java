/*
 * Holds only a prize type as text, and this class attaches no meaning to its values.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class RedPacketModel extends BaseModel {
    private String prizeType;

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }
}
