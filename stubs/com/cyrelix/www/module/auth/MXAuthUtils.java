// Stand-in for the app's wrapper of the Moxie data-authorisation SDK (an outside service that crawls social-security,
// housing-fund and online-bank accounts): no Moxie page can be opened here, so every start reports a failure.
package com.cyrelix.www.module.auth;

import android.app.Activity;

import com.cyrelix.www.module.auth.impl.MxAuthCallBack;

public class MXAuthUtils {
    private MxAuthCallBack callBack;

    public MXAuthUtils(Activity activity) {
    }

    public MXAuthUtils setCallBack(MxAuthCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** The user id would go to Moxie with the next start; nothing is sent here. */
    public void setUserId(String userId) {
    }

    public void startSecurityAuth() {
        fail("security");
    }

    public void startBankAuth() {
        fail("bank");
    }

    public void startFundAuth() {
        fail("fund");
    }

    private void fail(String source) {
        if (callBack != null) {
            callBack.onFailure(source, "魔蝎认证服务不可用");
        }
    }
}
