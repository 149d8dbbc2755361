/*
 * Image view that clips its drawing to the largest circle centred in its bounds, then lets the
 * normal image drawing run.
 */
package com.framework.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** An image view that shows its image clipped to a circle (avatars). */
public class AlaCircleImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public AlaCircleImageView(Context context) {
        super(context);
    }

    public AlaCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // Radius is half the shorter side: a 100 by 60 view gets radius 30 centred at (50, 30).
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Save and restore keep the clip from reaching later drawing on this canvas.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
