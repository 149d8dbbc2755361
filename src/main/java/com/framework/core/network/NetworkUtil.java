package com.framework.core.network;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;

/** A modal loading dialog tied to a request: cancelling the dialog cancels the call, completing the call closes it. */
public final class NetworkUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Dialog dialog;
    private static Call<?> dialogCall;

    private NetworkUtil() {
    }

    /** Shows the loading dialog on context (an activity) until call completes, fails or is cancelled. */
    public static void showLoading(final Context context, final Call<?> call) {
        show(context, null, "加载中...", call);
    }

    /** Shows a loading dialog tied to no call; {@link #dismissLoading()} closes it. */
    public static void showLoading(Context context, String title, String message) {
        show(context, title, message, null);
    }

    /** Closes the loading dialog; safe from any thread and when none is shown. */
    public static void dismissLoading() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    Dialog shown = dialog;
                    dialog = null;
                    dialogCall = null;
                    if (shown.isShowing()) {
                        shown.dismiss();
                    }
                }
            }
        });
    }

    /** Closes the loading dialog when it belongs to call. */
    static void dismissLoading(final Call<?> call) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (call != null && call == dialogCall) {
                    dismissLoading();
                }
            }
        });
    }

    private static void show(final Context context, final String title, final String message, final Call<?> call) {
        if (!(context instanceof Activity)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || (call != null && (call.isExecuted() && call.isCanceled()))) {
                    return;
                }
                dismissLoading();
                ProgressDialog progress = new ProgressDialog(activity);
                progress.setTitle(title);
                progress.setMessage(message);
                progress.setCancelable(true);
                progress.setCanceledOnTouchOutside(false);
                progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (call != null) {
                            call.cancel();
                        }
                    }
                });
                dialog = progress;
                dialogCall = call;
                progress.show();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
