/*
 * Lists loan statuses, pairing each status code string with a Chinese display description.
 */
package com.cyrelix.www.main.model;

public enum LoanStatusEnum {

    DEFAULT("DEFAULT","未发起借款申请"),
    APPLY("APPLY","审核中"),
    WAITTRANSED("WAITTRANSED","等待打款"),
    TRANSEDFAIL("TRANSEDFAIL","打款失败"),
    TRANSEDING("TRANSEDING","打款中"),
    TRANSED("TRANSED","等待还款"),
    CLOSED("CLOSED","关闭"),
    FINSH("FINSH","已结清"),
    REPAYING("REPAYING","还款中");

    private String value;
    private String des;

    LoanStatusEnum(String value,String des){
        this.value = value;
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the description whose code exactly equals value, case-sensitive; for example
     * "TRANSED" gives 等待还款. An unmatched code, such as "transed", falls back to DEFAULT's
     * description. A null value throws NullPointerException.
     */
    public static String  valueToDes(String value){
        for (LoanStatusEnum lse:LoanStatusEnum.values()) {
            if(value.equals(lse.getValue())){
                return lse.getDes();
            }
        }
        return LoanStatusEnum.DEFAULT.getDes();
    }
}
