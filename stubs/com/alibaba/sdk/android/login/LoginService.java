// Stand-in for the Alibaba TAE SDK (Taobao login service, a sign-in service not rebuilt here): it always answers
// "not logged in".
package com.alibaba.sdk.android.login;

import android.app.Activity;

import com.taobao.tae.sdk.callback.LoginCallback;

public interface LoginService {
    void showLogin(Activity activity, LoginCallback callback);

    LoginService NOT_LOGGED_IN = new LoginService() {
        @Override
        public void showLogin(Activity activity, LoginCallback callback) {
            callback.onFailure(-1, "未登录淘宝");
        }
    };
}
