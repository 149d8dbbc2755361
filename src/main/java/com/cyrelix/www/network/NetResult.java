package com.cyrelix.www.network;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

/**
 * Reads an answer of the older rebate API, {"success": "1" | "0", "msg": ..., "data": ...}: true
 * when the request went through and success is "1"; else the reason is shown as a toast.
 */
public class NetResult {

    public static boolean isSuccess(Context context, boolean success, String object, VolleyError error) {
        String msg = "网络连接失败，请稍后再试";
        if (success && object != null) {
            JSONObject json = JSONObject.parseObject(object);
            if ("1".equals(json.getString("success"))) return true;
            msg = json.getString("msg");
        }
        if (context != null && msg != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        return false;
    }
}
