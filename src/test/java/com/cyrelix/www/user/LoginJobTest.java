/*
 * Drives the login, registration, password-reset and account-appeal screens end to end under
 * Robolectric against the server fixture from AppTestCase, then checks the screens (toasts,
 * finishing activities, Mine tab text) and the server's tables and received requests. openLogin
 * adds or removes the device id in the "devices" table before tapping the Mine avatar, so the
 * login screen that opens follows from that seeding. Helpers take each screen's data binding from
 * its content view, fill its fields and press its button, and nextStarted plus launch turn each
 * started intent into the next activity. openMineTab and openLogin set main, mine and loginIntent,
 * which returnToMine reads, so they must run first.
 */
package com.cyrelix.www.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.SplashActivity;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.databinding.ActivityAccountAppealBinding;
import com.cyrelix.www.databinding.ActivityForgetPwdBinding;
import com.cyrelix.www.databinding.ActivityForgetPwdResetBinding;
import com.cyrelix.www.databinding.ActivityForgetPwdVerifyBinding;
import com.cyrelix.www.databinding.ActivityGrayCodeLoginBinding;
import com.cyrelix.www.databinding.ActivityGrayConfirmCodeBinding;
import com.cyrelix.www.databinding.ActivityGrayPwdSetBinding;
import com.cyrelix.www.databinding.ActivityLoginBinding;
import com.cyrelix.www.databinding.ActivityMainBinding;
import com.cyrelix.www.databinding.ActivityRegisterPhoneBinding;
import com.cyrelix.www.databinding.ActivityRegisterSecondBinding;
import com.cyrelix.www.databinding.ActivityRrIdfInfoBinding;
import com.cyrelix.www.databinding.ActivityRridAuthBinding;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.main.ui.MineFragment;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.user.ui.RegisterSecondActivity;
import com.framework.core.config.AlaConfig;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.encryption.MD5Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in, register, reset the password, appeal an account, stay logged in across launches. */
public class LoginJobTest extends AppTestCase {

    /**
     * Set by openMineTab; returnToMine hands the login result back to this activity.
     */
    private MainActivity main;
    /**
     * Binding of the Mine tab found by openMineTab, read by returnToMine to wait for the user's
     * name.
     */
    private FragmentMineBinding mine;
    /**
     * The intent the avatar tap started; receiveResult needs this same intent to route RESULT_OK
     * back to the Mine tab.
     */
    private Intent loginIntent;

    /** Opens the main screen's Mine tab once loginFront has chosen the login screen, and returns the tab. */
    private FragmentMineBinding openMineTab() throws Exception {
        main = launch(MainActivity.class);
        // Blocks until the login_type preference has a value, so the tab is tapped only after the
        // app has stored its choice.
        waitFor(() -> SPUtil.getValue("login_type") != null);
        // The main layout's binding is found through its main_tab view, then its Mine tab button
        // is clicked and the looper drained.
        ActivityMainBinding mainBinding = DataBindingUtil.findBinding(main.findViewById(R.id.main_tab));
        mainBinding.mineTab.performClick();
        idle();
        // Searches every attached fragment for the MineFragment, stores its binding in the mine
        // field and returns it; if none is attached, the AssertionError below fails the test.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return mine = DataBindingUtil.getBinding(fragment.getView());
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /**
     * Taps the logged-out avatar of the Mine tab and follows to the login screen it opens: the password login for a
     * device the server has seen before (loginFront "old"), else the code login.
     */
    private Activity openLogin(boolean knownDevice) throws Exception {
        String device = InfoUtils.getDeviceId();
        // Removes every entry equal to this id first, so a device added by an earlier test does
        // not leak into an unknown-device run.
        server.table("devices").removeIf(device::equals);
        if (knownDevice) {
            server.table("devices").add(device);
        }
        openMineTab().avatarView.performClick();
        loginIntent = nextStarted();
        Activity login = launch(loginIntent);
        // The expected class is chosen from the flag, for example false expects
        // GrayCodeLoginActivity.
        assertEquals(knownDevice ? LoginActivity.class : GrayCodeLoginActivity.class, login.getClass());
        return login;
    }

    /**
     * Takes the first child of the content frame, which is the root of the layout the activity
     * set, and returns its binding typed by the caller's variable.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The screen's only NoDoubleClickButton (its submit button). */
    private static View button(View view) {
        // Depth-first search in child order: returns the first NoDoubleClickButton found, or null
        // if the tree has none; the instanceof check in the loop stops at once for leaf views.
        if (view instanceof NoDoubleClickButton) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void submit(Activity activity) {
        // Throws NullPointerException if the window holds no NoDoubleClickButton.
        button(activity.getWindow().getDecorView()).performClick();
    }

    private static void logIn(Activity login, String mobile, String password) {
        ActivityLoginBinding b = binding(login);
        b.userEditText.setText(mobile);
        b.passwordEditText.setText(password);
        // Only clicks; callers wait for the toast or for the screen to finish themselves.
        b.loginButton.performClick();
    }

    /** The login screen closed with RESULT_OK; the Mine tab gets that result, as the app hands it back. */
    private void returnToMine(Activity login, String shown) throws Exception {
        waitFor(login::isFinishing);
        // The screen's own result code must be RESULT_OK before the same result is delivered by
        // hand to main against loginIntent.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        // The Mine tab reloads asynchronously, so this polls until the expected text appears.
        waitFor(() -> texts(mine.getRoot()).contains(shown));
    }

    /** From the login screen to the second step of registration, with the SMS code sent to the phone. */
    private Activity registerPhone(Activity login, String phone) throws Exception {
        clickText(login.getWindow().getDecorView(), "注册");
        Activity first = launch(nextStarted());
        ActivityRegisterPhoneBinding phoneBinding = binding(first);
        phoneBinding.phoneEdit.setText(phone);
        submit(first);
        Activity second = launch(nextStarted());
        assertTrue(second instanceof RegisterSecondActivity);
        // By the time the second step is up, the server must already hold an SMS code for the
        // phone.
        assertNotNull(server.smsCode(phone));
        return second;
    }

    private static void register(Activity second, String code, String password) {
        ActivityRegisterSecondBinding b = binding(second);
        // The etPhone field of this step takes the SMS code, not the phone; the agreement box must
        // be ticked before the button is clicked.
        b.etPhone.setText(code);
        b.etPassword.setText(password);
        b.cbAgreement.setChecked(true);
        b.nextButton.performClick();
    }

    @Test
    public void passwordLoginShowsTheUserOnTheMineTab() throws Exception {
        // A known device gets the password login screen, whose two hints are checked first.
        Activity login = openLogin(true);
        ActivityLoginBinding b = binding(login);
        assertEquals("请输入手机号", b.userEditText.getHint().toString());
        assertEquals("请输入登录密码", b.passwordEditText.getHint().toString());
        logIn(login, "13800000000", "a123456");
        returnToMine(login, "张三");
        assertTrue(AlaConfig.isLogin());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = openLogin(true);
        logIn(login, "13800000000", "wrong1");
        // The server's error text comes back asynchronously, so the test waits for the toast
        // instead of reading it at once.
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertFalse(AlaConfig.isLogin());
    }

    @Test
    public void emptyPhoneOrPasswordIsRefused() throws Exception {
        Activity login = openLogin(true);
        logIn(login, "", "a123456");
        // Empty fields are refused without a server round trip: the toast is there right after the
        // click.
        assertEquals("请输入手机号和密码", lastToast());
        ShadowToast.reset();
        // Moves the clock a second between attempts, and again before reading what the server
        // received.
        advance(1000);
        logIn(login, "13700000003", "");
        assertEquals("请输入手机号和密码", lastToast());
        advance(1000);
        JSONObject sent = server.received("/user/login");
        // Passes if no login request reached the server, or if the last one was for another user
        // name, so neither refused attempt was sent.
        assertTrue(sent == null || !"13700000003".equals(sent.getString("userName")));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aNewPhoneRegistersWithItsSmsCodeAndIsLoggedIn() throws Exception {
        Activity login = openLogin(true);
        Activity second = registerPhone(login, "13700000001");
        register(second, server.smsCode("13700000001"), "c123456");
        waitFor(second::isFinishing);
        assertNotNull(server.find("users", "mobile", "13700000001"));
        assertEquals("13700000001", server.received("/user/login").getString("userName"));
        assertTrue(AlaConfig.isLogin());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() throws Exception {
        Activity second = registerPhone(openLogin(true), "13700000002");
        // Picks a code that always differs from the issued one: 000000, or 111111 when the server
        // happened to issue 000000.
        register(second, "000000".equals(server.smsCode("13700000002")) ? "111111" : "000000", "c123456");
        waitFor(() -> "验证码错误".equals(lastToast()));
        // A refused code creates no user row, and the second step stays open for another try.
        assertNull(server.find("users", "mobile", "13700000002"));
        assertFalse(second.isFinishing());
    }

    @Test
    public void aResetPasswordLogsIn() throws Exception {
        Activity login = openLogin(true);
        clickText(login.getWindow().getDecorView(), "忘记密码");
        Activity forget = launch(nextStarted());
        ActivityForgetPwdBinding forgetBinding = binding(forget);
        forgetBinding.phoneInput.setText("13900000000");
        forgetBinding.nextButton.performClick();

        Activity verify = launch(nextStarted());
        ActivityForgetPwdVerifyBinding verifyBinding = binding(verify);
        clickText(verify.getWindow().getDecorView(), "获取验证码");
        waitFor(() -> server.smsCode("13900000000") != null);
        verifyBinding.verifyCodeInput.setText(server.smsCode("13900000000"));
        verifyBinding.nextButton.performClick();

        Activity reset = launch(nextStarted());
        ActivityForgetPwdResetBinding resetBinding = binding(reset);
        resetBinding.passwordEdit.setText("d123456");
        submit(reset);
        // All three reset screens close after the submit, which leaves the original login screen
        // to use the new password.
        waitFor(() -> reset.isFinishing() && forget.isFinishing() && verify.isFinishing());
        assertEquals("密码已重置，请登录", lastToast());

        logIn(login, "13900000000", "d123456");
        waitFor(login::isFinishing);
        assertTrue(AlaConfig.isLogin());
    }

    /** On a new device, the code login: the phone, then the SMS code the server sent it; the code screen that took it. */
    private Activity logInByCode(String mobile) throws Exception {
        // An unknown device gets the code login; the confirm screen is returned right after
        // submit, before it finishes.
        ActivityGrayCodeLoginBinding b = binding(openLogin(false));
        b.phoneInput.setText(mobile);
        b.nextButton.performClick();
        Activity confirm = launch(nextStarted());
        ActivityGrayConfirmCodeBinding confirmBinding = binding(confirm);
        confirmBinding.codeInput.setText(server.smsCode(mobile));
        confirmBinding.submitButton.performClick();
        return confirm;
    }

    @Test
    public void aNewDeviceLogsInWithAnSmsCode() throws Exception {
        Activity confirm = logInByCode("13800000000");
        waitFor(confirm::isFinishing);
        assertTrue(AlaConfig.isLogin());
    }

    @Test
    public void aNewPhoneLoggedInByCodeSetsAPasswordWithLettersAndDigits() throws Exception {
        // A phone with no user row gets one from the code login, and the password screen follows
        // it.
        logInByCode("13700000013");
        Activity pwd = launch(nextStarted());
        ActivityGrayPwdSetBinding pwdBinding = binding(pwd);
        assertPasswordRuleRefuses(pwd, pwdBinding.passwordInput, pwdBinding.submitButton);
        // The new row holds no password until a valid one is submitted.
        assertNull(server.find("users", "mobile", "13700000013").getString("password"));
        pwdBinding.passwordInput.setText("f123456");
        pwdBinding.submitButton.performClick();
        waitFor(pwd::isFinishing);
        // The server stores the MD5 of the password, not the text.
        assertEquals(MD5Util.md5("f123456"), server.find("users", "mobile", "13700000013").getString("password"));
    }

    @Test
    public void aSecondLaunchStaysLoggedIn() throws Exception {
        login("13800000000", "a123456");
        // A new process: only what the app stored is left.
        AlaConfig.setLogin(false);
        AlaConfig.setAccountProvider(null);
        // The splash screen must restore the login state from what the app stored, with both
        // in-memory values cleared above.
        launch(SplashActivity.class);
        assertTrue(AlaConfig.isLogin());
        View tab = openMineTab().getRoot();
        waitFor(() -> texts(tab).contains("张三"));
    }


    /** Builds the capture stand-in the host started for a result and hands its result back to the host. */
    private static void followForResult(Activity host) throws Exception {
        Intent started = nextStarted();
        Activity capture = launch(started);
        // The capture screen's own result code and intent go back to the host as if it had
        // returned.
        shadowOf(host).receiveResult(started, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void anAppealMovesTheAccountToTheNewPhoneWhichLogsIn() throws Exception {
        // The user row and the ID card share userId 19001, so the appeal's identity check matches
        // this account.
        server.table("users").add(JSONObject.parseObject("{userId:19001,mobile:'13700000010',userName:'13700000010'}"));
        server.table("idCards").add(JSONObject.parseObject("{userId:19001,name:'王五',citizen_id:'110101198808083456',"
                + "gender:'男',nation:'汉',address:'浙江省杭州市',birthday:'1988.08.08',agency:'杭州市公安局',"
                + "valid_date_begin:'2018.08.08',valid_date_end:'2038.08.08'}"));
        // Camera permission is granted up front, so the capture screens start without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Login → forgotten password → the code screen, whose 申诉 the user takes without the old phone.
        Activity login = openLogin(true);
        clickText(login.getWindow().getDecorView(), "忘记密码");
        Activity forget = launch(nextStarted());
        ((ActivityForgetPwdBinding) binding(forget)).phoneInput.setText("13700000010");
        ((ActivityForgetPwdBinding) binding(forget)).nextButton.performClick();
        // The verify screen offers the appeal for a user who no longer has the old phone.
        Activity verify = launch(nextStarted());
        clickText(verify.getWindow().getDecorView(), "申诉");

        Activity first = launch(nextStarted());
        ActivityAccountAppealBinding b = binding(first);
        b.etPhone.setText("13700000010");
        b.etNewPhone.setText("13700000011");
        clickText(first.getWindow().getDecorView(), "获取验证码");
        // The code goes to the new phone, not the old one.
        waitFor(() -> server.smsCode("13700000011") != null);
        b.etMsgCode.setText(server.smsCode("13700000011"));
        b.nextButton.performClick();
        // The account's ID card, front and back, then the face check in appeal mode.
        Activity auth = launch(nextStarted());
        assertTrue(auth instanceof RRIdAuthActivity);
        ((ActivityRridAuthBinding) barBinding(auth)).mainImage.performClick();
        // Two captures in turn: the front of the card, then the back.
        followForResult(auth);
        followForResult(auth);
        Activity info = launch(nextStarted());
        // The info screen shows the card number seeded above.
        assertTrue(texts(info).contains("110101198808083456"));
        ActivityRrIdfInfoBinding infoBinding = barBinding(info);
        infoBinding.agreementCheck.setChecked(true);
        infoBinding.agreeButton.performClick();
        // The face check started after agreeing is followed for its result the same way.
        followForResult(info);

        // The appeal screen opens again for its second step.
        Activity second = launch(nextStarted());
        ActivityAccountAppealBinding b2 = binding(second);
        // The second step shows only the new password: the first step's fields are gone.
        assertFalse(b2.etPhone.isShown() || b2.etNewPhone.isShown() || b2.etMsgCode.isShown());
        assertPasswordRuleRefuses(second, b2.etNewPwd, b2.nextButton);
        b2.etNewPwd.setText("e123456");
        b2.nextButton.performClick();
        waitFor(second::isFinishing);
        assertEquals("申诉成功，请用新手机号登录", lastToast());
        // The row now found under the new phone keeps userId 19001, so the account moved rather
        // than a new one being made.
        assertEquals(19001, server.find("users", "mobile", "13700000011").getIntValue("userId"));
        // The original login screen is still open and logs in with the new phone and password.
        logIn(login, "13700000011", "e123456");
        waitFor(login::isFinishing);
    }

    @Test
    public void aRegisterPasswordWithoutLettersAndDigitsIsRefused() throws Exception {
        Activity second = registerPhone(openLogin(true), "13700000012");
        // One password each: too short, digits only, letters only; each must be refused with
        // pwd_err_tip.
        for (String password : new String[]{"12", "1234567", "abcdefg"}) {
            // Clears earlier toasts so lastToast belongs to this attempt.
            ShadowToast.reset();
            register(second, server.smsCode("13700000012"), password);
            assertEquals(second.getString(R.string.pwd_err_tip), lastToast());
            advance(1000);
        }
        // No attempt reaches registration: no user row exists and the step stays open.
        assertNull(server.find("users", "mobile", "13700000012"));
        assertFalse(second.isFinishing());
    }
}
