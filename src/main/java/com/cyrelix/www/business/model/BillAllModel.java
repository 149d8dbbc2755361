/*
 * The full bill listing as a list of per-year BillAllListModel entries, each with its own months;
 * no logic beyond accessors.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class BillAllModel extends BaseModel {
    private List<BillAllListModel>    yearList;

    public List<BillAllListModel> getYearList() {
        return yearList;
    }

    public void setYearList(List<BillAllListModel> yearList) {
        this.yearList = yearList;
    }
}
