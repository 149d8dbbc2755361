/*
 * Callback contract for requests: success JSON, failure message, or unauthorised.
 */
package com.cyrelix.www.network;

import android.content.Context;

import org.json.JSONObject;

public interface HttpRequestListener {

    void onSuccess(JSONObject msg);

    void onFail(String msg);

    void onUnauthorized(Context context);//未登陆跳转

}
