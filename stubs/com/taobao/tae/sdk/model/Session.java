// Stand-in for the Alibaba TAE SDK (Taobao login service): a login session.
package com.taobao.tae.sdk.model;

public interface Session {
    Boolean isLogin();

    String getUserId();

    Long getLoginTime();

    User getUser();
}
