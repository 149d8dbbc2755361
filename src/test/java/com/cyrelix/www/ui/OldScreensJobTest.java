/*
 * Starts each screen of the older rebate app on its own and checks its input rules and its effect
 * on the test server's records. The nickname test needs a logged-in token copied into the
 * preferences these screens read. The other tests cover a malformed phone number, feedback over
 * the length limit, and the password reset, whose checked SMS code allows exactly one reset.
 */
package com.cyrelix.www.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.R;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.cyrelix.www.utils.Pkey;
import com.cyrelix.www.utils.SPUtils;
import com.framework.core.utils.encryption.MD5Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The older rebate app's screens: nothing routes to them, so each is started directly. */
public class OldScreensJobTest extends AppTestCase {

    @Test
    public void modifyNickSendsTheNewNicknameAndTheServerStoresIt() throws Exception {
        // The old screens read the login's token under Pkey.token in their own preferences (utils/Token, SPUtils).
        login("13800000000", "a123456");
        // Must come after login, which is what fills LoginVM.STORED_ACCOUNT with the token copied
        // here.
        SPUtils.setPrefString(RuntimeEnvironment.getApplication(), Pkey.token, LoginVM.STORED_ACCOUNT.getToken());
        Activity nick = launch(ModifyNickActivity.class);
        ((EditText) nick.findViewById(R.id.nick_text)).setText("新昵称");
        nick.findViewById(R.id.ok).performClick();
        // The screen finishing is taken as the sign that the server accepted the change.
        waitFor(nick::isFinishing);
        assertEquals("新昵称", server.find("users", "mobile", "13800000000").getString("nick"));
    }

    @Test
    public void registerRefusesAMalformedPhoneNumber() {
        Activity register = launch(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.edit_phone)).setText("12345");
        // The phone number is refused before any code is requested, so the toast is there at once
        // without waiting.
        register.findViewById(R.id.get_phonecode).performClick();
        assertEquals("请输入正确的手机号码！", lastToast());
    }

    @Test
    public void feedbackRefusesTextOverTwoHundredCharacters() {
        Activity feedback = launch(MyFeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedback)).setText(new String(new char[201]).replace('\0', '好'));
        feedback.findViewById(R.id.ok).performClick();
        assertEquals("最多200字哦", lastToast());
    }

    @Test
    public void resetPasswordNeedsTheCheckedCodeAndUsesItUp() throws Exception {
        Activity reset = launch(ResetPassActivity.class);
        ((EditText) reset.findViewById(R.id.edit_phone)).setText("13900000000");
        reset.findViewById(R.id.get_code).performClick();
        // The server creates the code when it is asked, so the test waits until one exists for
        // this number.
        waitFor(() -> server.smsCode("13900000000") != null);
        ((EditText) reset.findViewById(R.id.code)).setText(server.smsCode("13900000000"));
        reset.findViewById(R.id.ok).performClick();
        // The password fields show only after the server has accepted the code.
        waitFor(() -> reset.findViewById(R.id.pass_ly).getVisibility() == View.VISIBLE);
        ((EditText) reset.findViewById(R.id.password)).setText("k1234567");
        ((EditText) reset.findViewById(R.id.certain_pass)).setText("k1234567");
        reset.findViewById(R.id.send_pass).performClick();
        waitFor(reset::isFinishing);
        // The server stores the MD5 of the new password, not the password itself.
        assertEquals(MD5Util.md5("k1234567"), server.find("users", "mobile", "13900000000").getString("password"));
        // The passed check served one reset: another is refused.
        ((EditText) reset.findViewById(R.id.password)).setText("m1234567");
        ((EditText) reset.findViewById(R.id.certain_pass)).setText("m1234567");
        reset.findViewById(R.id.send_pass).performClick();
        // The second attempt is refused with the toast asking that the code be checked first.
        waitFor(() -> "请先验证验证码".equals(lastToast()));
        // The stored password is still the first one, so the refused attempt changed nothing.
        assertEquals(MD5Util.md5("k1234567"), server.find("users", "mobile", "13900000000").getString("password"));
    }
}
