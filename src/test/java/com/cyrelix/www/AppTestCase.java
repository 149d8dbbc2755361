package com.cyrelix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.databinding.ActivityMainBinding;
import com.cyrelix.www.databinding.FragmentMineBinding;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.viewmodel.LoginVM;
import com.cyrelix.www.utils.UIHelper;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.network.RDClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.StubServer;

/**
 * Base of the app's tests: the stand-in server (stubs/server) runs on 127.0.0.1 for each test class, and the app's
 * server setting points at it before each test. The helpers wait for the server's answers the way the app receives
 * them: on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        RuntimeEnvironment.getApplication().getSharedPreferences("server_setting", Context.MODE_PRIVATE).edit()
                .putString("server_url", server.getBaseUrl()).commit();
    }

    @After
    public void finishActivities() {
        // The activity stack is static: leave it empty for the next test.
        Activity top;
        while ((top = ActivityUtils.getTopActivity()) != null) {
            ActivityUtils.finishActivity(top);
        }
        idle();
        // So is the last tap's time, while the clock starts again with the next test.
        ReflectionHelpers.setStaticField(UIHelper.class, "lastClickTime", 0L);
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets app time pass on the main looper (count-downs, delayed posts). */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (server answers come from other threads), at most 10 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Builds, creates, starts and resumes the activity of the intent. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the app to start an activity, and returns its intent. */
    protected static Intent nextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds the activity the app started last (after nextStarted). */
    @SuppressWarnings("unchecked")
    protected static Activity launch(Intent started) throws Exception {
        return launch((Class<Activity>) Class.forName(started.getComponent().getClassName()), started);
    }

    /** Logs in as the app does after a password login: through UserApi.login and LoginVM.saveLogin. */
    protected static void login(String mobile, String password) throws Exception {
        JSONObject params = new JSONObject();
        params.put("userName", mobile);
        params.put("password", MD5Util.md5(password));
        LoginModel model = RDClient.getService(UserApi.class).login(params).execute().body();
        LoginVM.saveLogin(model, mobile, null);
    }

    /** Logs in as 13800000000, opens the Mine tab as the main screen does and waits for the server's answer. */
    protected static FragmentMineBinding openMine() throws Exception {
        login("13800000000", "a123456");
        return openMine(launch(MainActivity.class), "张三");
    }

    /** Taps the main screen's Mine tab and waits for the tab to show the text (the server's answer). */
    protected static FragmentMineBinding openMine(MainActivity main, final String shown) throws Exception {
        ActivityMainBinding tabs = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        tabs.mineTab.performClick();
        idle();
        final FragmentMineBinding mine = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("MINE").getView());
        waitFor(() -> texts(mine.getRoot()).contains(shown));
        return mine;
    }

    /** The shown TextView under the view whose words are the text, or null. */
    protected static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view that handles taps on the shown text (the text itself or a parent); it must be laid out visibly. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text + " in\n" + texts(root), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue(text + " has no height", view.getHeight() > 0 && view.isShown());
        view.performClick();
        idle();
    }

    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The binding of a screen under AlaTopBarActivity's top bar. */
    protected static <T extends ViewDataBinding> T barBinding(Activity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(((ViewGroup) root.getChildAt(1)).getChildAt(0));
    }

    /** Types "abc" into the screen's password field and submits: the app's password rule refuses it, the screen stays. */
    protected static void assertPasswordRuleRefuses(Activity screen, TextView field, View submit) {
        field.setText("abc");
        submit.performClick();
        idle();
        assertEquals(screen.getString(R.string.pwd_err_tip), lastToast());
        assertFalse(screen.isFinishing());
        advance(1000); // past the screen's guard against a fast second tap
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every shown text under the view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text drawn in a transparent colour is not seen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && Color.alpha(((TextView) view).getCurrentTextColor()) != 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
