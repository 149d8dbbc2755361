/*
 * Response of LoanApi.getOrderRepaymentInfo. It pairs a repayAmount string with repayList, a list
 * of the nested item type. Both stay null until set.
 */
package com.cyrelix.www.loan.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class OrderRepaymentLegalModel extends BaseModel {
    /**
     * A string kept separately from the items; nothing here ties it to the sum of repayList
     * amounts.
     */
    private String repayAmount;
    private List<OrderRepaymentLegalItemModel> repayList;

    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
    }

    public List<OrderRepaymentLegalItemModel> getRepayList() {
        return repayList;
    }

    public void setRepayList(List<OrderRepaymentLegalItemModel> repayList) {
        this.repayList = repayList;
    }

    /**
     * Static nested bean with the same three fields as RepaymentItemModel, but a separate type, so
     * instances of one cannot be passed where the other is expected.
     */
    public static class OrderRepaymentLegalItemModel extends BaseModel {
        private String amount;
        private String status;
        /**
         * Primitive long, so an absent value reads 0.
         */
        private long gmtCreate;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }
    }
}
