/*
 * A dialog that lists a loan's agreements as tappable rows inside a card layout set up by
 * DialogViews. setAgreements rebuilds the rows from a list, and each row keeps its own index. A
 * tap dismisses the dialog first and then calls the listener with that index and its item. The
 * listener is read at tap time, so it can be set before or after the rows are built.
 */
package com.cyrelix.www.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.model.AgreementModel;
import com.cyrelix.www.widget.dialog.DialogViews;

import java.util.List;

/**
 * The agreements of a cash loan: a title and one row per agreement ("《name》"); a tap on a row closes the
 * dialog and hands its position and agreement to the listener, which opens it.
 */
public class CashAgreementDialog extends Dialog {

    public interface OnAgreementItemClickListener {
        void onItemClick(int position, AgreementModel agreement);
    }

    private final TextView titleView;
    private final LinearLayout rows;
    private OnAgreementItemClickListener listener;

    public CashAgreementDialog(Context context) {
        super(context);
        DialogViews.setCard(this, R.layout.dialog_cash_agreement);
        titleView = findViewById(R.id.tv_title);
        rows = findViewById(R.id.ll_rows);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Overrides Dialog.setTitle, so the title goes into the layout's own title view through
     * DialogViews.show instead of into the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        DialogViews.show(titleView, title);
    }

    public void setAgreements(final List<AgreementModel> agreements) {
        // Clearing first makes a repeated call replace the rows rather than add to them.
        rows.removeAllViews();
        for (int i = 0; i < agreements.size(); i++) {
            // Copied into a final local, so each click listener keeps the index of its own row.
            final int position = i;
            // Inflated with the container as parent but not attached, so the item's layout params
            // take effect; addView below attaches it.
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.dialog_cash_agreement_item, rows, false);
            row.setText("《" + agreements.get(i).getName() + "》");
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(position, agreements.get(position));
                    }
                }
            });
            rows.addView(row);
        }
    }

    public void setOnAgreementItemClickListener(OnAgreementItemClickListener listener) {
        this.listener = listener;
    }
}
