/*
 * Hosts the main screen: it builds the data-bound layout and a MainVM around the fragment manager
 * and binding, then forwards activity results, permission grants and new-intent actions to that
 * view model. onNewIntent dispatches on the intent action. Two actions replay a successful result
 * into the view model with fixed request codes, one opens a login screen chosen by a stored
 * preference, and any other action reselects the initial tab. Back presses always go to
 * ActivityUtils.handleBack, and a second press within 800 ms also cancels red-rain alarms.
 */
package com.cyrelix.www.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityMainBinding;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.viewmodel.MainVM;
import com.cyrelix.www.user.ui.LoginActivity;
import com.framework.core.config.AlaMainActivity;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.SPUtil;

public class MainActivity extends AlaMainActivity{

    private MainVM viewModel;
    private ActivityMainBinding binding;
    //在800ms内再次点击返回时通知viewModel
    private long lastBackPressTime = 0;

    @Override
    public String getStatName() {
        return "主页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_main);
        // The view model keeps the fragment manager, and getFragment relies on it through
        // viewModel.getFragment.
        viewModel = new MainVM(this,getSupportFragmentManager(), binding);
        // 16 为布局中绑定变量的 id
        binding.setVariable(16,viewModel);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then see this newest intent rather than the one that first started
        // the activity.
        setIntent(intent);
        // If no view model exists, one is rebuilt and bound, and this intent's action is not
        // handled.
        if(viewModel == null){
            viewModel = new MainVM(this,getSupportFragmentManager(), binding);
            binding.setVariable(16,viewModel);
        }else if("call_back".equals(intent.getAction())){
            if(viewModel != null) {
                // Replays a successful result with request code 1280 and no data, as if a started
                // screen had returned.
                viewModel.onActivityResult(1280,
                        Activity.RESULT_OK,null);
            }
        }else if("change_mobile".equals(intent.getAction())){
            // A stored true selects GrayCodeLoginActivity; null or false selects LoginActivity.
            Object login_type = SPUtil.getValue("login_type");
            if(login_type !=null && (boolean)login_type){
                ActivityUtils.startActivity(GrayCodeLoginActivity.class);
            }else{
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }else if("call_back_2".equals(intent.getAction())){
            if(viewModel != null){
                viewModel.onActivityResult(1284,
                        Activity.RESULT_OK,null);
            }
        }else {
            // Any other action, including none, returns to the initial tab.
            if (viewModel != null) {
                viewModel.selectInitialTab();
            }
        }
    }

    /**
     * 获得当前的fragment
     */
    public Fragment getFragment(int id) {
        // Null when no view model exists yet.
        return viewModel != null ? viewModel.getFragment(id) : null;
    }
    /**
     * 接收新开页面返回的处理结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onUIRequestPermissionsGrantedResult(int requestCode) {
        super.onUIRequestPermissionsGrantedResult(requestCode);
        if(viewModel != null){
            viewModel.onPermissionResult(requestCode);
        }

    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: after a press at t=1000, a press at t=1700 is within 1800, so alarms are
        // cancelled. The time is not updated then, so the window stays anchored at the first
        // press.
        if (currentTime <= lastBackPressTime + 800L) {
            viewModel.cancelRedRainAlarms();
        } else {
            // A first press, or one after the window, starts a new 800 ms window.
            lastBackPressTime = currentTime;
        }
        ActivityUtils.handleBack();
    }

    public MainVM getViewModel() {
        return viewModel;
    }


}
