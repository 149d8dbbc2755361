package com.cyrelix.www;

import android.app.Application;

import com.framework.core.config.AlaConfig;

/**
 * The manifest's application: sets up the framework (server setting, launch count, context) and
 * hands its URLs on to callers that reach it through AlaConfig.getContext().
 */
public class FanLiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AlaConfig.init(this);
    }

    public String getBaseUrl() {
        return AlaConfig.getInstance().getBaseUrl();
    }

    public String getWebBaseUrl() {
        return AlaConfig.getInstance().getBaseUrl();
    }

    public String getServerUrl() {
        return AlaConfig.getInstance().getServerUrl();
    }
}
