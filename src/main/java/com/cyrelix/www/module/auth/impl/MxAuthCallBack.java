/*
 * Callback that reports whether a task for an account succeeded or failed.
 */
package com.cyrelix.www.module.auth.impl;

public interface MxAuthCallBack {
    void onSuccess(String taskid, String account);
    void onFailure(String taskid, String account);
}
