/*
 * Checks for a newer version by posting the installed versionCode to the server and comparing it
 * with the versionCode in the reply. A greater remote code leads to a confirmation dialog whose
 * positive button opens the app-store page for this package; otherwise, only a manual check shows
 * a toast. The network call is asynchronous, so the dialog is built later in the callback, and
 * offerUpdate skips it if the activity is already finishing.
 */
package com.framework.core.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.UIUtils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Asks the server for the current version and offers the update when it is newer than the installed one. */
public final class UpdateManager {

    /**
     * A Retrofit service created through RDClient; the request and response bodies are fastjson
     * objects.
     */
    interface VersionApi {
        @POST("/system/checkVersion")
        Call<JSONObject> checkVersion(@Body JSONObject o);
    }

    /**
     * An eagerly created singleton that holds no state; all context comes in through the call
     * arguments.
     */
    private static final UpdateManager INSTANCE = new UpdateManager();

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /** manual: the user asked, so "already the latest" is shown too. */
    public void checkUpdate(final Activity activity, final boolean manual) {
        final int installed;
        try {
            // Reads the installed version code. If the app's own package cannot be found, the
            // check is dropped silently.
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("versionCode", installed);
        RDClient.getService(VersionApi.class).checkVersion(params).enqueue(new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(Call<JSONObject> call, Response<JSONObject> response) {
                // fastjson's getIntValue yields 0 when the field is missing, so such a reply never
                // counts as newer.
                int latest = response.body().getIntValue("versionCode");
                // Only a strictly greater code is offered; an equal code counts as up to date.
                if (latest > installed) {
                    offerUpdate(activity, latest);
                } else if (manual) {
                    UIUtils.showToast("已是最新版本");
                }
            }
        });
    }

    private void offerUpdate(final Activity activity, int version) {
        // The reply can arrive after the user has left the screen, and no dialog is built in that
        // case.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("新版本 " + version + " 已发布，是否更新？")
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A market: link is handled by an installed app store. resolveActivity
                        // covers the case where no store is present, and then the click does
                        // nothing.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        }
                    }
                })
                .show();
    }
}
