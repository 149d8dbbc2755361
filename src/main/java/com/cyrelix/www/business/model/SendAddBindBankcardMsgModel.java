/*
 * Carries a single bank id as a primitive long, so an unset id reads as 0 rather than null.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class SendAddBindBankcardMsgModel extends BaseModel {
    private long bankId;

    public long getBankId() {
        return bankId;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }
}
