/*
 * Carries the reply of applyCash in BusinessApi: two String fields, directTrans and type, and an
 * int refId.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class CashLoanRespModel extends BaseModel {
    private String directTrans;
    private String type;
    /**
     * A primitive int, so it reads 0 when unset and holds at most 2147483647.
     */
    private int refId;

    public String getDirectTrans() {
        return directTrans;
    }

    public void setDirectTrans(String directTrans) {
        this.directTrans = directTrans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRefId() {
        return refId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }
}
