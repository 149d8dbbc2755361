/*
 * Carries two description strings, one for a seven-day term and one for a fourteen-day term. Both
 * are null until set and are stored exactly as given, without formatting or checks.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;

public class CashLegalChargeInfo extends BaseModel {
    private String sevenDayDescription;
    private String fourteenDayDescription;

    public String getSevenDayDescription() {
        return sevenDayDescription;
    }

    public void setSevenDayDescription(String sevenDayDescription) {
        this.sevenDayDescription = sevenDayDescription;
    }

    public String getFourteenDayDescription() {
        return fourteenDayDescription;
    }

    public void setFourteenDayDescription(String fourteenDayDescription) {
        this.fourteenDayDescription = fourteenDayDescription;
    }
}
