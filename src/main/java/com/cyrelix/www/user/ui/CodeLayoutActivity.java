package com.cyrelix.www.user.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.www.R;
import com.framework.core.config.AlaActivity;

/**
 * Base of the user screens that build their views in code, without a layout: texts, tappable rows and input
 * fields added to a LinearLayout.
 */
abstract class CodeLayoutActivity extends AlaActivity {

    /** A text added to the layout; tapped, it calls the listener (null: a plain label). */
    TextView addText(LinearLayout layout, String label, View.OnClickListener click) {
        TextView text = new TextView(this);
        text.setText(label);
        if (click != null) {
            text.setOnClickListener(click);
        }
        layout.addView(text);
        return text;
    }

    /** A tappable text with the padding of a list row. */
    TextView addRow(LinearLayout layout, String label, View.OnClickListener click) {
        TextView row = addText(layout, label, click);
        int padding = getResources().getDimensionPixelSize(R.dimen.x28);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    /** An input field added to the layout, with its hint and input type. */
    EditText addEdit(LinearLayout layout, String hint, int inputType) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        edit.setInputType(inputType);
        layout.addView(edit);
        return edit;
    }
}
