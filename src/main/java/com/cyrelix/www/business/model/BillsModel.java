/*
 * Models a bill summary in three nested levels: a money total, a list of year groups, and within
 * each year a list of monthly bills. The year groups and monthly bills are static nested classes,
 * so each can be built without an outer instance. Every field has a matching getter and setter.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;
import java.util.Date;
import java.util.List;

public class BillsModel extends BaseModel {
    /**
     * A double, unlike the String amounts of each monthly bill, so it is subject to binary
     * rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double money;
    private List<BillListBean> billList;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public List<BillListBean> getBillList() {
        return billList;
    }

    public void setBillList(List<BillListBean> billList) {
        this.billList = billList;
    }

    /**
     * One year group: the year as a String plus that year's bills.
     */
    public static class BillListBean extends BaseModel {
        private String year;
        private List<BillsBean> bills;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public List<BillsBean> getBills() {
            return bills;
        }

        public void setBills(List<BillsBean> bills) {
            this.bills = bills;
        }

        public static class BillsBean extends BaseModel {
            private String billMonth;
            /**
             * The amounts at this level are Strings, so any sum or comparison needs parsing first,
             * for example new BigDecimal("12.30").
             */
            private String billAmount;
            private String overdueStatus;
            private String overdueInterestAmount;
            /**
             * Held as a java.util.Date, unlike the long gmtPayTime in MyBillModel.BillStage.
             */
            private Date gmtPayTime;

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

            public String getOverdueStatus() {
                return overdueStatus;
            }

            public void setOverdueStatus(String overdueStatus) {
                this.overdueStatus = overdueStatus;
            }

            public String getOverdueInterestAmount() {
                return overdueInterestAmount;
            }

            public void setOverdueInterestAmount(String overdueInterestAmount) {
                this.overdueInterestAmount = overdueInterestAmount;
            }

            public Date getGmtPayTime() {
                return gmtPayTime;
            }

            public void setGmtPayTime(Date gmtPayTime) {
                this.gmtPayTime = gmtPayTime;
            }
        }
    }
}
