/*
 * Carries the reply of getBillListByStatus in BusinessApi, which sends no body: four separate
 * lists of BillStage entries and a repayDate String. Each BillStage holds billId, totalAmount and
 * name as Strings, billNper and nper as ints, and gmtPayTime as a long. All members are plain
 * fields behind getters and setters.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class MyBillModel extends BaseModel {
    /**
     * The four lists are independent fields; any of them may be null while the others are set, so
     * each needs its own check.
     */
    private List<BillStage> billList1;
    private List<BillStage> billList2;
    private List<BillStage> billList3;
    private List<BillStage> billList4;
    /**
     * A String that is not parsed here.
     */
    private String repayDate;

    public List<BillStage> getBillList1() {
        return billList1;
    }

    public void setBillList1(List<BillStage> billList1) {
        this.billList1 = billList1;
    }

    public List<BillStage> getBillList2() {
        return billList2;
    }

    public void setBillList2(List<BillStage> billList2) {
        this.billList2 = billList2;
    }

    public List<BillStage> getBillList3() {
        return billList3;
    }

    public void setBillList3(List<BillStage> billList3) {
        this.billList3 = billList3;
    }

    public List<BillStage> getBillList4() {
        return billList4;
    }

    public void setBillList4(List<BillStage> billList4) {
        this.billList4 = billList4;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public static class BillStage extends BaseModel {
        private String billId;
        /**
         * A String, so it must be parsed before any sum, for example new BigDecimal("99.00").
         */
        private String totalAmount;
        private String name;
        /**
         * billNper and nper are primitive ints, so either reads 0 when unset.
         */
        private int billNper;
        private int nper;
        /**
         * A long, unlike the java.util.Date gmtPayTime in BillsModel's bills; 0 when unset.
         */
        private long gmtPayTime;

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBillNper() {
            return billNper;
        }

        public void setBillNper(int billNper) {
            this.billNper = billNper;
        }

        public int getNper() {
            return nper;
        }

        public void setNper(int nper) {
            this.nper = nper;
        }

        public long getGmtPayTime() {
            return gmtPayTime;
        }

        public void setGmtPayTime(long gmtPayTime) {
            this.gmtPayTime = gmtPayTime;
        }
    }
}
