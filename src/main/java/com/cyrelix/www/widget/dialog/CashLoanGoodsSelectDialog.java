package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.cyrelix.www.main.model.CashGoodsModel;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.utils.DensityUtils;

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

    private CashLoanGoodsSelectDialog(FragmentActivity activity) {
        super(activity, R.style.BottomSelectDialog);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final LinearLayout rows;
        private List<CashGoodsModel> goodsList;
        private int selectedIndex;
        private CashGoodsModel selectedGoods;
        private OnGoodsDetailClickedListener onGoodsDetailClickedListener;
        private OnSelectedListener onSelectedListener;
        private OnSureClickedListener onSureClickedListener;
        private OnCloseClickedListener onCloseClickedListener;
        private OnCashGoodsDialogDismissListener onDismissListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
            rows = new LinearLayout(activity);
            rows.setOrientation(LinearLayout.VERTICAL);
        }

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
            selectedIndex = goodsList.indexOf(model);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                row.setBackgroundColor(row == goodsView ? Color.parseColor("#E3EEFF") : Color.TRANSPARENT);
            }
        }

        public CashLoanGoodsSelectDialog build() {
            final CashLoanGoodsSelectDialog dialog = new CashLoanGoodsSelectDialog(activity);
            LinearLayout card = DialogViews.card(activity);
            TextView close = DialogViews.text(activity, 20, Color.parseColor("#999999"));
            close.setGravity(Gravity.END);
            close.setText("×");
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onCloseClickedListener != null) {
                        onCloseClickedListener.onCloseClicked();
                    }
                }
            });
            card.addView(close);
            TextView title = DialogViews.title(activity);
            DialogViews.show(title, "选择商品");
            card.addView(title);
            rows.removeAllViews();
            for (int i = 0; goodsList != null && i < goodsList.size(); i++) {
                rows.addView(goodsRow(i, goodsList.get(i)));
            }
            card.addView(rows);
            LinearLayout buttons = DialogViews.buttonRow(activity);
            buttons.addView(DialogViews.button(activity, "确定", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onSureClickedListener != null && selectedGoods != null && selectedIndex >= 0) {
                        onSureClickedListener.onSureClicked(selectedIndex, selectedGoods);
                    }
                }
            }));
            card.addView(buttons);
            DialogViews.setCard(dialog, card);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (onDismissListener != null) {
                        onDismissListener.onDialogDismiss();
                    }
                }
            });
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(attributes);
            }
            return dialog;
        }

        private View goodsRow(final int position, final CashGoodsModel goods) {
            final LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DensityUtils.dp2px(activity, 10);
            row.setPadding(padding, padding, padding, padding);
            TextView name = DialogViews.text(activity, 14, Color.parseColor("#333333"));
            name.setGravity(Gravity.START);
            name.setText(goods.getGoodsName() + "  ¥" + AppUtils.formatAmount(goods.getSaleAmount()));
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView detail = DialogViews.text(activity, 13, DialogViews.PRIMARY);
            detail.setText("详情");
            detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onGoodsDetailClickedListener != null) {
                        onGoodsDetailClickedListener.onGoodsDetailClicked(goods);
                    }
                }
            });
            row.addView(detail);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectedListener != null) {
                        onSelectedListener.onSelected(position, goods, row);
                    }
                }
            });
            if (goods == selectedGoods || position == selectedIndex) {
                row.setBackgroundColor(Color.parseColor("#E3EEFF"));
            }
            return row;
        }
    }
}
