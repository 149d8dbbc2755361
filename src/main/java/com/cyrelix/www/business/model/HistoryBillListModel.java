/*
 * Carries the reply of getMyHistoryBorrowV1 in BusinessApi as a list of year groups, each holding
 * a list of monthly bills. The shape matches the year and bill levels of BillsModel, without its
 * money total or overdue fields.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class HistoryBillListModel extends BaseModel {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<BillItem> list;

    public List<BillItem> getList() {
        return list;
    }

    public void setList(List<BillItem> list) {
        this.list = list;
    }

    /**
     * Both fields are Strings, so sorting by month or summing amounts needs parsing first.
     */
    public static class Bill extends BaseModel {
        private String billMonth;
        private String billAmount;

        public String getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(String billMonth) {
            this.billMonth = billMonth;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }
    }

    /**
     * Groups the Bill entries of one year, whose year is also held as a String.
     */
    public static class BillItem extends BaseModel {
        private String year;
        private List<Bill> bills;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public List<Bill> getBills() {
            return bills;
        }

        public void setBills(List<Bill> bills) {
            this.bills = bills;
        }
    }
}
