package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framework.core.utils.DensityUtils;

/**
 * The plain views of the app's small dialogs, built in code: a white card holding a title, a message and
 * a row of buttons (the primary one filled, the others grey).
 */
public final class DialogViews {

    public static final int PRIMARY = Color.parseColor("#3D8BFF");

    private DialogViews() {
    }

    /** Puts the card into the dialog, with no window title and no frame around it. */
    public static void setCard(Dialog dialog, View card) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(card);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static LinearLayout card(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dp2px(context, 20);
        card.setPadding(padding, padding, padding, padding);
        card.setMinimumWidth(DensityUtils.dp2px(context, 280));
        card.setBackground(rounded(Color.WHITE, DensityUtils.dp2px(context, 8)));
        return card;
    }

    /** A bold centred title; hidden while it has no text. */
    public static TextView title(Context context) {
        TextView title = text(context, 17, Color.parseColor("#333333"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setVisibility(View.GONE);
        return title;
    }

    public static TextView message(Context context) {
        TextView message = text(context, 14, Color.parseColor("#666666"));
        message.setPadding(0, DensityUtils.dp2px(context, 12), 0, DensityUtils.dp2px(context, 16));
        return message;
    }

    public static TextView text(Context context, int sizeSp, int color) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(sizeSp);
        text.setTextColor(color);
        return text;
    }

    public static LinearLayout buttonRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    /** A button that shares its row equally with the others. */
    public static TextView button(Context context, String label, boolean primary, View.OnClickListener onClick) {
        TextView button = text(context, 15, primary ? Color.WHITE : Color.parseColor("#333333"));
        int padding = DensityUtils.dp2px(context, 10);
        button.setPadding(padding, padding, padding, padding);
        button.setBackground(rounded(primary ? PRIMARY : Color.parseColor("#EEEEEE"), DensityUtils.dp2px(context, 4)));
        button.setText(label);
        button.setOnClickListener(onClick);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params.leftMargin = params.rightMargin = DensityUtils.dp2px(context, 4);
        button.setLayoutParams(params);
        return button;
    }

    /** Shows the text, or hides the view when there is none. */
    public static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static GradientDrawable rounded(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
