package com.cyrelix.www.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.framework.core.utils.DensityUtils;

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
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.parseColor("#E6333333"));
        final PopupWindow popupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.addView(item(activity, "借款记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.onLoanRecordClick();
            }
        }));
        menu.addView(item(activity, "订单记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.onOrderRecordClick();
            }
        }));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    private static TextView item(FragmentActivity activity, String text, View.OnClickListener onClick) {
        TextView item = new TextView(activity);
        int padding = DensityUtils.dp2px(activity, 12);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.WHITE);
        item.setTextSize(14);
        item.setText(text);
        item.setOnClickListener(onClick);
        return item;
    }
}
