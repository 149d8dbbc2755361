/*
 * Dismisses itself when a press lands outside the bounds of its window's decor view. Callers
 * observe the dismissal through the class's own DialogListener interface, which is adapted onto
 * the platform dismiss listener.
 */
package com.framework.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

/** A dialog that a touch outside its border dismisses, with a listener told of the dismissal. */
public class OutsideBorderDialog extends Dialog {

    public interface DialogListener {
        void onDismiss(DialogInterface dialog);
    }

    public OutsideBorderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setDialogListener(final DialogListener listener) {
        // Null clears the dismiss listener; otherwise every dismissal, whatever its cause, is
        // forwarded.
        setOnDismissListener(listener == null ? null : new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss(dialog);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View decor = getWindow() == null ? null : getWindow().getDecorView();
        // Only ACTION_DOWN counts. The coordinates are compared with the decor view's size, so a
        // point at x = -1 or past the width dismisses the dialog and consumes the event.
        if (decor != null && event.getAction() == MotionEvent.ACTION_DOWN
                && (event.getX() < 0 || event.getY() < 0 || event.getX() > decor.getWidth() || event.getY() > decor.getHeight())) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
