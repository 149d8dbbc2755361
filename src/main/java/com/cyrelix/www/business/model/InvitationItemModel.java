/*
 * One invitation record with snake_case fields; the accessors keep the same names, for example
 * getPrize_money for prize_money.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class InvitationItemModel extends BaseModel {
    private String user_name;
    /**
     * A primitive double, so the amount reads as 0.0 when absent.
     */
    private double prize_money;
    /**
     * A raw long that defaults to 0; it is not converted to a date here.
     */
    private long gmt_create;
    /**
     * An int flag that defaults to 0; this class does not fix what each value means.
     */
    private int is_loan;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public long getGmt_create() {
        return gmt_create;
    }

    public void setGmt_create(long gmt_create) {
        this.gmt_create = gmt_create;
    }

    public int getIs_loan() {
        return is_loan;
    }

    public void setIs_loan(int is_loan) {
        this.is_loan = is_loan;
    }

    public double getPrize_money() {
        return prize_money;
    }

    public void setPrize_money(double prize_money) {
        this.prize_money = prize_money;
    }

}
