/*
 * Captures the current activity's window as a bitmap through the decor view's drawing cache,
 * optionally cropping to a configured region. A ShotConfig is built from a context, which records
 * the screen size from display metrics. It may then be given custom width and height, and
 * createUtils returns a LocalShotUtils that shares that config. getBitmapWithoutStatusBar reads
 * the config's clamped sizes and alignment offset at call time to cut the region below the status
 * bar.
 */
package com.cyrelix.www.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

/**
 * Android截屏工具包
 */
public class LocalShotUtils {

    private ShotConfig config;

    public LocalShotUtils(ShotConfig config) {
        this.config = config;
    }

    public Bitmap getDecorViewBitmap(Activity activity) {
        //获取开启了截屏模式的画板
        View dView = activity.getWindow().getDecorView();
        // The cache is enabled and built before reading, and it is left enabled afterwards. The
        // bitmap returned is the one held in the view's drawing cache.
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        //得到cacheBitmap
        Bitmap cacheBitmap = dView.getDrawingCache();
        return cacheBitmap;
    }

    /**
     * 获取不含状态栏的截图
     *
     * @param activity
     */
    public Bitmap getBitmapWithoutStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        //得到状态栏高度
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame is used as the status bar height, and it also
        // becomes the crop's starting y coordinate.
        int statusBarHeight = frame.top;
        //计算截图高度
        int shotHeight = config.getShotHeight() - statusBarHeight;

        Log.d("shotSize", "shotNoStatusBarBitmap: width：" + cacheBitmap.getWidth() + "height：" + cacheBitmap.getHeight());
        Log.d("shotConfig", "shotNoStatusBarBitmap:" + config.toString());

        //截取指定区域图
        return Bitmap.createBitmap(cacheBitmap, config.getOffsetX(), statusBarHeight,
                config.getShotWidth(), shotHeight);
    }


    public static class ShotConfig {
        /**
         * 配置信息，可自己设置
         */
        private int customWidth = -1;
        private int customHeight = -1;
        /**
         * The default ALIGN_START makes getOffsetX return 0, so the crop starts at the left edge.
         */
        private int alignMode = ALIGN_START;
        public static final int ALIGN_START = 0;
        public static final int ALIGN_CENTER = 1;
        public static final int ALIGN_END = 2;

        /**
         * 数据信息，可调用get方法获取
         */
        private int screenWidth;
        private int screenHeight;
        private Context context;

        public ShotConfig(Context mContext) {
            this.context = mContext;
            // Screen size is read once here. Later rotation or resizing is not reflected in this
            // config.
            this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        }

        public void setCustomWidth(int width) {
            this.customWidth = width;
        }

        public int getShotWidth() {
            // Example: with screen width 1080, a custom width of 720 gives 720, while 1200 or -1
            // gives 1080. A custom value equal to the screen width also falls back to the screen
            // width.
            return customWidth > -1 && customWidth < screenWidth ? customWidth : screenWidth;
        }

        public void setCustomHeight(int height) {
            this.customHeight = height;
        }

        public int getShotHeight() {
            return customHeight > -1 && customHeight < screenHeight ? customHeight : screenHeight;
        }

        public Context getContext() {
            return context;
        }

        public int getScreenWidth() {
            return screenWidth;
        }

        public int getScreenHeight() {
            return screenHeight;
        }

        /**
         * 获取开始像素的x坐标（y坐标为状态栏的高度，如果不需要，可以另做修改）
         */
        public int getOffsetX() {
            int startX;
            switch (alignMode) {
                case ALIGN_CENTER:
                    // Centering uses the raw custom width. For example, screen 1080 and custom 720
                    // give a start x of 180.
                    startX = (int) ((screenWidth - customWidth) / 2f);
                    break;
                case ALIGN_END:
                    startX = screenWidth - customWidth;
                    break;
                default:
                    startX = 0;
                    break;
            }
            return startX;
        }

        /**
         * 创建工具类
         */
        public LocalShotUtils createUtils() {
            // The utils share this same config, so later changes to it
            // show up here too.
            return new LocalShotUtils(ShotConfig.this);
        }

        /**
         * 输出信息
         */
        @Override
        public String toString() {
            // Reports the clamped shot sizes rather than the raw custom values. It is what the
            // screenshot method logs.
            return "width：" + getShotWidth() + "\n" +
                    "height：" + getShotHeight();
        }
    }


}
