/*
 * Draws the selection line for a CommonNavigator. onPageSelected works out the line's rectangle
 * from the selected title's edges and requests a redraw, and onDraw fills that rectangle with a
 * solid colour or a two-colour gradient. The indicator fills the same frame as the title row, so
 * the title's left and right serve directly as x positions.
 */
package com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;

import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A rounded line at the bottom under the selected title: the title's width (mode 0) or its text's
 * width (mode 1), in one colour or a left-to-right gradient.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    /**
     * Any value other than MODE_WRAP_CONTENT draws the full title width.
     */
    private int mode;
    private float yOffset;
    /**
     * Defaults to 3 dp in pixels.
     */
    private float lineHeight;
    private float roundRadius;
    /**
     * One colour draws a solid line; two or more draw a gradient from the first colour to the
     * second, and the rest are ignored.
     */
    private int[] colors = {0xFFFEAE25};

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setStartInterpolator(Interpolator interpolator) {
    }

    public void setEndInterpolator(Interpolator interpolator) {
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setGradientColors(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
    }

    @Override
    public void onPageSelected(View title) {
        float left = title.getLeft();
        float right = title.getRight();
        // Wrap mode needs a TextView; any other title falls back to the full width.
        if (mode == MODE_WRAP_CONTENT && title instanceof android.widget.TextView) {
            android.widget.TextView text = (android.widget.TextView) title;
            float textWidth = text.getPaint().measureText(text.getText().toString());
            // Centres the text width within the title: left 100, width 120 and text width 80 give
            // a line from 120 to 200.
            left = title.getLeft() + (title.getWidth() - textWidth) / 2;
            right = left + textWidth;
        }
        // The line sits at the bottom, raised by yOffset: height 50, line height 6 and offset 0
        // give y from 44 to 50.
        lineRect.set(left, getHeight() - lineHeight - yOffset, right, getHeight() - yOffset);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a title with a real width has been selected.
        if (lineRect.width() <= 0) {
            return;
        }
        if (colors.length > 1) {
            // The gradient is rebuilt on every draw from the rectangle's current ends.
            paint.setShader(new LinearGradient(lineRect.left, 0, lineRect.right, 0, colors[0], colors[1], Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(colors[0]);
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
