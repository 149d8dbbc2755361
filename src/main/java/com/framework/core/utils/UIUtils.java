/*
 * Shows short toasts from any thread. runOnMainThread runs the work at once when called on the
 * main looper, and otherwise posts it there through a shared Handler.
 */
package com.framework.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.framework.core.config.AlaConfig;

/** Toasts, safe to call from any thread: the work is posted to the main looper. */
public final class UIUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UIUtils() {
    }

    static void runOnMainThread(Runnable runnable) {
        // Running directly on the main thread shows the toast without waiting for the queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void showToast(final String text) {
        // Null or empty text shows nothing. The resource overload also passes through this check.
        if (text == null || text.length() == 0) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AlaConfig.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(int resId) {
        showToast(AlaConfig.getContext().getString(resId));
    }
}
