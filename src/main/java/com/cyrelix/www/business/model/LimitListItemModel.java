/*
 * One entry of the list in LimitListModel: gmtCreate as a long, plus name, amount and type Strings
 * and an int refId.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class LimitListItemModel extends BaseModel {
    private long gmtCreate;
    private String name;
    private String amount;
    private String type;
    /**
     * The same int refId and String type pair as in CashLoanRespModel; it is 0 when unset.
     */
    private int refId;

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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
