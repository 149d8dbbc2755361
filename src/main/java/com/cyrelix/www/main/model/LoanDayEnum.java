/*
 * Maps two loan-day kinds, "first" and "second", to the integers 0 and 1, with a reverse lookup by
 * type string.
 */
package com.cyrelix.www.main.model;

public enum  LoanDayEnum {
    FIRST_LOAN_DAY("first","短期借款天数",0),
    SECOND_LOAN_DAY("second","长期借款天数",1);

    private String type;
    private String des;
    private int value;

    LoanDayEnum(String type,String des,int value){
        this.type = type;
        this.des = des;
        this.value = value;

    }

    public String getType() {
        return type;
    }

    public String getDes() {
        return des;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans both constants and compares their type strings. For example, "second" returns 1, while
     * an unmatched string such as "third" falls through to 7. A null type throws
     * NullPointerException, because equals is called on it.
     */
    public static int getValue(String type){
        for (LoanDayEnum lde:LoanDayEnum.values()) {
            if(type.equals(lde.getType())){
                return lde.getValue();
            }
        }
        return 7;//未匹配时返回默认值
    }
}
