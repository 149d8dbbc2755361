/*
 * Inflates the menu layout into a wrap-content PopupWindow shown below the anchor view, and wires
 * each of its two entries to dismiss the popup before calling the matching listener method.
 */
package com.cyrelix.www.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyrelix.www.R;

/**
 * The cash loan page's bubble menu under its "more" button: "借款记录" (loan records) and "订单记录"
 * (order records); a tap closes the bubble and calls the listener back.
 */
public class BubblePopUtils {

    public interface OnBubblePopClickListener {
        void onLoanRecordClick();

        void onOrderRecordClick();
    }

    public static void show(FragmentActivity activity, View anchor, final OnBubblePopClickListener listener) {
        View menu = LayoutInflater.from(activity).inflate(R.layout.pop_bubble_menu, null);
        // The final true makes the popup focusable, so it takes key events such as back and closes
        // on them.
        final PopupWindow popupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.findViewById(R.id.tv_loan_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The listener is used with no null check, so every caller must pass one.
                listener.onLoanRecordClick();
            }
        });
        menu.findViewById(R.id.tv_order_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.onOrderRecordClick();
            }
        });
        // A transparent background keeps the layout's own bubble look while giving the window the
        // background that dismissal on an outside touch relies on.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The popup opens aligned to the anchor's bottom-left corner; the platform may shift it if
        // it would run off the screen.
        popupWindow.showAsDropDown(anchor);
    }
}
