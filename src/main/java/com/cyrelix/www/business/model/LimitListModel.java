/*
 * Carries the reply of getLimitDetailList in BusinessApi: a single list of LimitListItemModel
 * entries that is null until set.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class LimitListModel extends BaseModel {
    private List<LimitListItemModel> limitList;

    public List<LimitListItemModel> getLimitList() {
        return limitList;
    }

    public void setLimitList(List<LimitListItemModel> limitList) {
        this.limitList = limitList;
    }
}
