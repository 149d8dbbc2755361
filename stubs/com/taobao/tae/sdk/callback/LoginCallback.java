// Stand-in for the Alibaba TAE SDK (Taobao login service): the outcome of a login.
package com.taobao.tae.sdk.callback;

import com.taobao.tae.sdk.model.Session;

public interface LoginCallback {
    void onSuccess(Session session);

    void onFailure(int code, String msg);
}
