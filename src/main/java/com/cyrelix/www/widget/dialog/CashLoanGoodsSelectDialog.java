/*
 * Builds a bottom sheet of cash-loan goods through a Builder that holds both the setup and the
 * current choice. build() inflates the sheet, reconciles selectedGoods with selectedIndex, and
 * adds one row per goods with the chosen row tinted. It also wires close, confirm and dismiss. A
 * row tap only reports to the selected listener; the choice changes only when that listener calls
 * updateSelectedView. That call must come after build(), because it reads the rows container that
 * build() sets. Confirm closes the sheet and reports the choice if there is one.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.model.CashGoodsModel;
import com.cyrelix.www.utils.AppUtils;

import java.util.List;

/**
 * The goods that go with a cash loan, as a sheet: one row per goods (name and price, "详情" opens it). A
 * tap on a row tells the selected listener, which marks it with updateSelectedView; "确定" closes the sheet
 * and hands the marked goods to the sure listener; "×" closes it without a choice.
 */
public class CashLoanGoodsSelectDialog extends Dialog {

    public interface OnGoodsDetailClickedListener {
        void onGoodsDetailClicked(CashGoodsModel model);
    }

    public interface OnSelectedListener {
        void onSelected(int position, CashGoodsModel model, View goodsView);
    }

    public interface OnSureClickedListener {
        void onSureClicked(int position, CashGoodsModel model);
    }

    public interface OnCloseClickedListener {
        void onCloseClicked();
    }

    public interface OnCashGoodsDialogDismissListener {
        void onDialogDismiss();
    }

    /**
     * Private, so sheets are made only through Builder.build.
     */
    private CashLoanGoodsSelectDialog(FragmentActivity activity) {
        super(activity, R.style.BottomSelectDialog);
    }

    public static class Builder {
        private final FragmentActivity activity;
        /**
         * The container of goods rows; set by build() and null until then.
         */
        private LinearLayout rows;
        private List<CashGoodsModel> goodsList;
        /**
         * Position of the chosen goods in goodsList. build() and updateSelectedView keep it in
         * step with selectedGoods, and -1 means no reportable choice.
         */
        private int selectedIndex;
        private CashGoodsModel selectedGoods;
        private OnGoodsDetailClickedListener onGoodsDetailClickedListener;
        private OnSelectedListener onSelectedListener;
        private OnSureClickedListener onSureClickedListener;
        private OnCloseClickedListener onCloseClickedListener;
        private OnCashGoodsDialogDismissListener onDismissListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * The index is stored as given; build() checks it against the list's size before using it.
         */
        public void setGoodsList(List<CashGoodsModel> goodsList, int selectedIndex) {
            this.goodsList = goodsList;
            this.selectedIndex = selectedIndex;
        }

        public void setSelectedGoods(CashGoodsModel selectedGoods) {
            this.selectedGoods = selectedGoods;
        }

        public void setOnGoodsDetailClickedListener(OnGoodsDetailClickedListener listener) {
            this.onGoodsDetailClickedListener = listener;
        }

        public void setOnSelectedListener(OnSelectedListener listener) {
            this.onSelectedListener = listener;
        }

        public void setOnSureClickedListener(OnSureClickedListener listener) {
            this.onSureClickedListener = listener;
        }

        public void setOnCloseClickedListener(OnCloseClickedListener listener) {
            this.onCloseClickedListener = listener;
        }

        public void setOnDismissListener(OnCashGoodsDialogDismissListener listener) {
            this.onDismissListener = listener;
        }

        /** Marks the goods of that row as the choice "确定" will hand on. */
        public void updateSelectedView(View goodsView, CashGoodsModel model) {
            selectedGoods = model;
            // indexOf compares with equals. A model that is not in the list sets the index to -1,
            // and then the confirm button reports nothing.
            selectedIndex = goodsList.indexOf(model);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // Only the tapped row is tinted and every other row is cleared, so at most one row
                // shows as chosen. A view that is none of the rows clears them all.
                row.setBackgroundColor(row == goodsView ? Color.parseColor("#E3EEFF") : Color.TRANSPARENT);
            }
        }

        public CashLoanGoodsSelectDialog build() {
            final CashLoanGoodsSelectDialog dialog = new CashLoanGoodsSelectDialog(activity);
            DialogViews.setCard(dialog, R.layout.dialog_cash_loan_goods_select);
            rows = dialog.findViewById(R.id.ll_rows);
            dialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onCloseClickedListener != null) {
                        onCloseClickedListener.onCloseClicked();
                    }
                }
            });
            if (goodsList != null) {
                // Goods found in the list take priority over the index: with goods [A, B, C],
                // index 0 and selected goods C, the index becomes 2. If the goods are unset or not
                // in the list, a valid index picks its goods. Otherwise both stay as they were.
                int goodsIndex = selectedGoods != null ? goodsList.indexOf(selectedGoods) : -1;
                if (goodsIndex >= 0) {
                    selectedIndex = goodsIndex;
                } else if (selectedIndex >= 0 && selectedIndex < goodsList.size()) {
                    selectedGoods = goodsList.get(selectedIndex);
                }
            }
            // Rows are built after the reconciliation so that goodsRow tints the row at the final
            // selectedIndex.
            for (int i = 0; goodsList != null && i < goodsList.size(); i++) {
                rows.addView(goodsRow(i, goodsList.get(i)));
            }
            dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The sheet closes in any case, but the sure listener hears only of a choice
                    // that has both goods and a valid index.
                    if (onSureClickedListener != null && selectedGoods != null && selectedIndex >= 0) {
                        onSureClickedListener.onSureClicked(selectedIndex, selectedGoods);
                    }
                }
            });
            // Forwards every dismissal of the sheet, whether from close, confirm or any other
            // closing, to the dismiss listener.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (onDismissListener != null) {
                        onDismissListener.onDialogDismiss();
                    }
                }
            });
            // getWindow may return null, so it is checked. The attributes pin the sheet to the
            // bottom edge at full screen width.
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(attributes);
            }
            return dialog;
        }

        private View goodsRow(final int position, final CashGoodsModel goods) {
            // Inflating with rows as parent but without attaching gives the row layout params that
            // fit the container; build() adds the row itself.
            final View row = LayoutInflater.from(activity).inflate(R.layout.dialog_cash_loan_goods_select_item, rows, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(goods.getGoodsName() + "  ¥" + AppUtils.formatAmount(goods.getSaleAmount()));
            row.findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onGoodsDetailClickedListener != null) {
                        onGoodsDetailClickedListener.onGoodsDetailClicked(goods);
                    }
                }
            });
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectedListener != null) {
                        // The row view is passed on so the listener can hand it back to
                        // updateSelectedView, which tints it.
                        onSelectedListener.onSelected(position, goods, row);
                    }
                }
            });
            // Tints only the initial choice; later changes are drawn by updateSelectedView.
            if (position == selectedIndex) {
                row.setBackgroundColor(Color.parseColor("#E3EEFF"));
            }
            return row;
        }
    }
}
