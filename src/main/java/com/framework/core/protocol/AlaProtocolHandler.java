package com.framework.core.protocol;

import android.content.Intent;
import android.net.Uri;

import com.framework.core.config.AlaConfig;
import com.framework.core.protocol.data.ProtocolData;
import com.framework.core.utils.ActivityUtils;

/**
 * Handles the URLs of web pages. Web URLs (http, https, file, about, data, javascript) are not the
 * app's: they come back unchanged. Any other scheme is a native request: its path, "params" and
 * "callback" go to the current OpenNativeHandler, or, with no handler, the URI is opened with
 * ACTION_VIEW; then an empty string comes back (consumed).
 */
public class AlaProtocolHandler {

    public String handle(String url, ProtocolData data) {
        Uri uri = data != null && data.uri != null ? data.uri : Uri.parse(url == null ? "" : url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "":
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
                return uri.toString();
            default:
                break;
        }
        ProtocolUtils.OpenNativeHandler handler = ProtocolUtils.getOpenNativeHandler();
        if (handler != null) {
            String path = uri.getPath();
            if (path == null || path.length() == 0) {
                path = "/" + (uri.getHost() == null ? "" : uri.getHost());
            }
            handler.openNative(path, query(uri, "params"), query(uri, "callback"));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                if (ActivityUtils.getTopActivity() != null) {
                    ActivityUtils.getTopActivity().startActivity(intent);
                } else {
                    AlaConfig.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } catch (Exception ignored) {
                // no app handles this scheme
            }
        }
        return "";
    }

    private static String query(Uri uri, String key) {
        try {
            return uri.getQueryParameter(key);
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
