package com.cyrelix.www.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityMainBinding;
import com.cyrelix.www.databinding.ActivitySettingBinding;
import com.cyrelix.www.databinding.ActivityUserInfoBinding;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.ui.SettingNickActivity;
import com.cyrelix.www.user.ui.VerifyOriginalPhoneActivity;
import com.cyrelix.www.user.ui.VerifyPayPwdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 12: the Mine tab, the nickname, log out and the message list; issue 24: the phone, email and area of the
 * profile, and the notices; against the stand-in server.
 */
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

    private static EditText editWithHint(Activity activity, String hint) {
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
                return (EditText) view;
            }
        }
        throw new AssertionError("no " + hint);
    }

    /** A user of the test's own, a copy of a data user under another phone number, so the data users stay. */
    private static void copyUser(String mobile, String of) {
        JSONObject user = (JSONObject) server.find("users", "mobile", of).clone();
        user.put("userId", Long.parseLong(mobile));
        user.put("mobile", mobile);
        user.put("userName", mobile);
        server.table("users").add(user);
    }

    /** Logs in, opens Mine and its profile (the avatar), and waits for the profile to show the user's phone. */
    private Activity openProfile(String mobile, String password, String nick) throws Exception {
        login(mobile, password);
        openMine(nick).avatarView.performClick();
        final Activity info = launch(nextStarted());
        waitFor(() -> texts(info).contains(mobile.substring(0, 3) + "****" + mobile.substring(7)));
        return info;
    }

    /** From the profile's phone row: the new phone and its code; returns the started verify screen. */
    private Activity enterNewPhone(Activity info, Intent[] changeIntent, String newMobile) throws Exception {
        ActivityUserInfoBinding infoBinding = bindingOf(info);
        infoBinding.tvPhone.performClick();
        changeIntent[0] = nextStarted();
        Activity change = launch(changeIntent[0]);
        ((TextView) change.findViewById(R.id.et_phone)).setText(newMobile);
        tapText(change, "获取验证码");
        waitFor(() -> server.smsCode(newMobile) != null);
        ((TextView) change.findViewById(R.id.et_verify_code)).setText(server.smsCode(newMobile));
        tapText(change, "下一步");
        return launch(nextStarted());
    }

    @Test
    public void phoneChangeByPayPasswordReloadsProfile() throws Exception {
        copyUser("13600000001", "13800000000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        Activity info = openProfile("13600000001", "a123456", "张三");
        Intent[] changeIntent = new Intent[1];
        final Activity verify = enterNewPhone(info, changeIntent, "13700000001");
        assertEquals(VerifyPayPwdActivity.class, verify.getClass());

        editWithHint(verify, "支付密码").setText("654321");
        tapText(verify, "确定");
        waitFor(() -> "支付密码错误".equals(lastToast()));
        editWithHint(verify, "支付密码").setText("123456");
        tapText(verify, "确定");
        waitFor(verify::isFinishing);
        assertNull(server.find("users", "mobile", "13600000001"));
        assertEquals("张三", server.find("users", "mobile", "13700000001").getString("nick"));
        waitFor(() -> server.received("/user/changeMobileSyncConacts") != null);

        shadowOf(info).receiveResult(changeIntent[0], Activity.RESULT_CANCELED, null);
        waitFor(() -> texts(info).contains("137****0001"));
    }

    @Test
    public void phoneChangeByOriginalPhoneCode() throws Exception {
        copyUser("13600000002", "13900000000");
        Activity info = openProfile("13600000002", "b123456", "李四");
        Intent[] changeIntent = new Intent[1];
        final Activity verify = enterNewPhone(info, changeIntent, "13700000002");
        assertEquals(VerifyOriginalPhoneActivity.class, verify.getClass());
        assertTrue(texts(verify).contains("原手机号 136****0002"));

        tapText(verify, "获取验证码");
        waitFor(() -> server.smsCode("13600000002") != null);
        editWithHint(verify, "请输入短信验证码").setText(server.smsCode("13600000002") + "1");
        tapText(verify, "确定");
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertNotNull(server.find("users", "mobile", "13600000002"));
        editWithHint(verify, "请输入短信验证码").setText(server.smsCode("13600000002"));
        tapText(verify, "确定");
        waitFor(verify::isFinishing);
        assertEquals("李四", server.find("users", "mobile", "13700000002").getString("nick"));

        shadowOf(info).receiveResult(changeIntent[0], Activity.RESULT_CANCELED, null);
        waitFor(() -> texts(info).contains("137****0002"));
    }

    @Test
    public void emailChangeReloadsProfile() throws Exception {
        copyUser("13600000003", "13900000000");
        Activity info = openProfile("13600000003", "b123456", "李四");
        ActivityUserInfoBinding infoBinding = bindingOf(info);
        infoBinding.tvEmail.performClick();
        Intent mailIntent = nextStarted();
        final Activity mail = launch(mailIntent);

        editWithHint(mail, "请输入邮箱").setText("lisi@");
        tapText(mail, "获取验证码");
        idle();
        assertEquals("请输入正确的邮箱", lastToast());
        editWithHint(mail, "请输入邮箱").setText("lisi@example.com");
        tapText(mail, "获取验证码");
        waitFor(() -> server.smsCode("lisi@example.com") != null);
        editWithHint(mail, "请输入邮箱验证码").setText(server.smsCode("lisi@example.com") + "1");
        tapText(mail, "确定");
        waitFor(() -> "验证码错误".equals(lastToast()));
        editWithHint(mail, "请输入邮箱验证码").setText(server.smsCode("lisi@example.com"));
        tapText(mail, "确定");
        waitFor(mail::isFinishing);
        assertEquals("lisi@example.com", server.find("users", "mobile", "13600000003").getString("email"));

        shadowOf(info).receiveResult(mailIntent, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        waitFor(() -> texts(info).contains("li***@example.com"));
    }

    @Test
    public void pickedAreaIsSavedAndShown() throws Exception {
        copyUser("13600000004", "13900000000");
        Activity info = openProfile("13600000004", "b123456", "李四");
        ActivityUserInfoBinding infoBinding = bindingOf(info);
        infoBinding.tvArea.performClick();
        Intent areaIntent = nextStarted();
        Activity area = launch(areaIntent);
        tapText(area, "浙江省");
        tapText(area, "杭州市");
        tapText(area, "西湖区");
        idle();
        assertTrue(area.isFinishing());

        shadowOf(info).receiveResult(areaIntent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        waitFor(() -> texts(info).contains("浙江省杭州市西湖区"));
        JSONObject user = server.find("users", "mobile", "13600000004");
        assertEquals("浙江省 杭州市 西湖区", user.getString("province") + " " + user.getString("city") + " " + user.getString("county"));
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
        tapText(messages, "公告");
        waitFor(() -> texts(messages).contains("系统公告"));
        assertFalse(texts(messages).contains("还款提醒"));
    }
}
