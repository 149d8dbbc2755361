/*
 * Keeps a clear icon in the right compound slot while the input has focus and holds text, and
 * clears the text when a finger lifts over that icon. A private focus listener and a text watcher,
 * both installed in init, call updateDeleteIcon, which recomputes the icon's visibility from the
 * current focus and length. The view-level focus listener belongs to this class, so a listener
 * passed to setOnFocusChangeListener is stored and called after the icon update instead of
 * replacing the internal one.
 */
package com.framework.core.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** An input that shows a clear icon at its right end while it has focus and text; a tap clears it. */
public class EditTextWithDel extends AppCompatEditText {

    private Drawable deleteIcon;
    private OnFocusChangeListener externalFocusListener;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The icon is sized to 18 dp, so at density 2.0 it is 36 x 36 px. setBounds is required
        // because setCompoundDrawables, unlike the intrinsic-bounds variant, draws with the bounds
        // already set on the drawable.
        deleteIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        deleteIcon.setBounds(0, 0, size, size);
        // Goes through super so that the override below does not store the internal listener as
        // the external one.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateDeleteIcon();
                if (externalFocusListener != null) {
                    externalFocusListener.onFocusChange(v, hasFocus);
                }
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state: with no focus yet, the right slot is cleared.
        updateDeleteIcon();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        externalFocusListener = listener;
    }

    private void updateDeleteIcon() {
        boolean show = deleteIcon != null && hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom slots are passed back unchanged, so drawables set from a layout
        // survive every update.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the rightmost strip, one icon wide and inside the right padding, counts as a hit.
        // For a 300 px wide view with 10 px padding and a 36 px icon, an x above 254 clears the
        // text. It fires only while the icon is shown, and consuming the event keeps the field
        // from moving the cursor there.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - deleteIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
