/*
 * One year in the bill listing: the year kept as a string, plus its month entries as
 * BillAllListItemModel items; BillAllModel holds a list of these.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class BillAllListModel extends BaseModel {
    private String billYear;
    private List<BillAllListItemModel> monthList;

    public String getBillYear() {
        return billYear;
    }

    public void setBillYear(String billYear) {
        this.billYear = billYear;
    }

    public List<BillAllListItemModel> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<BillAllListItemModel> monthList) {
        this.monthList = monthList;
    }
}
