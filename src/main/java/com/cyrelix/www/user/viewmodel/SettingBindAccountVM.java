package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.cyrelix.www.user.ui.SettingChangeAccountActivity;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.BaseVM;

/**
 * Shows the bound email or phone handed in by UserInfoVM ("setting_bind_account",
 * "setting_bind_is_tel"); the button opens the change screen for the same kind of account.
 */
public class SettingBindAccountVM extends BaseVM {
    public final ObservableField<String> accountText = new ObservableField<>();
    public final ObservableField<String> bindText = new ObservableField<>();
    public final ObservableField<String> buttonText = new ObservableField<>();

    private final Activity activity;
    private final boolean isTel;

    public SettingBindAccountVM(Activity activity) {
        this.activity = activity;
        isTel = activity.getIntent().getBooleanExtra("setting_bind_is_tel", false);
        accountText.set(activity.getIntent().getStringExtra("setting_bind_account"));
        bindText.set(isTel ? "已绑定手机号" : "已绑定邮箱");
        buttonText.set(isTel ? "更换手机号" : "更换邮箱");
    }

    public void onBindClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("setting_bind_is_tel", isTel);
        // The change screen answers the profile's request (MAIL_REQUEST) in place of this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        ActivityUtils.startActivity(SettingChangeAccountActivity.class, intent);
        activity.finish();
    }
}
