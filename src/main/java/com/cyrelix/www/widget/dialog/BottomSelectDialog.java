/*
 * Builds a bottom sheet for choosing a payment card through a Builder. Its setters record the
 * cards, the title (default 选择付款方式), the subtitle and the listener. create() inflates the layout
 * and fills both title lines through DialogViews. It adds one inflated row per card and pins the
 * window to the bottom at full width, with its own animation. A row's click closes the sheet and
 * passes the row's index and card to the listener. create() does not show the dialog.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.user.model.BankCardModel;

import java.util.List;

/**
 * A sheet from the bottom to pick how to pay: the title, a subtitle (e.g. the amount) and one row per bank
 * card ("招商银行(1234)"; an entry without a card number, such as the balance, shows its name alone). A
 * tap closes the sheet and hands the row's position and card to the listener.
 */
public class BottomSelectDialog extends Dialog {

    public interface OnSelectedListener {
        void onSelected(int position, BankCardModel bankCard);
    }

    /**
     * Private, so instances are made only through Builder.create.
     */
    private BottomSelectDialog(Activity activity) {
        super(activity, R.style.BottomSelectDialog);
    }

    public static class Builder {
        private final Activity activity;
        private List<BankCardModel> cards;
        private String title = "选择付款方式";
        private String subtitle;
        private OnSelectedListener onSelectedListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCards(List<BankCardModel> cards) {
            this.cards = cards;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setOnSelectedListener(OnSelectedListener onSelectedListener) {
            this.onSelectedListener = onSelectedListener;
            return this;
        }

        public BottomSelectDialog create() {
            final BottomSelectDialog dialog = new BottomSelectDialog(activity);
            // The layout is set first, since the findViewById calls below need its views to exist.
            DialogViews.setCard(dialog, R.layout.dialog_bottom_select);
            DialogViews.show((TextView) dialog.findViewById(R.id.tv_title), title);
            DialogViews.show((TextView) dialog.findViewById(R.id.tv_subtitle), subtitle);
            LinearLayout card = dialog.findViewById(R.id.ll_rows);
            // A null card list leaves the sheet with a title but no rows.
            for (int i = 0; cards != null && i < cards.size(); i++) {
                final int position = i;
                final BankCardModel bankCard = cards.get(i);
                TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_select_item, card, false);
                String number = bankCard.getCardNumber();
                // Shows the last four digits in brackets, e.g. a card number ending 5678 gives
                // 招商银行(5678). A null number, or one shorter than four characters, shows the bank
                // name alone.
                row.setText(number == null || number.length() < 4 ? bankCard.getBankName()
                        : bankCard.getBankName() + "(" + number.substring(number.length() - 4) + ")");
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet is dismissed before the callback, so the listener can act, for
                        // example open another dialog, with this one already closing.
                        dialog.dismiss();
                        if (onSelectedListener != null) {
                            onSelectedListener.onSelected(position, bankCard);
                        }
                    }
                });
                card.addView(row);
            }
            // getWindow may return null, so it is checked. Gravity and width are written back
            // through setAttributes, because changing the returned attributes alone does not apply
            // them.
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(attributes);
                dialog.getWindow().setWindowAnimations(R.style.Animation_BottomSelect);
            }
            return dialog;
        }
    }
}
