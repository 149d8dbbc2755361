package com.cyrelix.www.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGrayFirstPwdSetBinding;
import com.cyrelix.www.databinding.ActivityMainBinding;
import com.cyrelix.www.databinding.ActivityPwdLoginSetBinding;
import com.cyrelix.www.databinding.ActivitySettingBinding;
import com.cyrelix.www.databinding.ActivityUserInfoBinding;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.grayloginRegister.ui.GrayFirstPwdSetActivity;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.ui.PwdLoginSetActivity;
import com.cyrelix.www.user.ui.SettingNickActivity;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.framework.core.network.RDClient;
import com.framework.core.utils.encryption.MD5Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issues 12 and 24: the Mine tab, the nickname, the settings rows, log out and the message list. */
public class MineJobTest extends AppTestCase {

    private MainActivity main;

    /** Launches the main screen, taps its Mine tab and waits for the tab to show the server's answer. */
    private FragmentMineBinding openMine(final String shown) throws Exception {
        main = launch(MainActivity.class);
        ActivityMainBinding tabs = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        tabs.mineTab.performClick();
        idle();
        final FragmentMineBinding mine = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("MINE").getView());
        waitFor(() -> texts(mine.getRoot()).contains(shown));
        return mine;
    }

    private static <T extends android.databinding.ViewDataBinding> T bindingOf(Activity activity) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(content);
    }

    private static void tapText(Activity activity, String text) {
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Logs in as the app does after a code login: an SMS code, then UserApi.quickLoginOrRegister. */
    private static void codeLogin(String mobile) throws Exception {
        UserApi api = RDClient.getService(UserApi.class);
        api.getVerifyCode(LoginVM.codeParams(mobile, "login")).execute();
        JSONObject params = LoginVM.codeParams(mobile, "login");
        params.put("verifyCode", server.smsCode(mobile));
        LoginVM.saveLogin(api.quickLoginOrRegister(params).execute().body(), mobile, null);
    }

    /** From the Mine tab to the settings screen. */
    private Activity openSettings(String shown) throws Exception {
        openMine(shown).settingsLayout.performClick();
        return launch(nextStarted());
    }

    /** The settings row (the parent) of the label. */
    private static View row(Activity activity, String label) {
        View found = label(activity.getWindow().getDecorView(), label);
        if (found == null) throw new AssertionError("no " + label);
        return (View) found.getParent();
    }

    private static View label(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void settingsRowsShowAndTheLoginPasswordRowSetsACodeLoginsFirstPassword() throws Exception {
        codeLogin("13700000020");
        Activity setting = openSettings("137****0020");
        for (String label : new String[]{"支付密码", "登录密码", "收货地址", "清除缓存", "意见反馈", "检查更新"}) {
            View row = row(setting, label);
            assertTrue(label, row.isClickable() && row.getHeight() > 0);
        }
        row(setting, "登录密码").performClick();
        Intent firstIntent = nextStarted();
        assertEquals(GrayFirstPwdSetActivity.class.getName(), firstIntent.getComponent().getClassName());
        Activity first = launch(firstIntent);
        ActivityGrayFirstPwdSetBinding b = bindingOf(first);
        b.passwordInput.setText("g123456");
        b.submitButton.performClick();
        waitFor(first::isFinishing);
        assertEquals(MD5Util.md5("g123456"), server.find("users", "mobile", "13700000020").getString("password"));
        // With a password, the row changes it.
        row(setting, "登录密码").performClick();
        assertEquals(PwdLoginSetActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void changingAPasswordTheAccountHasNotIsRefused() throws Exception {
        server.table("users").add(JSONObject.parseObject("{userId:19101,mobile:'13700000021',userName:'13700000021'}"));
        codeLogin("13700000021");
        Activity setting = openSettings("137****0021");
        row(setting, "登录密码").performClick();
        Activity change = launch(nextStarted());
        ActivityPwdLoginSetBinding b = bindingOf(change);
        b.etOldPwd.setText("x123456");
        b.etNewPwd.setText("h123456");
        b.submitButton.performClick();
        waitFor(() -> "尚未设置登录密码，请先设置".equals(lastToast()));
        assertFalse(change.isFinishing());
        assertEquals(null, server.find("users", "mobile", "13700000021").getString("password"));
    }

    @Test
    public void mineShowsNicknameAndBillSummary() throws Exception {
        login("13800000000", "a123456");
        String shown = texts(openMine("张三").getRoot());
        assertTrue(shown, shown.contains("138****0000"));
        // Unpaid bills 47.38 + 10.27, the credit amount and the rebate of data/users.json.
        assertTrue(shown, shown.contains("57.65\n本月待还"));
        assertTrue(shown, shown.contains("20000.00") && shown.contains("可用额度"));
        assertTrue(shown, shown.contains("36.50"));
    }

    @Test
    public void changedNicknameShowsOnMine() throws Exception {
        login("13900000000", "b123456");
        FragmentMineBinding mine = openMine("李四");
        mine.avatarView.performClick();
        Intent infoIntent = nextStarted();
        Activity info = launch(infoIntent);
        final ActivityUserInfoBinding infoBinding = bindingOf(info);
        waitFor(() -> "李四".contentEquals(infoBinding.tvNick.getText()));
        infoBinding.tvNick.performClick();
        Intent nickIntent = nextStarted();
        final Activity nick = launch(nickIntent);
        ((TextView) nick.findViewById(R.id.et_nick)).setText("小李");
        tapText(nick, "保存");
        waitFor(nick::isFinishing);
        assertEquals("小李", server.find("users", "mobile", "13900000000").getString("nick"));

        shadowOf(info).receiveResult(nickIntent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        idle();
        assertTrue(texts(info).contains("小李"));
        info.finish();
        shadowOf(main).receiveResult(infoIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> texts(mine.getRoot()).contains("小李"));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        login("13900000000", "b123456");
        Activity nick = launch(SettingNickActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SettingNickActivity.class).putExtra("setting_nick", "李四"));
        ((TextView) nick.findViewById(R.id.et_nick)).setText("  ");
        tapText(nick, "保存");
        idle();
        assertEquals("请输入昵称", lastToast());
        assertFalse(nick.isFinishing());
    }

    @Test
    public void logOutReturnsMineToLoggedOut() throws Exception {
        login("13800000000", "a123456");
        FragmentMineBinding mine = openMine("张三");
        mine.settingsLayout.performClick();
        Intent settingIntent = nextStarted();
        Activity setting = launch(settingIntent);
        ActivitySettingBinding settingBinding = bindingOf(setting);
        settingBinding.logoutButton.performClick();
        idle();
        assertTrue(setting.isFinishing());
        shadowOf(main).receiveResult(settingIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> texts(mine.getRoot()).contains("未登录"));
        String shown = texts(mine.getRoot());
        assertFalse(shown, shown.contains("张三"));
        assertTrue(shown, shown.contains("未绑定手机号") && shown.contains("0.00\n账单"));
    }

    @Test
    public void messageListShowsServerMessages() throws Exception {
        login("13800000000", "a123456");
        FragmentMineBinding mine = openMine("张三");
        mine.messageView.performClick();
        final Activity messages = launch(nextStarted());
        waitFor(() -> texts(messages).contains("还款提醒"));
        String shown = texts(messages);
        assertTrue(shown, shown.contains("您购买的商品已发货，请注意查收。"));
        assertFalse(shown, shown.contains("系统公告"));
    }
}
