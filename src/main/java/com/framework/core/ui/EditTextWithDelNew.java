package com.framework.core.ui;

import android.content.Context;
import android.util.AttributeSet;

/** The newer screens' input with a clear icon; behaves as EditTextWithDel. */
public class EditTextWithDelNew extends EditTextWithDel {

    public EditTextWithDelNew(Context context) {
        super(context);
    }

    public EditTextWithDelNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
