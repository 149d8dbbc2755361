/*
 * Pairs each loan product code with a display description. Each prdType equals its constant's
 * name, so name() and getPrdType() return the same string.
 */
package com.cyrelix.www.main.model;

public enum  LoanTypeEnum {

    BORROW_CASH("BORROW_CASH","小额贷"),
    BLD_LOAN("BLD_LOAN","白领贷");

    private String prdType;
    private String des;

    LoanTypeEnum(String prdType,String des){
        this.prdType = prdType;
        this.des = des;
    }

    public String getPrdType() {
        return prdType;
    }

    public String getDes() {
        return des;
    }
}
