/*
 * Holds one authentication result string with a getter and a setter, without parsing or checks.
 */
package com.cyrelix.www.business.model;

public class AuthResultModel {
    private String authResult;//认证结果

    public String getAuthResult() {
        return authResult;
    }

    public void setAuthResult(String authResult) {
        this.authResult = authResult;
    }
}
