/*
 * Response of AuthApi.authSocialSecurity, authOnlineBank and authFund. ExtraAuthVM hands its
 * transPara to MXAuthUtils.setUserId before starting a flow.
 */
package com.cyrelix.www.auth.model;

import com.framework.core.network.entity.BaseModel;

public class ExtraUserIdModel extends BaseModel {
    private String transPara;

    public String getTransPara() {
        return transPara;
    }

    public void setTransPara(String transPara) {
        this.transPara = transPara;
    }
}
