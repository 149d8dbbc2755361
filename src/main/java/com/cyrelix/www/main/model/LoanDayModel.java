/*
 * Holds two day values, firstDay and secondDay, as Strings. No date parsing or ordering check
 * happens here, and either may be null.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class LoanDayModel extends BaseModel {
    private String firstDay;
    private String secondDay;

    public String getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }

    public String getSecondDay() {
        return secondDay;
    }

    public void setSecondDay(String secondDay) {
        this.secondDay = secondDay;
    }
}
