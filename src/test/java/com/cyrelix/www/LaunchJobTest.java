/*
 * Drives the app's launch under Robolectric against the base case's test server. It follows the
 * launcher intent through the splash to the first-run guide or straight to the main screen, then
 * checks the tab bar's titles and fragments, the unpaid-order bubble and the alarms set for
 * red-rain rounds. Started activities are taken one by one from the application's queue and
 * checked by class with started(). afterSplash waits out the splash's countdown before taking the
 * next one. Tests that change a server table or object put it back in a finally block, so later
 * tests see the original data.
 */
package com.cyrelix.www;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.main.ui.HomeLoveStreetFragment;
import com.cyrelix.www.main.ui.MainActivity;
import com.cyrelix.www.main.ui.MineFragment;
import com.cyrelix.www.main.ui.OperationFragment;
import com.cyrelix.www.main.ui.SortFragnemt;
import com.cyrelix.www.utils.Permissions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.ServerSocket;
import java.util.Calendar;

/** The launch from the launcher, the first-run guide, the main screen's tabs. */
public class LaunchJobTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchGoesThroughTheGuideToTheMainScreen() throws Exception {
        Activity splash = launch(launcher());
        assertTrue(splash instanceof SplashActivity);
        Activity guide = launch(started(GuideActivity.class, afterSplash(splash)));
        ViewPager pages = guide.findViewById(R.id.view_pager);
        // The enter button starts hidden; the pager is moved to its last page, index count - 1,
        // before the button is clicked.
        assertFalse(guide.findViewById(R.id.enter_button).isShown());
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        guide.findViewById(R.id.enter_button).performClick();
        Activity main = launch(started(MainActivity.class, nextStarted()));
        waitFor(() -> texts(main).contains("生活"));
    }

    @Test
    public void theSplashAdOpensItsPageAndBackFromItGoesOn() throws Exception {
        // The first launch image's advertiseUrl is pointed at a page on the test server. The
        // finally block empties it again.
        JSONObject image = server.table("launchImages").getJSONObject(0);
        image.put("advertiseUrl", server.getBaseUrl() + "h5/flyer.html");
        try {
            // the splash shows its ad only when the image answers within 3 s: a first launch loads the app's classes
            afterSplash(launch(launcher()));
            Activity splash = launch(launcher());
            // The countdown label appears only once the image has answered, and only then is the
            // image clickable as an ad.
            waitFor(() -> texts(splash).startsWith("跳过"));
            splash.findViewById(R.id.splash_image).performClick();
            Intent ad = started(HTML5WebView.class, nextStarted());
            assertEquals(server.getBaseUrl() + "h5/flyer.html", ad.getStringExtra("urlString"));
            Activity page = launch(ad);
            // 3300 ms covers a 3 s countdown with margin; since nothing has been started
            // afterwards, the splash is still waiting while the ad page is open.
            advance(3300); // the countdown stopped: the splash waits for the page
            assertNull(shadowOf(app).peekNextStartedActivity());
            page.onBackPressed();
            assertTrue(page.isFinishing());
            // Robolectric does not pass results between activities by itself, so the ad page's
            // result code and intent are handed to the splash here, after which it goes on to the
            // guide.
            shadowOf(splash).receiveResult(ad, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
            started(GuideActivity.class, nextStarted());
        } finally {
            image.put("advertiseUrl", "");
        }
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreen() throws Exception {
        restartApp();
        // With the required permissions granted beforehand, the splash of a later launch has
        // nothing to ask and goes to the main screen.
        shadowOf(app).grantPermissions(Permissions.REQUIRED_PERMISSIONS);
        started(MainActivity.class, afterSplash(launch(launcher())));
    }

    @Test
    public void tabBarShowsTheServersTitlesAndEachTabItsFragment() throws Exception {
        MainActivity main = launch(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.main_tab);
        JSONObject bar = server.object("tabbar");
        // The titles are joined with a newline after each one, including the last, matching the
        // text the tab bar shows.
        String titles = bar.getJSONObject("asjHomeNomal").getString("title") + "\n"
                + bar.getJSONObject("asjFindNomal").getString("title") + "\n"
                + bar.getJSONObject("asjLifeNomal").getString("title") + "\n"
                + bar.getJSONObject("asjMainNomal").getString("title") + "\n";
        waitFor(() -> texts(tabs).equals(titles));
        // Each tab's fragment is identified by its tag; the Life tab uses the OperationFragment
        // class too, under its own LIFE tag.
        assertEquals("HOME", shownTab(main, HomeLoveStreetFragment.class));
        // the bar's children: home, sort, operation, life, mine
        tabs.getChildAt(1).performClick();
        assertEquals("SORT", shownTab(main, SortFragnemt.class));
        tabs.getChildAt(2).performClick();
        assertEquals("OPERATION", shownTab(main, OperationFragment.class));
        tabs.getChildAt(3).performClick();
        assertEquals("LIFE", shownTab(main, OperationFragment.class));
        tabs.getChildAt(4).performClick();
        assertEquals("MINE", shownTab(main, MineFragment.class));
        tabs.getChildAt(0).performClick();
        assertEquals("HOME", shownTab(main, HomeLoveStreetFragment.class));
    }

    @Test
    public void theSelectedHomeTabWithoutTheServersIconShowsTheHomeIcon() throws Exception {
        JSONObject selected = server.object("tabbar").getJSONObject("asjHomeSelected");
        String image = selected.getString("imageUrl");
        // With the selected home icon's imageUrl emptied, the tab must fall back to the bundled
        // home_selected drawable. The finally block restores the saved URL.
        selected.put("imageUrl", "");
        try {
            MainActivity main = launch(MainActivity.class);
            ViewGroup home = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0);
            waitFor(() -> texts(home).startsWith(server.object("tabbar").getJSONObject("asjHomeNomal").getString("title")));
            ImageView icon = (ImageView) home.getChildAt(0);
            assertEquals(R.drawable.home_selected, shadowOf(icon.getDrawable()).getCreatedFromResId());
        } finally {
            selected.put("imageUrl", image);
        }
    }

    @Test
    public void unpaidOrdersBubbleOverMineUntilMineIsTapped() throws Exception {
        login("13800000000", "a123456");
        JSONObject user = server.find("users", "mobile", "13800000000");
        // Only orders with status NEW count as unpaid; the bubble must show that count after its
        // label, so with 3 such orders its text ends in 3.
        long unpaid = server.where("orders", "userId", user.get("userId")).stream()
                .filter(o -> "NEW".equals(o.getString("status"))).count();
        assertTrue(unpaid > 0);
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow bubble = shadowOf(app).getLatestPopupWindow();
        assertTrue(bubble.isShowing());
        assertEquals("待付款" + unpaid, ((TextView) bubble.getContentView()).getText().toString());
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        // Tapping the mine tab, child 4, must dismiss the bubble.
        assertFalse(bubble.isShowing());
    }

    @Test
    public void redRainRoundsAheadAreScheduledTenSecondsEarly() throws Exception {
        Calendar day = Calendar.getInstance();
        JSONObject round = new JSONObject();
        round.put("id", 9);
        // startMinute counts minutes from midnight; at 14:30 it is 14 * 60 + 30 + 10 = 880, ten
        // minutes ahead of now.
        round.put("startMinute", day.get(Calendar.HOUR_OF_DAY) * 60 + day.get(Calendar.MINUTE) + 10);
        round.put("minutes", 5);
        server.table("redRainRounds").add(round);
        try {
            launch(MainActivity.class);
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            // Alarms are matched by the rainId extra of their saved intent, since other alarms may
            // be scheduled too.
            waitFor(() -> alarms.getScheduledAlarms().stream().anyMatch(a -> rainId(a) == 9));
            ScheduledAlarm alarm = alarms.getScheduledAlarms().stream().filter(a -> rainId(a) == 9).findFirst().get();
            assertEquals("red_rain", shadowOf(alarm.operation).getSavedIntent().getAction());
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            // The expected trigger is midnight today plus startMinute minutes less 10 000 ms; for
            // 880 that is midnight + 52 800 000 - 10 000 ms.
            assertEquals(day.getTimeInMillis() + round.getLongValue("startMinute") * 60000L - 10000L, alarm.getTriggerAtMs());
        } finally {
            server.table("redRainRounds").remove(round);
        }
    }

    @Test
    public void aRedRainRoundStartedAMinuteAgoOpensItsPageAtOnce() throws Exception {
        Calendar day = Calendar.getInstance();
        JSONObject round = new JSONObject();
        round.put("id", 8);
        // The round began one minute ago and lasts 5 minutes, so it is running at launch.
        round.put("startMinute", day.get(Calendar.HOUR_OF_DAY) * 60 + day.get(Calendar.MINUTE) - 1);
        round.put("minutes", 5);
        JSONArray rounds = server.table("redRainRounds");
        // A copy of the stored rounds is kept so that the finally block can put them back after
        // the table is cleared.
        JSONArray stored = (JSONArray) rounds.clone();
        rounds.clear(); // the store's rounds may be running too
        rounds.add(round);
        try {
            launch(MainActivity.class);
            Intent rain = started(HTML5WebView.class, nextStarted());
            assertEquals(8, rain.getIntExtra("rainId", -1));
            assertTrue(rain.getStringExtra("urlString").endsWith("/fanbei-web/activity/redRainActivity?showTitle=false"));
        } finally {
            rounds.clear();
            rounds.addAll(stored);
        }
    }

    // ---- what the launch rests on

    @Test
    public void serverDownSplashMovesOnAfterItsTimeout() throws Exception {
        int closed;
        // Binding port 0 takes a free port from the system; closing the socket at once leaves a
        // port where nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The server address setting is pointed at the closed port; commit() writes it
        // synchronously, before the launch below.
        app.getSharedPreferences("server_setting", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:" + closed + "/").commit();
        launch(launcher());
        waitFor(() -> "网络连接失败，请检查网络".equals(lastToast()));
        // 3100 ms is just past the splash's 3 s wait.
        advance(3100);
        started(GuideActivity.class, nextStarted());
    }

    @Test
    public void withoutLaunchImageSplashMovesOnAtOnce() throws Exception {
        JSONArray images = server.table("launchImages");
        // The first launch image is removed and put back at index 0 in the finally block, so the
        // table keeps its order.
        Object image = images.remove(0);
        try {
            launch(launcher());
            started(GuideActivity.class, nextStarted()); // no clock advance: no countdown
        } finally {
            images.add(0, image);
        }
    }

    @Test
    public void laterLaunchAsksForThePermissionsThenGoesOn() throws Exception {
        restartApp();
        Activity splash = launch(launcher());
        waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(Permissions.REQUIRED_PERMISSIONS, asked);
        // Every permission is answered as denied, yet after its countdown the splash still goes on
        // to the main screen.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        advance(3300);
        started(MainActivity.class, nextStarted());
    }

    /** The launcher's intent: the manifest's LAUNCHER activity. */
    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** A restart as the framework sees one: a new process creates the application, which initialises AlaConfig. */
    private void restartApp() {
        // attachBaseContext is protected on ContextWrapper, so it is called by reflection. This
        // gives the new application the running one's base context before onCreate, the order the
        // framework uses.
        FanLiApplication restarted = new FanLiApplication();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
                ClassParameter.from(Context.class, app.getBaseContext()));
        restarted.onCreate();
    }

    /**
     * Waits for the launch image's answer: the splash counts down over the image ("跳过 3"), or moves on at once
     * when the image came after its 3 s timeout; then lets the countdown run out.
     */
    private Intent afterSplash(Activity splash) throws Exception {
        // Either the countdown label shows, or an activity has already been started because the
        // image came too late.
        waitFor(() -> texts(splash).startsWith("跳过") || shadowOf(app).peekNextStartedActivity() != null);
        advance(3300);
        return nextStarted();
    }

    private static int rainId(ScheduledAlarm alarm) {
        // The -1 default never equals a real round id, so alarms without a rainId extra never
        // match.
        return shadowOf(alarm.operation).getSavedIntent().getIntExtra("rainId", -1);
    }

    private static Intent started(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The tag of the one tab fragment shown in the main content, checking its type. */
    private static String shownTab(MainActivity main, Class<? extends Fragment> type) {
        // idle() lets pending fragment transactions finish before the fragments are read.
        idle();
        String shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_content && fragment.getView().isShown()) {
                // A second visible fragment in the main content fails here, so exactly one tab is
                // shown.
                assertNull(shown);
                assertTrue(type.isInstance(fragment));
                shown = fragment.getTag();
            }
        }
        return shown;
    }
}
