/*
 * Adds pinch zoom on top of the image view's own scaling. On the first pinch, the current image
 * matrix is captured as the base and the view switches to the MATRIX scale type. After that, each
 * scale step posts a scale around the gesture's focus point. The zoom level is tracked in scale
 * and clamped between 1 and 4, and reaching 1 restores the base matrix exactly.
 */
package com.framework.core.ui.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** An image view that pinch zooms (1x to 4x) around the fingers. */
public class PhotoView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private final Matrix baseMatrix = new Matrix();
    private float scale = 1f;
    private ScaleGestureDetector detector;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the cumulative zoom. At scale 3.5 with a factor of 1.5, the target 5.25
                // becomes 4, so the factor actually applied is 4/3.5.
                float next = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                if (scale == 1f) {
                    // Resetting to the base matrix, rather than scaling down, removes any drift or
                    // offset left by earlier focus-centered steps.
                    matrix.set(baseMatrix);
                } else {
                    matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                }
                setImageMatrix(matrix);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                // Runs only while the scale type is not yet MATRIX, so later pinches build on the
                // current matrix.
                if (getScaleType() != ScaleType.MATRIX) {
                    baseMatrix.set(getImageMatrix());
                    matrix.set(baseMatrix);
                    setScaleType(ScaleType.MATRIX);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // The event is reported as consumed while a pinch is in progress and while zoomed above
        // 1x, so the view keeps receiving the gesture's events.
        return detector.isInProgress() || super.onTouchEvent(event) || scale > 1f;
    }
}
