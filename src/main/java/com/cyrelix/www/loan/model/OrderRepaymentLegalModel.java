package com.cyrelix.www.loan.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class OrderRepaymentLegalModel extends BaseModel {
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

    public static class OrderRepaymentLegalItemModel extends BaseModel {
    }
}
