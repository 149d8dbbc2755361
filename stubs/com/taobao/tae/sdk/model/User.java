// Stand-in for the Alibaba TAE SDK (Taobao login service): the logged-in Taobao user.
package com.taobao.tae.sdk.model;

public class User {
    public String nick;
    public String avatarUrl;
}
