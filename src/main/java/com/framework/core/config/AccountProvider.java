package com.framework.core.config;

import com.framework.core.utils.InfoUtils;

/** The logged-in account that requests and web pages identify the user by (installed with AlaConfig.setAccountProvider). */
public interface AccountProvider {

    String getMobile();

    String getToken();

    /** Identifies this install's session to partner pages, logged in or not. */
    default String getSessionId() {
        return InfoUtils.getUuid();
    }
}
