package com.framework.core.utils;

/** Watchers of form inputs, attached by the XMLBinding watcher adapters. */
public class EditTextFormat {

    /** Called with the new text of an input on every change. */
    public abstract static class EditTextFormatWatcher {
        public void onTextChanged(String text) {
        }
    }

    /** Called with the new state of a check box on every change. */
    public abstract static class CheckBoxCheckedWatcher {
        public void onCheckedChanged(boolean checked) {
        }
    }
}
