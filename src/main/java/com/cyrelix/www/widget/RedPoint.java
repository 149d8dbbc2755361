/*
 * Fills the largest circle that fits the view, centred, in a fixed red; e.g. a 20 by 30 px view
 * gets a 10 px radius.
 */
package com.cyrelix.www.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A red dot telling of something unread.
 */
public class RedPoint extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RedPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF5546);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius follows the shorter side, so the dot stays round in a view that is not
        // square.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
