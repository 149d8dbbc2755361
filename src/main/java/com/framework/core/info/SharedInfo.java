package com.framework.core.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.framework.core.config.AlaConfig;

/** Keeps one object per class across restarts: stored as JSON (fastjson) in SharedPreferences, keyed by class name. */
public final class SharedInfo {

    private static final String PREFS = "shared_info";
    private static final SharedInfo INSTANCE = new SharedInfo();

    private SharedInfo() {
    }

    public static SharedInfo getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AlaConfig.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored object of cls, or null when none is stored. */
    public <T> T getEntity(Class<T> cls) {
        String json = prefs().getString(cls.getName(), null);
        return json == null ? null : JSON.parseObject(json, cls);
    }

    /** Stores value as the object of cls, replacing the earlier one; null removes it. */
    public <T> void saveInfo(Class<T> cls, T value) {
        if (value == null) {
            prefs().edit().remove(cls.getName()).apply();
        } else {
            prefs().edit().putString(cls.getName(), JSON.toJSONString(value)).apply();
        }
    }
}
