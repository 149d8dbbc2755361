/*
 * Checks the app framework through real calls: Retrofit calls from RDClient against a local test
 * server, RequestCallBack's toasts, SharedInfo storage, the ActivityUtils stack with its
 * back-twice-to-leave rule, and AlaConfig's state kept across a simulated restart. The helpers
 * login and enqueue build the login call and run it asynchronously, while restart clears
 * AlaConfig's static fields and inits it again over the same storage, so values that survive must
 * come from disk.
 */
package com.framework.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.AppTestCase;
import com.cyrelix.www.GuideActivity;
import com.cyrelix.www.GuideShowActivity;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.LoginModel;
import com.framework.core.config.AlaConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.encryption.MD5Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import retrofit2.Call;
import retrofit2.Response;
import server.StubServer;

/** The framework as the app uses it: RDClient and RequestCallBack against the stand-in server, SharedInfo,
 *  the ActivityUtils stack with back-twice-to-leave, and AlaConfig's persisted state across a restart. */
public class FrameworkTest extends AppTestCase {

    private static Call<LoginModel> login(String password) {
        JSONObject params = new JSONObject();
        params.put("userName", "13800000000");
        // The password is sent as its MD5 hash; the call is only built here, and each Call can be
        // run once.
        params.put("password", MD5Util.md5(password));
        return RDClient.getService(UserApi.class).login(params);
    }

    /** Enqueues the call and waits for its callback; returns the body given to onSuccess (or null). */
    private static LoginModel enqueue(Call<LoginModel> call) throws Exception {
        // Slot 0 holds the body given to onSuccess and stays null on failure; slot 1 is the done
        // flag that either callback sets, so the wait ends on both paths.
        final Object[] result = new Object[2];
        call.enqueue(new RequestCallBack<LoginModel>() {
            @Override
            public void onSuccess(Call<LoginModel> call, Response<LoginModel> response) {
                result[0] = response.body();
                result[1] = true;
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                // Calling super keeps RequestCallBack's own failure handling, which shows the
                // toasts the tests check.
                super.onFailure(call, t);
                result[1] = true;
            }
        });
        waitFor(() -> result[1] != null);
        return (LoginModel) result[0];
    }

    @Test
    public void successEnvelopeIsParsedIntoTheCallsType() throws Exception {
        LoginModel model = login("a123456").execute().body();
        assertNotNull(model.getToken());
        assertEquals("13800000000", model.getUser().getMobile());
    }

    @Test
    public void errorEnvelopeFailsWithTheServersCodeAndMsg() throws Exception {
        try {
            // A wrong password yields an error envelope, which execute turns into an ApiException
            // carrying the server's code and message instead of returning a body.
            login("wrong1").execute();
            fail("no ApiException");
        } catch (ApiException e) {
            assertEquals(StubServer.FAIL, e.getCode());
            assertEquals("账号或密码错误", e.getMsg());
        }
    }

    @Test
    public void requestCallBackHandsTheBodyToOnSuccess() throws Exception {
        LoginModel model = enqueue(login("a123456"));
        assertEquals("13800000000", model.getUser().getMobile());
        // A success must not show any toast.
        assertNull(lastToast());
    }

    @Test
    public void requestCallBackToastsTheServersMsgOnApiError() throws Exception {
        assertNull(enqueue(login("wrong1")));
        assertEquals("账号或密码错误", lastToast());
    }

    @Test
    public void requestCallBackToastsANetworkFailure() throws Exception {
        // Port 0 takes any free port; stopping the server at once leaves a URL where connections
        // are refused.
        StubServer stopped = StubServer.start(0);
        stopped.stop();
        // commit writes synchronously, so the next call already reads this server_url.
        RuntimeEnvironment.getApplication().getSharedPreferences("server_setting", Context.MODE_PRIVATE).edit()
                .putString("server_url", stopped.getBaseUrl()).commit();
        assertNull(enqueue(login("a123456")));
        assertEquals("网络连接失败，请检查网络", lastToast());
    }

    @Test
    public void sharedInfoReadsTheSavedModelBackAsItsClass() throws Exception {
        LoginModel model = login("a123456").execute().body();
        SharedInfo.getInstance().saveInfo(LoginModel.class, model);
        restart();
        LoginModel read = SharedInfo.getInstance().getEntity(LoginModel.class);
        assertEquals(model.getToken(), read.getToken());
        assertEquals("13800000000", read.getUser().getMobile());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() throws Exception {
        // Moves the clock past the two-second window so that no press from earlier counts as the
        // first one.
        advance(2100); // no earlier press counts
        ActivityUtils.startActivity(GuideActivity.class);
        Activity guide = launch(nextStarted());
        ActivityUtils.startActivity(GuideShowActivity.class);
        Activity top = launch(nextStarted());
        assertSame(top, ActivityUtils.getTopActivity());

        ActivityUtils.handleBack();
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(guide.isFinishing() || top.isFinishing());

        // After 2100 ms the earlier press has expired, so this press counts as a first one again
        // and toasts instead of leaving; the toast log is cleared so the check sees only the new
        // toast.
        advance(2100);
        ShadowToast.reset();
        ActivityUtils.handleBack();
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(top.isFinishing());

        // 500 ms after the last press falls inside the window: every activity on the stack
        // finishes and none is left on top.
        advance(500);
        ActivityUtils.handleBack();
        idle();
        assertTrue(guide.isFinishing() && top.isFinishing());
        assertNull(ActivityUtils.getTopActivity());
    }

    @Test
    public void launchCountAndLoginFlagAreKeptAcrossRestarts() throws Exception {
        int launches = AlaConfig.getLaunchCount();
        AlaConfig.setLogin(true);
        restart();
        // Each restart counts one launch, so two restarts add 2, and the login flag read back is
        // the one last set.
        assertEquals(launches + 1, AlaConfig.getLaunchCount());
        assertTrue(AlaConfig.isLogin());
        AlaConfig.setLogin(false);
        restart();
        assertEquals(launches + 2, AlaConfig.getLaunchCount());
        assertFalse(AlaConfig.isLogin());
    }

    /** A process restart: the in-memory state is lost, and a new Application over the same storage inits AlaConfig. */
    private static void restart() throws Exception {
        for (String name : new String[]{"launchCount", "login"}) {
            Field field = AlaConfig.class.getDeclaredField(name);
            field.setAccessible(true);
            // launchCount is set to 0 and login to the opposite of its current value, so a correct
            // value afterwards can only come from storage; launchCount is reset first because
            // login's new value reads isLogin.
            field.set(null, field.getType() == int.class ? (Object) 0 : (Object) !AlaConfig.isLogin());
        }
        final Context storage = RuntimeEnvironment.getApplication().getBaseContext();
        // The new Application wraps the existing base context, so it reads the same
        // SharedPreferences; attachBaseContext must run in the initializer before init uses the
        // context.
        AlaConfig.init(new Application() {
            {
                attachBaseContext(storage);
            }
        });
    }
}
