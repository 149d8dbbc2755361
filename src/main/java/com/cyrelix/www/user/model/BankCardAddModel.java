/*
 * A BaseModel entity holding one bank id as a long, which reads 0 until set.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

public class BankCardAddModel extends BaseModel {
    private long bankId;

    public long getBankId() {
        return bankId;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }
}
