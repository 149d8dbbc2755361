/*
 * Shows a full-screen alert dialog with a remote image and a close button, and passes clicks on
 * either one to a listener supplied by the caller. The image URL may be set before or after the
 * dialog is created. onCreate loads whatever URL is stored, while setImageUrl loads at once only
 * when the image view already exists, so it does not matter whether show or setImageUrl is called
 * first. Glide loads the image with disk caching off and a one-second cross-fade.
 */
package com.cyrelix.www.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyrelix.www.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.framework.core.utils.MiscUtils;

public class ActivityDialog extends AlertDialog implements View.OnClickListener {

    private String imageUrl;
    private ImageView imageView;
    private onImageClickListener clickListener;

    public ActivityDialog(@NonNull Context context) {
        // Uses the guideDialog style by default; the two-argument constructor lets the caller
        // choose a different theme.
        this(context, R.style.guideDialog);
    }

    public ActivityDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_view);
        imageView = (ImageView) findViewById(R.id.iv_activity_dialog_content);
        // Both the image and the close view report to onClick below, which tells them apart by
        // view id.
        imageView.setOnClickListener(this);
        findViewById(R.id.iv_activity_dialog_close).setOnClickListener(this);
        // A URL set before onCreate is loaded here, because setImageUrl could not load it while
        // imageView was still null.
        if (MiscUtils.isNotEmpty(imageUrl)) {
            Glide.with(getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).crossFade(1000).into(imageView);
        }
        applyFullScreen();
    }

    /**
     * 使窗口填充在全屏上
     */
    private void applyFullScreen() {
        Window window = getWindow();
        if (null != window) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        // Before onCreate, imageView is null, so the URL is only stored and onCreate loads it
        // later. An empty URL never starts a load, and any image already shown stays in place.
        if (null != imageView && MiscUtils.isNotEmpty(imageUrl)) {
            Glide.with(getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).crossFade(1000).into(imageView);

        }
    }

    public void setOnImageClickListener(onImageClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_dialog_content:
                // With no listener, both clicks do nothing; even the close button does not dismiss
                // the dialog. The listener receives this dialog and has to dismiss it itself.
                if (clickListener != null) {
                    clickListener.onImageClick(this);
                }
                break;
            case R.id.iv_activity_dialog_close:
                if (clickListener != null) {
                    clickListener.onCloseClick(this);
                }
                break;
        }
    }


    /**
     * Callback for the two clickable views. Each method receives the dialog so the caller can
     * dismiss it or react to it.
     */
    public interface onImageClickListener {

        void onImageClick(Dialog dialog);

        void onCloseClick(Dialog dialog);
    }
}
