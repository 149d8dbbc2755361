/*
 * Keeps a process-wide list of live activities, oldest first, and builds navigation and finishing
 * on top of it. All access to the list is synchronized on the class. Loops work on a copied
 * snapshot because finishing removes entries from the list. Starts and finishes are posted through
 * UIUtils.runOnMainThread, so these methods can be called from any thread, while removal from the
 * list happens at once on the caller's thread.
 */
package com.framework.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.framework.core.config.AlaConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The activity stack and navigation without a Context: activities start from the top activity,
 * or from the application context with FLAG_ACTIVITY_NEW_TASK when there is none.
 * AlaActivity pushes itself in onCreate ({@link #push(Activity)}) and removes itself in onDestroy
 * ({@link #remove(Activity)}).
 */
public final class ActivityUtils {

    /**
     * The window in ms for the second back press in handleBack.
     */
    private static final long EXIT_INTERVAL = 2000;
    /**
     * Oldest at the head, newest at the tail. An activity appears at most once because push
     * removes it first.
     */
    private static final LinkedList<Activity> STACK = new LinkedList<>();
    private static long lastBackPressed;

    private ActivityUtils() {
    }

    public static synchronized void push(Activity activity) {
        // Removing before adding moves a re-pushed activity to the top instead of duplicating it.
        STACK.remove(activity);
        STACK.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        STACK.remove(activity);
    }

    public static synchronized Activity getTopActivity() {
        // Walks from the newest end and skips activities that are already finishing, so a screen
        // being closed is never used as the starting point.
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Activity activity = STACK.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Returns a copy, so callers can iterate over it while finishActivity changes STACK.
     */
    private static synchronized List<Activity> snapshot() {
        return new ArrayList<>(STACK);
    }

    public static void startActivity(Class<? extends Activity> cls) {
        startActivity(cls, null);
    }

    public static void startActivity(Class<? extends Activity> cls, Intent intent) {
        startActivity(getTopActivity(), cls, intent);
    }

    public static void startActivity(Context context, Class<? extends Activity> cls, Intent intent) {
        // With no top activity, the application context is used.
        final Context from = context != null ? context : AlaConfig.getContext();
        // Copies the caller's intent, so setClass and the added flags do not change the object
        // passed in.
        final Intent target = intent == null ? new Intent() : new Intent(intent);
        target.setClass(from, cls);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(from instanceof Activity)) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        UIUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                from.startActivity(target);
            }
        });
    }

    public static void startActivityForResult(Class<? extends Activity> cls) {
        // Uses request code 0.
        startActivityForResult(cls, null, 0);
    }

    public static void startActivityForResult(Class<? extends Activity> cls, Intent intent, int requestCode) {
        startActivityForResult(getTopActivity(), cls, intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
    }

    private static void startActivityForResult(final Activity activity, Class<? extends Activity> cls,
                                               Intent intent, final int requestCode) {
        // Without an activity no result can be delivered, so this falls back to a plain start.
        if (activity == null) {
            startActivity(null, cls, intent);
            return;
        }
        final Intent target = intent == null ? new Intent() : new Intent(intent);
        target.setClass(activity, cls);
        UIUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivityForResult(target, requestCode);
            }
        });
    }

    /** Finishes the top activity. */
    public static void finishActivity() {
        finishActivity(getTopActivity());
    }

    public static void finishActivity(final Activity activity) {
        if (activity == null) {
            return;
        }
        // Removed from the stack immediately rather than in onDestroy, so getTopActivity already
        // returns the activity below it.
        remove(activity);
        UIUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    /** Finishes every instance of cls on the stack. */
    public static void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : snapshot()) {
            // Matches the exact class only, so subclasses of cls are not finished.
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    public static void finishWithResult(Activity activity, int resultCode) {
        if (activity != null) {
            activity.setResult(resultCode);
            finishActivity(activity);
        }
    }

    public static void finishWithResult(Activity activity, Intent data) {
        if (activity != null) {
            // A result carrying data is always sent as RESULT_OK.
            activity.setResult(Activity.RESULT_OK, data);
            finishActivity(activity);
        }
    }

    /** Finishes the activities above the latest instance of cls, so it is on top; starts it if absent. */
    public static void finishUntil(Class<? extends Activity> cls) {
        List<Activity> activities = snapshot();
        int index = -1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Searches from the newest end and ignores finishing instances. With the stack A, B,
            // A, C and cls A, index is 2 and only C is finished.
            if (activities.get(i).getClass() == cls && !activities.get(i).isFinishing()) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            startActivity(cls);
            return;
        }
        // Finishes from the top down to just above index.
        for (int i = activities.size() - 1; i > index; i--) {
            finishActivity(activities.get(i));
        }
    }

    /** Back on the main screen: the first press toasts, a second press within 2 s leaves the app. */
    public static void handleBack() {
        long now = SystemClock.elapsedRealtime();
        // Presses at 0 ms and 1500 ms exit, while a second press at 2500 ms only restarts the
        // window. Resetting lastBackPressed to 0 after the exit makes the next press show the
        // toast again.
        if (lastBackPressed != 0 && now - lastBackPressed < EXIT_INTERVAL) {
            lastBackPressed = 0;
            // Finishes every activity in the snapshot, newest last.
            for (Activity activity : snapshot()) {
                finishActivity(activity);
            }
        } else {
            lastBackPressed = now;
            UIUtils.showToast("再按一次退出程序");
        }
    }
}
