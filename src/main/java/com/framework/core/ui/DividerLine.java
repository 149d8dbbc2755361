/*
 * Item decoration that reserves one pixel under each item and paints a line into that gap between
 * consecutive attached children, inset by the list's padding plus the margins.
 */
package com.framework.core.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** 1 px horizontal lines between the items of a list, inset by the left and right margins. */
public class DividerLine extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private int marginLeft;
    private int marginRight;

    public DividerLine() {
        paint.setColor(0xFFE5E5E5);
    }

    public void setMarginLeft(int px) {
        marginLeft = px;
    }

    public void setMarginRight(int px) {
        marginRight = px;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the 1 px gap, though no line is drawn under the last attached child.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        // Each line starts at a child's bottom, the top of its reserved gap; with 5 children
        // attached, only 4 lines are drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            c.drawRect(left, top, right, top + 1, paint);
        }
    }
}
