/*
 * Builds a share picture from an ImageShareModel in layers. generateShareImage loads the first
 * image to size a fresh canvas. drawImageLayer then loads and places every image in the list, and
 * onLayerDone counts those loads down. When the last one finishes, text blocks and the first QR
 * code are drawn, and the bitmap goes to the OnDrawCompleteListener. Canvas, bitmap, pending count
 * and pending model all belong to one shared instance, and the listener is only checked at the
 * very end, so it has to be set before the last load finishes.
 */
package com.cyrelix.www.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.cyrelix.www.business.model.ImageShareModel;
import com.cyrelix.www.utils.QRCodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class ShareImgUtil {
    /**
     * Created lazily by getInstance; the fluent methods return this field rather than this.
     */
    public static ShareImgUtil instance;
    /**
     * Static, yet written by every constructor call; every Glide load uses it.
     */
    private static Context appContext;
    private Canvas canvas;
    private Bitmap canvasBitmap;
    public OnDrawCompleteListener drawCompleteListener;
    /**
     * Loads still outstanding; it falls by one on each success or failure, and the final drawing
     * runs when it reaches zero.
     */
    private int pendingLayers;
    private ImageShareModel pendingModel;

    public ShareImgUtil setOnDrawCompleteListener(OnDrawCompleteListener drawCompleteListener) {
        this.drawCompleteListener = drawCompleteListener;
        return instance;
    }

    public ShareImgUtil(Context context) {
        this.appContext = context;
    }


    /**
     * Once the instance exists, the context passed on later calls is ignored.
     */
    public static ShareImgUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ShareImgUtil(context);
        }
        return instance;
    }

    /**
     * Returns at once, with nothing drawn and the listener never called, when the model is null,
     * has no images, or its share type is not exactly IMAGE; otherwise the result arrives later
     * through the listener.
     */
    public ShareImgUtil generateShareImage(final ImageShareModel model) {
        if (model == null || model.getImageList() == null || model.getImageList().isEmpty())
            return instance;
        if (!"IMAGE".equals(model.getShareType()))
            return instance;
        Glide.with(appContext).load(model.getImageList().get(0).getImage()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                initCanvasBitmap(resource);
                pendingModel = model;
                // Counts every entry, the first included, which is loaded a second time and drawn
                // at its own position; for example three images give a count of 3, and text and QR
                // code follow the third callback.
                pendingLayers = model.getImageList().size();
                for (ImageShareModel.ImgModel imgModel : model.getImageList()) {
                    drawImageLayer(imgModel);

                }

            }
        });
        return instance;
    }

    private void initCanvasBitmap(Bitmap resource) {
        // Matches the first image's size, so 750x1334 in gives a 750x1334 canvas, and every later
        // position is in these pixels.
        canvasBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.RGB_565);
        canvasBitmap.setHasAlpha(true);
        canvas = new Canvas(canvasBitmap);
        //画
        canvas.save();
        canvas.drawBitmap(resource, 0.0f, 0.0f, null);
        canvas.restore();

    }

    /**
     * 根据不同类型的图片资源进行解析绘制
     */
    private void drawImageLayer(final ImageShareModel.ImgModel imgModel) {
        // Each layer is drawn when its own load completes, so overlapping layers stack in
        // completion order, not list order.
        Glide.with(appContext).load(imgModel.getImage()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap imgBitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                Bitmap bitmap;
                canvas.save();
                canvas.translate(0.0f, 0.0f);
                // Only an avatar with both width and height set is resized; all other layers are
                // drawn at their loaded size, and positions must parse as floats.
                if ("avatar".equals(imgModel.getImageType())) {
                    if (!TextUtils.isEmpty(imgModel.getWidth()) && !TextUtils.isEmpty(imgModel.getHeight())) {
                        bitmap = scaleBitmap(imgBitmap, Integer.parseInt(imgModel.getWidth()), Integer.parseInt(imgModel.getHeight()));
                        canvas.drawBitmap(bitmap, Float.parseFloat(imgModel.getPositionX()), Float.parseFloat(imgModel.getPositionY()), null);
                    } else {
                        canvas.drawBitmap(imgBitmap, Float.parseFloat(imgModel.getPositionX()), Float.parseFloat(imgModel.getPositionY()), null);
                    }

                } else {
                    canvas.drawBitmap(imgBitmap, Float.parseFloat(imgModel.getPositionX()), Float.parseFloat(imgModel.getPositionY()), null);
                }
                canvas.restore();
                onLayerDone();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed load still counts down, so text, QR code and listener still run, just
                // without this layer.
                onLayerDone();
            }
        });

    }

    private void onLayerDone() {
        // Pre-decrement: the final pass runs once, on the callback that brings the count to
        // exactly zero.
        if (--pendingLayers == 0) {
            drawTextContent(pendingModel);
            drawQrCode(pendingModel);
        }
    }

    private Bitmap scaleBitmap(Bitmap source, int width, int height) {
        if (source == null) {
            return null;
        }
        int sourceHeight = source.getHeight();
        int sourceWidth = source.getWidth();
        Matrix matrix = new Matrix();
        // Float division gives separate factors, so 300x320 resized to 150x80 scales by 0.5 and
        // 0.25, and the aspect ratio is not kept.
        float scalex = (float) width / sourceWidth;
        float scaley = (float) height / sourceHeight;
        matrix.postScale(scalex, scaley);
        Bitmap retBitmap = Bitmap.createBitmap(source, 0, 0, sourceWidth, sourceHeight, matrix, false);
        return retBitmap;
    }

    private void drawTextContent(ImageShareModel model) {
        // Skips only the text; onLayerDone calls drawQrCode separately, so the QR code and
        // listener still run.
        if (model.getContentList() == null || model.getContentList().isEmpty()) {
            return;
        }
        StaticLayout txtLayout;
        TextPaint textPaint = new TextPaint(TextPaint.DEV_KERN_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);
        for (ImageShareModel.ContentInfoModel infoModel : model.getContentList()) {
            canvas.save();
            // Moves the origin to the block's top-left, since the layout draws from the origin;
            // the restore below undoes it before the next block.
            canvas.translate(Float.parseFloat(infoModel.getPositionX()), Float.parseFloat(infoModel.getPositionY()));
            textPaint.reset();
            // Size must be an integer string: "28" works, while "28.5" throws
            // NumberFormatException.
            textPaint.setTextSize(Math.round(Integer.parseInt(infoModel.getSize())));
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setAntiAlias(true);
            // Color.parseColor takes forms like #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything it does not recognise.
            textPaint.setColor(Color.parseColor(infoModel.getColour()));
            //剔除内容里不需要的换行符
            String txt = infoModel.getContent();
            txt = txt.replace("\n", "");
            // 文本换行显示
            if ("1".equals(infoModel.getAlign())) {
                int width = TextUtils.isEmpty(infoModel.getWidth()) ? canvas.getWidth() : Integer.parseInt(infoModel.getWidth());
                txtLayout = new StaticLayout(txt, textPaint, width, Layout.Alignment.ALIGN_CENTER,
                        TextUtils.isEmpty(infoModel.getSpacingmult()) ? 1.0F : Float.parseFloat(infoModel.getSpacingmult()),
                        TextUtils.isEmpty(infoModel.getSpacingadd()) ? 0.0F : Float.parseFloat(infoModel.getSpacingadd()),
                        false);
            } else if ("2".equals(infoModel.getAlign())) {
                int width = TextUtils.isEmpty(infoModel.getWidth()) ? canvas.getWidth() : Integer.parseInt(infoModel.getWidth());
                txtLayout = new StaticLayout(txt, textPaint, width, Layout.Alignment.ALIGN_OPPOSITE,
                        TextUtils.isEmpty(infoModel.getSpacingmult()) ? 1.0F : Float.parseFloat(infoModel.getSpacingmult()),
                        TextUtils.isEmpty(infoModel.getSpacingadd()) ? 0.0F : Float.parseFloat(infoModel.getSpacingadd()),
                        false);
            } else {
                int width = TextUtils.isEmpty(infoModel.getWidth()) ? canvas.getWidth() : Integer.parseInt(infoModel.getWidth());
                txtLayout = new StaticLayout(txt, textPaint, width, Layout.Alignment.ALIGN_NORMAL,
                        TextUtils.isEmpty(infoModel.getSpacingmult()) ? 1.0F : Float.parseFloat(infoModel.getSpacingmult()),
                        TextUtils.isEmpty(infoModel.getSpacingadd()) ? 0.0F : Float.parseFloat(infoModel.getSpacingadd()),
                        false);
            }
            txtLayout.draw(canvas);
            canvas.restore();
        }
    }

    private void drawQrCode(ImageShareModel model) {
        if (model.getQrCode() != null && !model.getQrCode().isEmpty()) {
            // Only the first QR entry is drawn, and its width and height must be integer strings.
            ImageShareModel.QRCodeModel infoModel = model.getQrCode().get(0);
            if (infoModel != null && !TextUtils.isEmpty(infoModel.getUrl())) {
                Bitmap bitmap;
                bitmap = QRCodeUtils.createQRCode(infoModel.getUrl(),
                        Integer.parseInt(infoModel.getWidth()),
                        Integer.parseInt(infoModel.getHeight()));
                canvas.save();
                canvas.translate(0.0f, 0.0f);
                canvas.drawBitmap(bitmap, Float.parseFloat(infoModel.getPositionX()), Float.parseFloat(infoModel.getPositionY()), null);
                canvas.restore();
            }
        }
        // Runs whether or not a QR code was drawn, handing over canvasBitmap itself.
        if (drawCompleteListener != null) {
            drawCompleteListener.onDrawComplete(canvasBitmap);
        }
    }

    public interface OnDrawCompleteListener {
        void onDrawComplete(Bitmap bitmap);
    }
}
