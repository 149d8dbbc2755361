package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * The app's small dialogs show a layout (res/layout/dialog_*: a white card holding a title, a message and a
 * row of buttons, the primary one filled) with no window title and no frame around it.
 */
public final class DialogViews {

    public static final int PRIMARY = Color.parseColor("#3D8BFF");

    private DialogViews() {
    }

    /** Puts the card layout into the dialog, with no window title and no frame around it. */
    public static void setCard(Dialog dialog, int layoutId) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Shows the text, or hides the view when there is none. */
    public static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
