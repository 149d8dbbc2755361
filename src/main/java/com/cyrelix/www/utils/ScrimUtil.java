package com.cyrelix.www.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;

/**
 * A scrim behind a header: the base colour fading out from the given edge, with an eased (cubic) alpha
 * over numStops colour stops so that the fade shows no band.
 */
public class ScrimUtil {

    public static Drawable makeScrimDrawable(int baseColor, int numStops, int gravity) {
        numStops = Math.max(numStops, 2);
        final int[] stopColors = new int[numStops];
        int alpha = Color.alpha(baseColor);
        for (int i = 0; i < numStops; i++) {
            double opacity = Math.pow(1 - i / (double) (numStops - 1), 3);
            stopColors[i] = Color.argb((int) (alpha * opacity), Color.red(baseColor), Color.green(baseColor),
                    Color.blue(baseColor));
        }
        final int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        final int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        PaintDrawable drawable = new PaintDrawable();
        drawable.setShape(new RectShape());
        drawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // From the gravity edge (full colour) to the opposite edge (clear).
                float x0 = horizontal == Gravity.LEFT ? 0 : horizontal == Gravity.RIGHT ? width : 0;
                float x1 = horizontal == Gravity.LEFT ? width : horizontal == Gravity.RIGHT ? 0 : 0;
                float y0 = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? height : 0;
                float y1 = vertical == Gravity.TOP ? height : vertical == Gravity.BOTTOM ? 0 : 0;
                return new LinearGradient(x0, y0, x1, y1, stopColors, null, Shader.TileMode.CLAMP);
            }
        });
        return drawable;
    }
}
