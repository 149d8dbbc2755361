/*
 * Models a response tree: a status string and a list of months, each month holding its year, its
 * month number and a list of amount entries with an amount string, a name and a creation time as a
 * long. The nested types only hold fields. Nothing here validates, sorts or groups the entries, so
 * each list keeps whatever order its setter received.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class RefundModel extends BaseModel {
    private String status;
    private List<Month> list;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Month> getList() {
        return list;
    }

    public void setList(List<Month> list) {
        this.list = list;
    }

    public static class Amount extends BaseModel {
        /**
         * Kept as a String, so a caller must parse it before any sum or comparison; "5.0" and
         * "5.00" differ as text.
         */
        private String amount;
        private String name;
        /**
         * A primitive long, so an entry whose time was never set reads as 0 rather than null.
         */
        private long gmtCreate;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }
    }

    public static class Month extends BaseModel {
        private int year;
        /**
         * An int with no range check here; a month never set reads as 0.
         */
        private int month;
        private List<Amount> amountList;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public List<Amount> getAmountList() {
            return amountList;
        }

        public void setAmountList(List<Amount> amountList) {
            this.amountList = amountList;
        }
    }
}
