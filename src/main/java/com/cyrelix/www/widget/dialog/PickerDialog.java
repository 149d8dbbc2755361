/*
 * Builds a bottom dialog that lets the user pick one string from a list. Builder gathers the data,
 * the preselected index, the mode, the button texts and colours, cancelability and the listener,
 * and create wires them into a list with single-choice rows. Mode 0 needs a tap on the right
 * button to confirm the checked row; any other mode value hides that button and picks a row as
 * soon as it is tapped. A pick dismisses the dialog and reports the text and position, while the
 * left button, or back when cancelable, cancels the dialog and calls onCancel.
 */
package com.cyrelix.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrelix.www.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog that picks one text of a list. Mode 0: a tap marks a row and the right button
 * confirms it; mode 1: a tap on a row picks it at once. The left button cancels.
 */
public class PickerDialog extends Dialog {

    /**
     * onDataSelected follows dismiss, and onCancel follows cancel. A successful pick therefore
     * never triggers onCancel.
     */
    public interface OnDataSelectedListener {
        void onDataSelected(String data, int position);

        void onCancel();
    }

    private PickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private List<String> data = new ArrayList<>();
        /**
         * This defaults to 0, so unless it is set otherwise row 0 is checked when the list is not
         * empty.
         */
        private int selectedIndex;
        /**
         * Only 0 is treated specially; every other value behaves as the tap-to-pick mode.
         */
        private int mode;
        private String leftText;
        private String rightText;
        /**
         * These are boxed so that null means the layout's own colour is kept.
         */
        private Integer leftTextColor;
        private Integer rightTextColor;
        private boolean cancelable = true;
        private OnDataSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<String> data) {
            this.data = data;
            return this;
        }

        public Builder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setLeftButtonText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setLeftTextColor(int color) {
            this.leftTextColor = color;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setRightTextColor(int color) {
            this.rightTextColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public PickerDialog create() {
            final PickerDialog dialog = new PickerDialog(context);
            DialogViews.setCard(dialog, R.layout.dialog_picker);
            dialog.setCancelable(cancelable);
            final ListView list = dialog.findViewById(R.id.lv_data);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, data));
            // An index outside 0 to size minus 1 leaves nothing checked instead of throwing.
            if (selectedIndex >= 0 && selectedIndex < data.size()) {
                list.setItemChecked(selectedIndex, true);
            }
            button((TextView) dialog.findViewById(R.id.btn_left), leftText, leftTextColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calling cancel rather than dismiss is what runs the cancel listener set
                    // below, so onCancel reaches the caller.
                    dialog.cancel();
                }
            });
            TextView right = dialog.findViewById(R.id.btn_right);
            if (mode == 0) {
                button(right, rightText, rightTextColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When no row is checked, getCheckedItemPosition returns a negative
                        // position, which pick ignores, so the dialog stays open.
                        pick(dialog, list.getCheckedItemPosition());
                    }
                });
            } else {
                right.setVisibility(View.GONE);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        pick(dialog, position);
                    }
                });
            }
            // This runs for the left button and for a back press or outside touch when the dialog
            // is cancelable, but not for a pick, because pick uses dismiss.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
            // The window is placed at the bottom at full width and content height, which makes it
            // a bottom sheet.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * Out-of-range positions are ignored, so stray taps neither close the dialog nor call the
         * listener.
         */
        private void pick(PickerDialog dialog, int position) {
            if (position < 0 || position >= data.size()) {
                return;
            }
            dialog.dismiss();
            if (listener != null) {
                listener.onDataSelected(data.get(position), position);
            }
        }

        /**
         * A null text or colour keeps the layout's value, but the click handler is always set.
         */
        private void button(TextView button, String text, Integer color, View.OnClickListener onClick) {
            if (text != null) {
                button.setText(text);
            }
            if (color != null) {
                button.setTextColor(color);
            }
            button.setOnClickListener(onClick);
        }
    }
}
