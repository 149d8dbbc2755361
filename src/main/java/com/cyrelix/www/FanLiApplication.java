package com.cyrelix.www;

import android.app.Application;

import com.framework.core.config.AlaConfig;

import org.xutils.x;

/**
 * The manifest's application: sets up the framework (server setting, launch count, context) and
 * hands its URLs on to callers that reach it through AlaConfig.getContext().
 */
public class FanLiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AlaConfig.init(this);
        x.Ext.init(this); // xUtils, the image loader of utils/ImageUtils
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
