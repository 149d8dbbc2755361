package com.framework.core.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide settings: the application context, the login flag and launch count (both persisted), the server
 * addresses, the account, and the main-thread / background executors.
 * Initialised by {@link #init(Application)}: the Application calls it in onCreate, and every AlaActivity calls it
 * in onCreate, so the first activity initialises it when nothing did before.
 */
public class AlaConfig {

    private static final String PREFS = "ala_config";
    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    /** The one server setting (DECISIONS 1): manifest meta-data, overridden by this preference. */
    private static final String SERVER_PREFS = "server_setting";
    private static final String KEY_SERVER_URL = "server_url";
    private static final String META_SERVER_URL = "SERVER_URL";
    private static final String FALLBACK_SERVER_URL = "http://127.0.0.1:18080/";

    private static final AlaConfig INSTANCE = new AlaConfig();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private static Application application;
    private static int launchCount;
    private static boolean login;
    private static boolean forAuth;
    private static boolean firstLoad = true;
    private static boolean scrollBarEnabled = true;
    private static ServerProvider serverProvider;
    private static AccountProvider accountProvider;

    /** Reads the one server setting: the "server_url" preference, else the manifest's SERVER_URL. */
    private static final ServerProvider DEFAULT_SERVER = new ServerProvider() {
        @Override
        public String getApiUrl() {
            String url = getContext().getSharedPreferences(SERVER_PREFS, Context.MODE_PRIVATE).getString(KEY_SERVER_URL, null);
            if (url == null || url.length() == 0) {
                url = manifestServerUrl();
            }
            return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        }

        @Override
        public String getExtraUrl() {
            return getApiUrl();
        }

        @Override
        public String getH5Url() {
            return getApiUrl() + "/";
        }
    };

    /** No account until the app installs one (see setAccountProvider). */
    private static final AccountProvider NO_ACCOUNT = new AccountProvider() {
        @Override
        public String getMobile() {
            return "";
        }

        @Override
        public String getToken() {
            return "";
        }
    };

    public static AlaConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Initialises the framework with the application: once per process (per Application instance), raising the
     * persisted launch count once and restoring the persisted login flag.
     */
    public static synchronized void init(Application app) {
        if (app == null || app == application) {
            return;
        }
        application = app;
        SharedPreferences prefs = prefs();
        launchCount = prefs.getInt(KEY_LAUNCH_COUNT, 0);
        login = prefs.getBoolean(KEY_LOGIN, false);
        prefs.edit().putInt(KEY_LAUNCH_COUNT, launchCount + 1).apply();
    }

    private static SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String manifestServerUrl() {
        try {
            Context context = getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            String url = meta == null ? null : meta.getString(META_SERVER_URL);
            return url == null || url.length() == 0 ? FALLBACK_SERVER_URL : url;
        } catch (PackageManager.NameNotFoundException e) {
            return FALLBACK_SERVER_URL;
        }
    }

    /** The application context; before init it is taken from the running process. */
    public static Context getContext() {
        if (application == null) {
            try {
                init((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (Exception ignored) {
                // not in an Android process
            }
        }
        return application;
    }

    public static LocalBroadcastManager getBroadcastManager() {
        return LocalBroadcastManager.getInstance(getContext());
    }

    /** Number of earlier launches of the app: 0 on the first. */
    public static int getLaunchCount() {
        getContext();
        return launchCount;
    }

    public static boolean isLogin() {
        getContext();
        return login;
    }

    public static void setLogin(boolean isLogin) {
        login = isLogin;
        prefs().edit().putBoolean(KEY_LOGIN, isLogin).apply();
    }

    public static void setForAuth(boolean isForAuth) {
        forAuth = isForAuth;
    }

    public static boolean isDebug() {
        return false;
    }

    /** True until cleared once in this process (the home page reads its cache on the first load only). */
    public static boolean isFirstLoad() {
        return firstLoad;
    }

    public static void setFirstLoad(boolean isFirstLoad) {
        firstLoad = isFirstLoad;
    }

    public static boolean isScrollBarEnabled() {
        return scrollBarEnabled;
    }

    public static void setScrollBarEnabled(boolean enabled) {
        scrollBarEnabled = enabled;
    }

    /** Runs runnable on a background thread. */
    public static void executeInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    /** Runs runnable on the main thread: at once when called there, else posted. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static AccountProvider getAccountProvider() {
        return accountProvider == null ? NO_ACCOUNT : accountProvider;
    }

    public static void setAccountProvider(AccountProvider provider) {
        accountProvider = provider;
    }

    public static ServerProvider getServerProvider() {
        return serverProvider == null ? DEFAULT_SERVER : serverProvider;
    }

    public static void setServerProvider(ServerProvider provider) {
        serverProvider = provider;
    }

    /** The web base URL, ending with "/". */
    public String getBaseUrl() {
        return getServerProvider().getBaseUrl();
    }

    /** The API server root, without a trailing "/". */
    public String getServerUrl() {
        return getServerProvider().getApiUrl();
    }

    /** The configuration shown on the user's info page: the server the app talks to. */
    public String getConfigValue() {
        return getServerProvider().getApiUrl();
    }
}
