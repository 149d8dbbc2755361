/*
 * Carries a single flag, bindIcCard, which is false until set and is read through isBindIcCard.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class AuthUserBasicInfoModel extends BaseModel {
    private boolean bindIcCard;

    public boolean isBindIcCard() {
        return bindIcCard;
    }

    public void setBindIcCard(boolean bindIcCard) {
        this.bindIcCard = bindIcCard;
    }
}
