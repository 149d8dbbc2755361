/*
 * Carries two status strings, loanOverdueStatus and consumeOverdueStatus, in a BaseModel. Both are
 * kept as raw text, with no mapping to an enum and no validation here, so callers compare the
 * strings directly and must handle null.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class OverdueStatusModel extends BaseModel{

    private String loanOverdueStatus;
    private String consumeOverdueStatus;

    public String getLoanOverdueStatus() {
        return loanOverdueStatus;
    }

    public void setLoanOverdueStatus(String loanOverdueStatus) {
        this.loanOverdueStatus = loanOverdueStatus;
    }

    public String getConsumeOverdueStatus() {
        return consumeOverdueStatus;
    }

    public void setConsumeOverdueStatus(String consumeOverdueStatus) {
        this.consumeOverdueStatus = consumeOverdueStatus;
    }
}
