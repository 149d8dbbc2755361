/*
 * Loads a remote image into an ImageView through the xUtils image loader, with optional
 * placeholders and scale type, and sets a view's background through the method available on the
 * running API level.
 */
package com.cyrelix.www.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * imageutils 封装
 */
public class ImageUtils {
    /**
     * @param url
     * @param image
     * @param context
     * @param loadingId
     * @param failId
     * @param type        图片显示样式
     */
    public static void showImg(String url, ImageView image, Context context, int loadingId, int failId, ImageView.ScaleType type) {
        ImageOptions.Builder builder = new ImageOptions.Builder();
        // An id of 0 or less means no placeholder, so callers pass 0 to skip one.
        if (loadingId > 0) {
            builder.setLoadingDrawableId(loadingId);
        }
        if (failId > 0) {
            builder.setFailureDrawableId(failId);
        }
        // A null scale type leaves the loader's defaults for both the image and the placeholder.
        if (type != null) {
            builder.setImageScaleType(type).setPlaceholderScaleType(type);
        }
        builder.setUseMemCache(true)
                .setCircular(false)
                .setIgnoreGif(true)
                .setAutoRotate(false)
                .setForceLoadingDrawable(true)  //显示默认
                .setFadeIn(true);
        ImageOptions options = builder.build();
        // bind returns at once and loads in the background; the callbacks only log, all at error
        // level, so a failure changes the view only through the failure drawable.
        x.image().bind(image, url, options, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable result) {
                LogUtil.e("下载成功" + result);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtil.e("下载出错，" + ex.getMessage());
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LogUtil.e("下载取消");
            }
            @Override
            public void onFinished() {
                LogUtil.e("下载完成");
            }
        });
    }

    /**
     * 图片资源设置background
     *
     * @param view
     * @param drawable
     */
    public static View setBackDrable(View view, Drawable drawable) {
        // setBackground exists from API 16, so an SDK_INT above 15 uses it and older devices fall
        // back to setBackgroundDrawable; the view is returned for chaining.
        if (Build.VERSION.SDK_INT > 15) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
        return view;
    }
}
