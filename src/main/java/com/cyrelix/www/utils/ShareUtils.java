package com.cyrelix.www.utils;

import android.app.Activity;
import android.content.Intent;

import com.cyrelix.www.HTML5WebView;
import com.framework.core.config.AlaConfig;
import com.framework.core.utils.MiscUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Sharing from the web pages: the share panel of {@link InvitationUtils}, with a callback that tells
 * the open web page (HTML5WebView's ShareReceiver) when a share starts and when it went through.
 */
public class ShareUtils extends InvitationUtils {

    public static class UMShareCallBack extends InvitationUtils.UMShareCallBack {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            super.onStart(share_media);
            notifyPage(HTML5WebView.ACTION_SHARE_ONSTART, share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            super.onResult(share_media);
            notifyPage(HTML5WebView.ACTION_SHARE_SUCCESS, share_media);
        }
    }

    private static void notifyPage(String action, SHARE_MEDIA shareMedia) {
        Intent intent = new Intent(action);
        intent.putExtra("share_media", String.valueOf(shareMedia));
        AlaConfig.getContext().sendBroadcast(intent);
    }

    /** The share panel; the page hears of the share through a new page callback. */
    public static void showSharePopup(Activity activity, UMWeb shareUrl) {
        share(activity, shareUrl, null, null);
    }

    /**
     * The share panel for a page's content with the given callback (a new page callback when null);
     * content without a link of its own shares the page it comes from.
     */
    public static void share(Activity activity, UMWeb shareUrl, UMShareCallBack callBack, String pageUrl) {
        UMWeb web = shareUrl;
        if (MiscUtils.isEmpty(shareUrl.toUrl()) && MiscUtils.isNotEmpty(pageUrl)) {
            web = new UMWeb(pageUrl);
            web.setTitle(shareUrl.title);
            web.setDescription(shareUrl.description);
            web.setThumb(shareUrl.thumb);
        }
        setShareCallback(callBack != null ? callBack : new UMShareCallBack());
        InvitationUtils.showSharePopup(activity, web);
    }
}
