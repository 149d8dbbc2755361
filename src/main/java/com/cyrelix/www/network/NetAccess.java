package com.cyrelix.www.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.framework.core.config.AlaConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request of the older rebate screens, a form POST through OkHttp: the parameters, a flag that
 * the listener gets back to tell its requests apart, and a progress dialog unless showDialog(false).
 * The listener is called on the main thread, with the answer's text, or with a VolleyError when the
 * request failed. The screens name their old hosts in full; every request goes to the one server
 * setting (AlaConfig's API URL) with the old path and query ("/?act=api&ctrl=...").
 */
public class NetAccess {

    public interface NetAccessListener {
        void onAccessComplete(boolean success, String object, VolleyError error, String flag);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private Map<String, String> params = new HashMap<>();
    private String flag = "";
    private boolean showDialog = true;

    public NetAccess(Context context) {
        this.context = context;
    }

    public NetAccess setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public NetAccess setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public NetAccess showDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public void byPost(String url, final NetAccessListener listener) {
        final ProgressDialog dialog = showDialog && context instanceof Activity && !((Activity) context).isFinishing()
                ? ProgressDialog.show(context, null, "加载中...") : null;
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) form.add(param.getKey(), param.getValue());
        Request request = new Request.Builder().url(toServer(url)).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(false, null, new VolleyError(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                complete(response.isSuccessful(), text, response.isSuccessful() ? null : new VolleyError("HTTP " + response.code()));
            }

            private void complete(final boolean success, final String text, final VolleyError error) {
                MAIN.post(() -> {
                    if (dialog != null) dialog.dismiss();
                    listener.onAccessComplete(success, text, error, flag);
                });
            }
        });
    }

    /** The url's path and query on the server of the one server setting. */
    static String toServer(String url) {
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return AlaConfig.getServerProvider().getApiUrl() + (path < 0 ? "/" : url.substring(path));
    }
}
