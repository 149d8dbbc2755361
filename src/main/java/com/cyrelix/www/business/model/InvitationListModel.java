/*
 * Wraps a list of InvitationItemModel entries under result; the getter returns the stored list
 * itself, which is null when it was never set.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class InvitationListModel extends BaseModel {
    private List<InvitationItemModel> result;

    public List<InvitationItemModel> getResult() {
        return result;
    }

    public void setResult(List<InvitationItemModel> result) {
        this.result = result;
    }
}
