/*
 * Builds a 4 by 3 grid of TextView keys from KEYS in code and forwards each tap to a single
 * listener with the key's index and label.
 */
package com.cyrelix.www.widget.pwd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The number pad of the pay-password dialog: keys 0 to 8 are "1" to "9", key 9 is blank, key 10
 * is "0" and key 11 deletes. A tap reports the key's index and text.
 */
public class Keyboard extends LinearLayout {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    public interface OnClickKeyboardListener {
        void onKeyClick(int key, String value);
    }

    private OnClickKeyboardListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            for (int column = 0; column < 3; column++) {
                // Row-major index into KEYS: row 3, column 1 gives 10, the "0" key.
                final int key = row * 3 + column;
                TextView button = new TextView(context);
                button.setText(KEYS[key]);
                button.setTextSize(22);
                button.setTextColor(Color.BLACK);
                button.setGravity(Gravity.CENTER);
                // The blank key and the delete key get a grey background; the digits stay white.
                button.setBackgroundColor(key == 9 || key == 11 ? 0xFFD6D6D6 : Color.WHITE);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps made before a listener is set are dropped; the blank key still
                        // reports index 9 with an empty label.
                        if (listener != null) {
                            listener.onKeyClick(key, KEYS[key]);
                        }
                    }
                });
                // Equal weights split each row into three, as the rows split the height into four;
                // the 1 px margins leave gaps between keys.
                LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                params.setMargins(1, 1, 1, 1);
                line.addView(button, params);
            }
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }
}
