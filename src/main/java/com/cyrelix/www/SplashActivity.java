/*
 * Full-screen launch screen that binds its layout to a SplashVM, where the launch logic lives, and
 * forwards permission results, activity results and destruction to it.
 */
package com.cyrelix.www;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.cyrelix.www.databinding.ActivitySplashBinding;
import com.framework.core.config.AlaActivity;

public class SplashActivity extends AlaActivity {

    private SplashVM viewModel;


    @Override
    public String getStatName() {
        return "启动页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and before the content is inflated, so the window starts full
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ActivitySplashBinding activitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Created after the binding exists; its constructor starts the launch request at once.
        viewModel = new SplashVM(this);
        activitySplashBinding.setViewModel(viewModel);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        viewModel.handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so its finish callback cannot open another screen after this
        // one is gone.
        viewModel.cancelCountDown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

}
