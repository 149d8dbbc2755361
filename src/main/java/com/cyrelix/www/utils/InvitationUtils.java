/*
 * Shows a bottom share sheet for a web link with four choices: WeChat moments, WeChat chat, a QR
 * code and QQ Zone. The three social choices build a Umeng ShareAction with the link and a fixed
 * caption, and they report back through one static callback that setShareCallback can swap for all
 * later shares. The QR choice closes the sheet and opens a centered popup holding a code generated
 * from the link's URL. Both popups set the activity window's alpha back to fully opaque when they
 * close.
 */
package com.cyrelix.www.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cyrelix.www.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class InvitationUtils {

    /**
     * Shared by every share started here; the default instance only logs each stage.
     */
    private static UMShareCallBack umShareCallBack = new UMShareCallBack();

    public static class UMShareCallBack implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d("分享", "分享开始");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("分享", "platform" + share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.d("分享", "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.d("分享", "取消");
        }
    }

    /**
     * Because the field is static, this replaces the callback for all later shares from any
     * caller, while shares already started keep the listener they were given when their option was
     * tapped.
     */
    public static void setShareCallback(UMShareCallBack shareCallback) {
        InvitationUtils.umShareCallBack = shareCallback;
    }

    /**
     * 弹出分享面板
     */
    public static void showSharePopup(final Activity activity, final UMWeb shareUrl) {
        // Without an activity there is nothing to inflate into or anchor to, so the call does
        // nothing.
        if (activity == null) {
            return;
        }
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_invitation, null);
        // The sheet is full width with a fixed height taken from the y500 dimension, and the last
        // argument makes it focusable.
        final PopupWindow shareMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelOffset(R.dimen.y500), true);

        ImageView shareBack = (ImageView) contentView.findViewById(R.id.pop_back);
        LinearLayout llSharePYQ = (LinearLayout) contentView.findViewById(R.id.ll_share_pyq);
        LinearLayout llShareWX = (LinearLayout) contentView.findViewById(R.id.ll_share_wx);
        LinearLayout llShareQR = (LinearLayout) contentView.findViewById(R.id.ll_share_qr);
        LinearLayout llShareQZ = (LinearLayout) contentView.findViewById(R.id.ll_share_qz);
        shareBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMenu.dismiss();
            }
        });
        llSharePYQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option closes the sheet before it acts, so the share screen or QR popup
                // never opens on top of it.
                shareMenu.dismiss();
                new ShareAction(activity).withText("朋友圈分享").withMedia(shareUrl).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareCallBack).share();
            }
        });
        llShareWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMenu.dismiss();
                new ShareAction(activity).withText("微信分享").withMedia(shareUrl).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareCallBack).share();
            }
        });
        llShareQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMenu.dismiss();
                // The QR popup gets the same link object, so the code encodes the same URL that
                // the social shares send.
                showQrCodePopup(activity, shareUrl);
            }
        });
        llShareQZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMenu.dismiss();
                new ShareAction(activity).withText("QQ空间分享").withMedia(shareUrl).setPlatform(SHARE_MEDIA.QZONE.toSnsPlatform().mPlatform).setCallback(umShareCallBack).share();
            }
        });
        shareMenu.setFocusable(true);
        shareMenu.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Returning false lets every touch go on to the popup's normal handling.
        shareMenu.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        shareMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the window alpha back to 1 however the sheet is closed, whether by the back
                // arrow or by one of the options.
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        // Anchored at the bottom of the activity's content view, with no offset.
        shareMenu.showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 弹出二维码信息
     */
    private static void showQrCodePopup(final Activity activity, UMWeb shareUrl) {
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_qr_code, null);
        final PopupWindow qrCodeWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView ivQrCode = (ImageView) contentView.findViewById(R.id.iv_qr_code);
        // The code is built from the link's URL at 800 by 800 and then passed with the app icon to
        // addLogo, whose result is the bitmap that is shown.
        Bitmap qrCode = QRCodeUtils.createQRCode(shareUrl.toUrl(), 800, 800);
        Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app_icon_618);
        qrCode = QRCodeUtils.addLogo(qrCode, logo);
        ivQrCode.setImageBitmap(qrCode);
        qrCodeWindow.setFocusable(true);
        qrCodeWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        qrCodeWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        qrCodeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        // Centered over the content view, unlike the share sheet, which sits at the bottom.
        qrCodeWindow.showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }
}
