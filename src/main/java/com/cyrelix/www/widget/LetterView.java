/*
 * Draws the 27 index characters in equal horizontal bands filling the view's height, and maps each
 * touch's y to one of those bands. onDraw and onTouchEvent divide the height by the same array
 * length, so a touch always lands on the letter drawn there. touchedIndex remembers the last band
 * reported, so a slide within one band fires once. It is reset on release or cancel, so touching
 * the same letter again reports it anew.
 */
package com.cyrelix.www.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside the brand list: "#" then A to Z from top to bottom. Touching or sliding over a
 * letter hands its position and character to the listener, once per letter reached.
 */
public class LetterView extends View {

    private static final char[] LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterOnClickListener listener;
    private int touchedIndex = -1;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListener(LetterOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Each baseline sits half a text size below its cell's centre, which roughly centres
            // the glyph; e.g. a 540 px view gives 20 px cells, so with 36 px text letter 0 is
            // drawn at y = 28.
            canvas.drawText(String.valueOf(LETTERS[i]), getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            return true;
        }
        // Band from the touch's y: at y = 100 in a 540 px view, 100 * 27 / 540 = 5, the letter
        // 'E'. A touch well above or below the view gives an index outside 0..26, which the next
        // check drops. A zero height yields -1 rather than dividing by zero.
        int index = getHeight() <= 0 ? -1 : (int) (event.getY() * LETTERS.length / getHeight());
        if (index >= 0 && index < LETTERS.length && index != touchedIndex) {
            touchedIndex = index;
            if (listener != null) {
                listener.onLetterClick(index, LETTERS[index]);
            }
        }
        return true;
    }

    public interface LetterOnClickListener {
        void onLetterClick(int position, char onClickChar);
    }
}
