/*
 * Keeps the typed password in a StringBuilder and mirrors its length in six boxes built in code.
 * add, remove and clear are the only ways to change it, and the listener fires as the sixth
 * character arrives.
 */
package com.cyrelix.www.widget.pwd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes of a pay password typed on the Keyboard: each digit shows as a dot; the sixth one
 * reports the whole password.
 */
public class PayEditText extends LinearLayout {

    private static final int LENGTH = 6;

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputFinishedListener listener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            boxes[i].setTextColor(Color.BLACK);
            boxes[i].setBackgroundColor(0xFFEEEEEE);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(2, 2, 2, 2);
            addView(boxes[i], params);
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    public void add(String digit) {
        // Input beyond six characters is dropped.
        if (password.length() < LENGTH) {
            // The box at the current length is the next empty one: after two digits, box 2 gets
            // the dot.
            boxes[password.length()].setText("●");
            password.append(digit);
            // Fires only on the step that reaches six, so further add calls do not repeat it.
            if (password.length() == LENGTH && listener != null) {
                listener.onInputFinished(password.toString());
            }
        }
    }

    public void remove() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            // Deleting first makes the new length the index of the box to clear: going from 3
            // characters, box 2 empties.
            boxes[password.length()].setText("");
        }
    }

    public void clear() {
        // Resets the input without notifying the listener.
        password.setLength(0);
        for (TextView box : boxes) {
            box.setText("");
        }
    }
}
