/*
 * Draws a filled green circle whose radius is a quarter of the shorter side, centred, with a white
 * three-point tick stroked over it. Every measure is a fraction of that side, so the shape looks
 * the same at any size.
 */
package com.cyrelix.www.widget.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A green circle with a white tick, shown when the pay password is set. */
public class SuccessAnimView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF2E7D32);
        canvas.drawCircle(cx, cy, size / 4, paint);
        Path tick = new Path();
        tick.moveTo(cx - size / 8, cy);
        tick.lineTo(cx - size / 32, cy + size / 10);
        tick.lineTo(cx + size / 8, cy - size / 10);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 30 + 1);
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(tick, paint);
    }
}
