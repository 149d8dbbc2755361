/*
 * An ImageView that moves itself vertically with setTranslationY as a finger drags it. A down
 * touch records the raw Y and the current translation, and each move adds the finger's travel to
 * that start. The move is applied only if the view's top stays at or below regionTop and, when
 * regionBottom is above 0, its bottom stays at or above regionBottom. On release, a touch that
 * never moved more than 10 px counts as a click.
 */
package com.cyrelix.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A floating image the user can drag up and down between a top and a bottom limit; a touch that
 * does not move is a click.
 */
public class DragView extends ImageView {
    private int regionTop;
    private int regionBottom;
    private float downRawY;
    private float startY;
    private boolean dragged;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragRectRegionTop(int top) {
        regionTop = top;
    }

    public void setDragRectRegionBottom(int bottom) {
        regionBottom = bottom;
    }

    /** Back to the place the layout gives it. */
    public void resetPosition() {
        setTranslationY(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used because the view itself moves, which would shift
                // coordinates measured against the view.
                downRawY = event.getRawY();
                startY = getTranslationY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downRawY;
                if (Math.abs(dy) > 10) {
                    dragged = true;
                }
                float translation = startY + dy;
                float top = getTop() + translation;
                // A move that would cross a limit is dropped, so the view stays where it last was,
                // which can be short of the limit. Example: regionTop 100, getTop() 120 and
                // translation -30 give a top of 90, so that move is ignored.
                if (top >= regionTop && (regionBottom <= 0 || top + getHeight() <= regionBottom)) {
                    setTranslationY(translation);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
