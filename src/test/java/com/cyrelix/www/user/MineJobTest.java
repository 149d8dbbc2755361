/*
 * Drives the Mine tab, the profile, the settings screen and the pay-password screens under
 * Robolectric against the server fixture from AppTestCase, checking what the screens show and what
 * ends up in the server's tables. Tests log in through login or codeLogin, open each screen by a
 * tap followed by launching the intent nextStarted returns, and, where a child screen returns,
 * hand its result back by hand with receiveResult so the parent reloads. copyUser clones a seeded
 * user under a new phone number, so tests that change the phone, email, area or avatar leave the
 * seeded rows as they were. withholdRefusedWithoutRealName removes the card and pay password it
 * added in a finally block. The main field is set by openMine(String) and used by tests that
 * deliver results to, or click labels in, the main screen.
 */
package com.cyrelix.www.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.InvitationActivity;
import com.cyrelix.www.databinding.ActivityGrayFirstPwdSetBinding;
import com.cyrelix.www.databinding.ActivitySettingBinding;
import com.cyrelix.www.databinding.ActivityUserInfoBinding;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.grayloginRegister.ui.GrayFirstPwdSetActivity;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.ui.PwdLoginSetActivity;
import com.cyrelix.www.user.ui.PwdPayNewActivity;
import com.cyrelix.www.user.ui.SettingNickActivity;
import com.cyrelix.www.user.ui.VerifyOriginalPhoneActivity;
import com.cyrelix.www.user.ui.VerifyPayPwdActivity;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.framework.core.multiImagesSelector.MultiImageSelectorActivity;
import com.framework.core.network.RDClient;
import com.framework.core.utils.encryption.MD5Util;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import device.CameraActivity;

/**
 * The Mine tab, the nickname, the settings rows, log out, the message list and notices; the
 * phone, email and area of the profile; Settings → 支付密码: change or reset the pay password, the withhold settings;
 * against the stand-in server.
 */
public class MineJobTest extends AppTestCase {

    /**
     * Set by openMine(String); tests deliver results to it and click its labels.
     */
    private MainActivity main;

    /** Launches the main screen, taps its Mine tab and waits for the tab to show the server's answer. */
    private FragmentMineBinding openMine(String shown) throws Exception {
        main = launch(MainActivity.class);
        // The two-argument openMine taps the Mine tab of this activity and waits for the text.
        return openMine(main, shown);
    }

    private static <T extends android.databinding.ViewDataBinding> T bindingOf(Activity activity) {
        // The first child of the content frame is the layout root whose binding is returned.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(content);
    }

    /** Types the digits on the pay password pad. */
    private static void typePassword(Activity pad, String digits) {
        // Each character is tapped as a key by its label, so the string must hold only digits
        // shown on the pad.
        for (char digit : digits.toCharArray()) {
            clickText(pad, String.valueOf(digit));
        }
    }

    private static String padTitle(Activity pad) {
        // The pad's tv_title tells its stage, for example whether it asks for the old password or
        // for confirmation.
        return ((TextView) pad.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Mine → 设置 → 支付密码 as 13800000000 (pay password 123456): the pay settings screen. */
    private Activity openPaySettings() throws Exception {
        return openPaySettings("13800000000", "a123456", "张三");
    }

    private Activity openPaySettings(String mobile, String password, String nick) throws Exception {
        login(mobile, password);
        // The row gets a pay password after login and before any pay screen loads it.
        server.find("users", "mobile", mobile).put("payPassword", "123456");
        FragmentMineBinding mine = openMine(nick);
        mine.settingsLayout.performClick();
        Activity setting = launch(nextStarted());
        // The pay password row is opened by its label on the settings screen.
        clickText(setting, "支付密码");
        return launch(nextStarted());
    }

    private static EditText editWithHint(Activity activity, String hint) {
        // Looks only at touchable views; the first EditText whose hint equals the text wins, and
        // none throws AssertionError.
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
        // The phone number becomes the userId as a long, for example 13600000001, so each copied
        // row has an id of its own.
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
        // Masks an 11-digit number as its first three digits, four asterisks and the last four
        // from index 7: 13600000001 becomes 136****0001.
        waitFor(() -> texts(info).contains(mobile.substring(0, 3) + "****" + mobile.substring(7)));
        // Each row shows its label beside its value.
        assertTrue(texts(info), texts(info).contains("手机号\n" + mobile.substring(0, 3) + "****"));
        assertTrue(texts(info), texts(info).contains("银行卡\n未绑定"));
        return info;
    }

    /** From the profile's phone row: the new phone and its code; returns the started verify screen. */
    private Activity enterNewPhone(Activity info, Intent[] changeIntent, String newMobile) throws Exception {
        ActivityUserInfoBinding infoBinding = bindingOf(info);
        infoBinding.tvPhone.performClick();
        changeIntent[0] = nextStarted();
        Activity change = launch(changeIntent[0]);
        ((TextView) change.findViewById(R.id.et_phone)).setText(newMobile);
        clickText(change, "获取验证码");
        waitFor(() -> server.smsCode(newMobile) != null);
        ((TextView) change.findViewById(R.id.et_verify_code)).setText(server.smsCode(newMobile));
        clickText(change, "下一步");
        // Which verify screen opens depends on the account, as the two phone-change tests check.
        return launch(nextStarted());
    }

    @Test
    public void phoneChangeByPayPasswordReloadsProfile() throws Exception {
        copyUser("13600000001", "13800000000");
        // A pay password on the copied row makes the change verify by pay password.
        server.find("users", "mobile", "13600000001").put("payPassword", "123456");
        // Contacts permission lets the contacts sync request run after the change.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        Activity info = openProfile("13600000001", "a123456", "张三");
        Intent[] changeIntent = new Intent[1];
        final Activity verify = enterNewPhone(info, changeIntent, "13700000001");
        assertEquals(VerifyPayPwdActivity.class, verify.getClass());

        editWithHint(verify, "支付密码").setText("654321");
        clickText(verify, "确定");
        // A wrong pay password is answered by the server's toast and the screen stays.
        waitFor(() -> "支付密码错误".equals(lastToast()));
        editWithHint(verify, "支付密码").setText("123456");
        clickText(verify, "确定");
        waitFor(verify::isFinishing);
        // After success no row has the old number, and the nickname moved to the row under the new
        // one.
        assertNull(server.find("users", "mobile", "13600000001"));
        assertEquals("张三", server.find("users", "mobile", "13700000001").getString("nick"));
        waitFor(() -> server.received("/user/changeMobileSyncConacts") != null);

        // Even with RESULT_CANCELED from the change screen the profile reloads and shows the new
        // masked phone.
        shadowOf(info).receiveResult(changeIntent[0], Activity.RESULT_CANCELED, null);
        waitFor(() -> texts(info).contains("137****0001"));
    }

    @Test
    public void phoneChangeByOriginalPhoneCode() throws Exception {
        // The copied row has no pay password, so the change verifies by a code sent to the
        // original phone.
        copyUser("13600000002", "13900000000");
        Activity info = openProfile("13600000002", "b123456", "李四");
        Intent[] changeIntent = new Intent[1];
        final Activity verify = enterNewPhone(info, changeIntent, "13700000002");
        assertEquals(VerifyOriginalPhoneActivity.class, verify.getClass());
        assertTrue(texts(verify).contains("原手机号 136****0002"));

        clickText(verify, "获取验证码");
        waitFor(() -> server.smsCode("13600000002") != null);
        // Appending a digit gives a code that never matches the issued one.
        editWithHint(verify, "请输入短信验证码").setText(server.smsCode("13600000002") + "1");
        clickText(verify, "确定");
        waitFor(() -> "验证码错误".equals(lastToast()));
        // A refused code leaves the row under the old number in place.
        assertNotNull(server.find("users", "mobile", "13600000002"));
        editWithHint(verify, "请输入短信验证码").setText(server.smsCode("13600000002"));
        clickText(verify, "确定");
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

        // An address with nothing after the at sign is refused before any request, so draining the
        // looper is enough.
        editWithHint(mail, "请输入邮箱").setText("lisi@");
        clickText(mail, "获取验证码");
        idle();
        assertEquals("请输入正确的邮箱", lastToast());
        editWithHint(mail, "请输入邮箱").setText("lisi@example.com");
        clickText(mail, "获取验证码");
        // The server keys the issued code by the email address, the same way as by phone.
        waitFor(() -> server.smsCode("lisi@example.com") != null);
        editWithHint(mail, "请输入邮箱验证码").setText(server.smsCode("lisi@example.com") + "1");
        clickText(mail, "确定");
        waitFor(() -> "验证码错误".equals(lastToast()));
        editWithHint(mail, "请输入邮箱验证码").setText(server.smsCode("lisi@example.com"));
        clickText(mail, "确定");
        waitFor(mail::isFinishing);
        assertEquals("lisi@example.com", server.find("users", "mobile", "13600000003").getString("email"));

        // The email screen's own result code and intent are passed back to the profile.
        shadowOf(info).receiveResult(mailIntent, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        // The profile masks the address, keeping the first two characters of the local part
        // followed by three asterisks.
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
        // Three taps choose province, city and district in turn, and the area screen finishes
        // itself after the third.
        clickText(area, "浙江省");
        clickText(area, "杭州市");
        clickText(area, "西湖区");
        idle();
        assertTrue(area.isFinishing());

        shadowOf(info).receiveResult(areaIntent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        waitFor(() -> texts(info).contains("浙江省杭州市西湖区"));
        JSONObject user = server.find("users", "mobile", "13600000004");
        // The server keeps the three parts in separate fields, while the profile shows them joined
        // without spaces.
        assertEquals("浙江省 杭州市 西湖区", user.getString("province") + " " + user.getString("city") + " " + user.getString("county"));
    }

    /** Logs in as the app does after a code login: an SMS code, then UserApi.quickLoginOrRegister. */
    private static void codeLogin(String mobile) throws Exception {
        // Uses the API synchronously instead of the screens: request a code of type login, then
        // log in with it.
        UserApi api = RDClient.getService(UserApi.class);
        api.getVerifyCode(LoginVM.codeParams(mobile, "login")).execute();
        // A fresh params object for the login call, given the code the server just issued for the
        // mobile.
        JSONObject params = LoginVM.codeParams(mobile, "login");
        params.put("verifyCode", server.smsCode(mobile));
        // saveLogin stores the response, leaving the app logged in as after a code login.
        LoginVM.saveLogin(api.quickLoginOrRegister(params).execute().body(), mobile, null);
    }

    /** From the Mine tab to the settings screen. */
    private Activity openSettings(String shown) throws Exception {
        openMine(shown).settingsLayout.performClick();
        return launch(nextStarted());
    }

    /** The settings row (the parent) of the label. */
    private static View row(Activity activity, String label) {
        // The label's parent is taken as the clickable row; a missing label throws AssertionError.
        View found = findText(activity.getWindow().getDecorView(), label);
        if (found == null) throw new AssertionError("no " + label);
        return (View) found.getParent();
    }

    @Test
    public void settingsRowsShowAndTheLoginPasswordRowSetsACodeLoginsFirstPassword() throws Exception {
        // A code login leaves the account without a login password.
        codeLogin("13700000020");
        Activity setting = openSettings("137****0020");
        for (String label : new String[]{"支付密码", "登录密码", "收货地址", "清除缓存", "意见反馈", "检查更新"}) {
            View row = row(setting, label);
            // Every row must be clickable and laid out with a height above zero.
            assertTrue(label, row.isClickable() && row.getHeight() > 0);
        }
        row(setting, "登录密码").performClick();
        Intent firstIntent = nextStarted();
        // With no password, the login password row starts the first-password screen.
        assertEquals(GrayFirstPwdSetActivity.class.getName(), firstIntent.getComponent().getClassName());
        Activity first = launch(firstIntent);
        ActivityGrayFirstPwdSetBinding b = bindingOf(first);
        assertPasswordRuleRefuses(first, b.passwordInput, b.submitButton);
        b.passwordInput.setText("g123456");
        b.submitButton.performClick();
        waitFor(first::isFinishing);
        // The server stores the MD5 of the new password.
        assertEquals(MD5Util.md5("g123456"), server.find("users", "mobile", "13700000020").getString("password"));
        // With a password, the row changes it.
        row(setting, "登录密码").performClick();
        assertEquals(PwdLoginSetActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mineShowsNicknameAndBillSummaryAndSignInOpensTheServersPage() throws Exception {
        login("13800000000", "a123456");
        FragmentMineBinding mine = openMine("张三");
        String shown = texts(mine.getRoot());
        assertTrue(shown, shown.contains("138****0000"));
        // Unpaid bills 47.38 + 10.27, the credit amount and the rebate of data/users.json.
        assertTrue(shown, shown.contains("57.65\n本月待还"));
        assertTrue(shown, shown.contains("20000.00") && shown.contains("可用额度"));
        assertTrue(shown, shown.contains("36.50"));
        // The sign-in tap opens the web screen on the server's h5/sign page.
        mine.tvSignIn.performClick();
        HTML5WebView page = (HTML5WebView) launch(nextStarted());
        String url = shadowOf(page.getWebView()).getLastLoadedUrl();
        assertEquals(server.getBaseUrl() + "h5/sign", url);
    }

    /** Robolectric's legacy graphics decode no file descriptor (ImageView.setImageURI of a file): read it as a stream. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * The shadow applies only on API 31 and later; the descriptor is wrapped in a stream and
         * read through an 8192-byte buffer.
         */
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source)
                throws IOException {
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[8192], source);
        }
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void aCroppedCameraPhotoBecomesTheAvatarTheServerServes() throws Exception {
        copyUser("13600000005", "13900000000");
        // Camera permission is granted up front, so the avatar tap opens the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity info = openProfile("13600000005", "b123456", "李四");
        ActivityUserInfoBinding infoBinding = bindingOf(info);
        infoBinding.ivAvatar.performClick();
        Intent pickIntent = nextStarted();
        Activity picker = launch(pickIntent);
        View camera = findText(picker.getWindow().getDecorView(), "拍照");
        // Climbs from the label to the cell that is a direct child of the GridView; the item click
        // passes position and id 0, taking the camera cell as the first item.
        while (!(camera.getParent() instanceof GridView)) {
            camera = (View) camera.getParent();
        }
        ((GridView) camera.getParent()).performItemClick(camera, 0, 0);
        Intent cameraIntent = nextStarted();
        // The camera activity is built from a copy of the started intent and run through setup,
        // then its result goes to the picker and the picker's result to the profile.
        Activity device = Robolectric.buildActivity(CameraActivity.class, new Intent(cameraIntent)).setup().get();
        shadowOf(picker).receiveResult(cameraIntent, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
        shadowOf(info).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The profile then starts the crop screen; its confirm button yields the cropped file's
        // URI.
        Intent clipIntent = nextStarted();
        Activity clip = launch(clipIntent);
        clickText(clip, "确定");
        Intent cropped = shadowOf(clip).getResultIntent();
        shadowOf(info).receiveResult(clipIntent, shadowOf(clip).getResultCode(), cropped);
        // The profile shows the cropped picture (the server's avatar until then comes through Glide).
        waitFor(() -> infoBinding.ivAvatar.getDrawable() instanceof BitmapDrawable);
        // The uploaded avatar URL must lie under the server's upload path.
        String avatar = server.find("users", "mobile", "13600000005").getString("avatar");
        assertTrue(avatar, avatar.startsWith(server.getBaseUrl() + "upload/"));
        try (InputStream in = new URL(avatar).openStream()) {
            // The bytes served at that URL must equal the cropped file's bytes.
            assertArrayEquals(Files.readAllBytes(new File(cropped.getData().getPath()).toPath()), in.readAllBytes());
        }
    }

    @Test
    public void grantingTheCameraOpensThePicker() throws Exception {
        copyUser("13600000006", "13800000000");
        Activity info = openProfile("13600000006", "a123456", "张三");
        ActivityUserInfoBinding infoBinding = bindingOf(info);
        infoBinding.ivAvatar.performClick();
        // Without the permission, the avatar tap asks for CAMERA, and the request's code is kept
        // to answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The user allows the camera in the system's dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is delivered by hand with the same request code, after which the image picker
        // starts.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(new ComponentName(info, MultiImageSelectorActivity.class), nextStarted().getComponent());
    }

    @Test
    public void changedNicknameShowsOnMine() throws Exception {
        login("13900000000", "b123456");
        FragmentMineBinding mine = openMine("李四");
        mine.avatarView.performClick();
        Intent infoIntent = nextStarted();
        Activity info = launch(infoIntent);
        final ActivityUserInfoBinding infoBinding = bindingOf(info);
        // The profile loads the nickname asynchronously, so the nickname row is clicked only after
        // it shows.
        waitFor(() -> "李四".contentEquals(infoBinding.tvNick.getText()));
        infoBinding.tvNick.performClick();
        Intent nickIntent = nextStarted();
        final Activity nick = launch(nickIntent);
        ((TextView) nick.findViewById(R.id.et_nick)).setText("小李");
        clickText(nick, "保存");
        waitFor(nick::isFinishing);
        assertEquals("小李", server.find("users", "mobile", "13900000000").getString("nick"));

        shadowOf(info).receiveResult(nickIntent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        // The nickname screen's result is given to the profile, which then shows the new name
        // after the looper drains.
        idle();
        assertTrue(texts(info).contains("小李"));
        info.finish();
        // The profile closes and the main screen gets RESULT_CANCELED, yet the Mine tab still
        // reloads and shows the new name.
        shadowOf(main).receiveResult(infoIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> texts(mine.getRoot()).contains("小李"));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        login("13900000000", "b123456");
        // The nickname screen is launched directly with the current nickname as its extra.
        Activity nick = launch(SettingNickActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SettingNickActivity.class).putExtra("setting_nick", "李四"));
        ((TextView) nick.findViewById(R.id.et_nick)).setText("  ");
        clickText(nick, "保存");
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
        // The logout button closes the settings screen on its own.
        assertTrue(setting.isFinishing());
        shadowOf(main).receiveResult(settingIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> texts(mine.getRoot()).contains("未登录"));
        String shown = texts(mine.getRoot());
        assertFalse(shown, shown.contains("张三"));
        // The logged-out Mine tab shows the placeholder phone text and a zero bill amount.
        assertTrue(shown, shown.contains("未绑定手机号") && shown.contains("0.00\n账单"));
        // The bank-card cell still shows words, and its tap asks for the login.
        assertTrue(mine.tvBankCard.getWidth() > 0);
        mine.tvBankCard.performClick();
        // While logged out, the bank card cell starts a login screen.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("LoginActivity"));
    }

    @Test
    public void messageListShowsServerMessages() throws Exception {
        login("13800000000", "a123456");
        FragmentMineBinding mine = openMine("张三");
        assertNotNull(mine.messageView.getDrawable()); // the icon the user taps shows
        mine.messageView.performClick();
        final Activity messages = launch(nextStarted());
        // The first tab lists messages but not notices; tapping the notice tab swaps one set for
        // the other.
        waitFor(() -> texts(messages).contains("还款提醒"));
        String shown = texts(messages);
        assertTrue(shown, shown.contains("您购买的商品已发货，请注意查收。"));
        assertFalse(shown, shown.contains("系统公告"));
        clickText(messages, "公告");
        waitFor(() -> texts(messages).contains("系统公告"));
        assertFalse(texts(messages).contains("还款提醒"));
    }

    @Test
    public void inviteFromMineSharesTheServersOwnLink() throws Exception {
        login("13800000000", "a123456");
        openMine("张三");
        clickText(main, "邀请有礼");
        final Activity invite = launch(nextStarted());
        assertEquals(InvitationActivity.class, invite.getClass());
        waitFor(() -> texts(invite).contains("已邀请 2 人"));
        clickText(invite, "立即邀请");
        idle();
        // The latest popup window is the share panel, whose share row is then clicked.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        panel.getContentView().findViewById(R.id.ll_share_wx).performClick();
        idle();
        // The shared link is the server's base URL with the user's invite code.
        assertEquals(server.getBaseUrl() + "invite?code=INV10001", ShareAction.lastShared.web.toUrl());
    }

    @Test
    public void payPasswordChangedAfterWrongOldOneIsRefused() throws Exception {
        Activity pay = openPaySettings();
        clickText(pay, "支付密码设置");
        final Activity pad = launch(nextStarted());
        assertEquals("请输入原支付密码", padTitle(pad));
        // A wrong old password keeps the pad on its first stage.
        typePassword(pad, "111111");
        waitFor(() -> "支付密码错误".equals(lastToast()));
        assertEquals("请输入原支付密码", padTitle(pad));
        typePassword(pad, "123456");
        waitFor(() -> "设置支付密码".equals(padTitle(pad)));
        typePassword(pad, "654321");
        assertEquals("再次确认支付密码", padTitle(pad));
        // A confirmation that differs is refused with a toast.
        typePassword(pad, "654320");
        assertEquals("两次输入不一致", lastToast());
        // Twelve digits: after the mismatch the pad asks for the new password again, so the first
        // six set it and the last six confirm it.
        typePassword(pad, "654321654321");
        waitFor(pad::isFinishing);
        // The server stores the MD5 of the new pay password.
        assertEquals(MD5Util.md5("654321"), server.find("users", "mobile", "13800000000").getString("payPassword"));
        assertEquals("支付密码设置成功", lastToast());
        // The pay settings screen stays open behind the pad.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void forgottenPayPasswordResetWithCodeAndIdNumber() throws Exception {
        Activity pay = openPaySettings();
        clickText(pay, "支付密码设置");
        Activity pad = launch(nextStarted());
        clickText(pad, "忘记密码?");
        Activity captcha = launch(nextStarted());
        // Opening the code screen finishes the pad.
        assertTrue(pad.isFinishing());
        clickText(captcha, "获取验证码");
        waitFor(() -> server.smsCode("13800000000") != null);
        ((TextView) captcha.findViewById(R.id.et_captcha)).setText(server.smsCode("13800000000"));
        clickText(captcha, "下一步");
        Activity idf = launch(nextStarted());
        ((TextView) idf.findViewById(R.id.et_id_number)).setText("110101199001011234");
        clickText(idf, "下一步");
        final Activity newPad = launch(nextStarted());
        assertEquals("设置支付密码", padTitle(newPad));
        // The new pad takes six digits and then the same six as confirmation.
        typePassword(newPad, "112233112233");
        waitFor(newPad::isFinishing);
        assertEquals(MD5Util.md5("112233"), server.find("users", "mobile", "13800000000").getString("payPassword"));
        // Both steps close once the new pad finishes.
        assertTrue(captcha.isFinishing() && idf.isFinishing());
        assertFalse(pay.isFinishing());
        // The code was used up: the last step again, with the ID number alone, is refused.
        Activity again = launch(PwdPayNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), PwdPayNewActivity.class)
                .putExtra("setting_pay_id_number", "110101199001011234"));
        // Launched directly with only the ID number extra, the pad's submit reaches the server
        // without a fresh code.
        typePassword(again, "445566445566");
        waitFor(() -> "请先验证手机验证码".equals(lastToast()));
        // The refused call leaves the stored pay password unchanged.
        assertEquals(MD5Util.md5("112233"), server.find("users", "mobile", "13800000000").getString("payPassword"));
    }

    @Test
    public void withholdSwitchedOnAndCardChanged() throws Exception {
        final Activity pay = openPaySettings();
        JSONObject user = server.find("users", "mobile", "13800000000");
        waitFor(() -> texts(pay).contains("代扣设置"));
        clickText(pay, "代扣设置");
        final Activity withhold = launch(nextStarted());
        // The withhold screen first shows the user's current card.
        waitFor(() -> texts(withhold).contains("代扣银行卡：工商银行(尾号1234)"));
        Switch withholdSwitch = (Switch) withhold.findViewById(R.id.sw_withhold);
        assertFalse(withholdSwitch.isChecked());
        withholdSwitch.performClick();
        // Waits until the server row's withhold flag is "Y" after the switch is turned on.
        waitFor(() -> "Y".equals(user.getString("withhold")));
        clickText(withhold, "更换代扣银行卡");
        waitFor(() -> texts(withhold).contains("建设银行(尾号5678)"));
        clickText(withhold, "建设银行(尾号5678)");
        waitFor(() -> texts(withhold).contains("代扣银行卡：建设银行(尾号5678)"));
        // Picking the other card stores its id in withholdCardId, and the switch stays on.
        assertEquals("2", user.getString("withholdCardId"));
        assertTrue(withholdSwitch.isChecked());
    }

    @Test
    public void withholdRefusedWithoutRealName() throws Exception {
        // Adds a main card for userId 10002; the finally block removes it again.
        JSONObject card = new JSONObject();
        card.put("rid", 99);
        card.put("userId", 10002);
        card.put("bankName", "农业银行");
        card.put("cardNumber", "6228480000009999");
        card.put("isMain", "Y");
        server.table("bankCards").add(card);
        try {
            final Activity pay = openPaySettings("13900000000", "b123456", "李四");
            waitFor(() -> texts(pay).contains("代扣设置"));
            clickText(pay, "代扣设置");
            // Without real-name verification the tap only shows a toast, and no activity starts.
            waitFor(() -> "请先完成实名认证".equals(lastToast()));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // Removes the card and the pay password openPaySettings set, so later tests see the
            // seeded rows unchanged.
            server.table("bankCards").remove(card);
            server.find("users", "mobile", "13900000000").remove("payPassword");
        }
    }
}
