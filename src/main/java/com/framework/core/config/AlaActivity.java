package com.framework.core.config;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.StatisticsUtils;

/**
 * Base of the app's activities: keeps itself on the ActivityUtils stack, reports its page to the statistics,
 * hands its resume to the interceptor's listeners and routes granted permission requests to
 * {@link #onUIRequestPermissionsGrantedResult(int)}. It sets no content view.
 */
public abstract class AlaActivity extends AppCompatActivity {

    private final AlaActivityInterceptor interceptor = new AlaActivityInterceptor();

    /** The page name for statistics; null reports nothing. */
    public abstract String getStatName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlaConfig.init(getApplication());
        ActivityUtils.push(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsUtils.onPageStart(getStatName());
        StatisticsUtils.onResume(this);
        interceptor.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsUtils.onPageEnd(getStatName());
        StatisticsUtils.onPause(this);
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.remove(this);
        super.onDestroy();
    }

    public AlaActivityInterceptor getInterceptor() {
        return interceptor;
    }

    /** Sets the user's push alias; no push service runs in this build, so there is nothing to tell. */
    public void setAlias(String alias) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        onUIRequestPermissionsGrantedResult(requestCode);
    }

    /** Called when every permission of request requestCode was granted. */
    public void onUIRequestPermissionsGrantedResult(int requestCode) {
    }
}
