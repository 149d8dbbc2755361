package com.cyrelix.www.utils;

import android.widget.CheckBox;
import android.widget.EditText;

import java.util.List;

/**
 * Whether a form may be submitted: every edit text holds some text (spaces alone count as empty) and, when
 * checkBoxesToo is set, every check box (the agreements) is checked.
 */
public class InputCheck {

    public static boolean checkInputs(boolean checkBoxesToo, List<EditText> editTexts, List<CheckBox> checkBoxes) {
        if (editTexts != null) {
            for (EditText editText : editTexts) {
                if (editText.getText() == null || editText.getText().toString().trim().length() == 0) {
                    return false;
                }
            }
        }
        if (checkBoxesToo && checkBoxes != null) {
            for (CheckBox checkBox : checkBoxes) {
                if (!checkBox.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }
}
