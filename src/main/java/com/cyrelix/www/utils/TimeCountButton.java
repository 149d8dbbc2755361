package com.cyrelix.www.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "get SMS code" button's countdown: once started the button is disabled and shows the seconds left
 * ("59秒后重新获取"); when the time is up, or onFinish() is called because the code could not be sent, it is
 * enabled again with its own text back.
 */
public class TimeCountButton extends CountDownTimer {

    private TextView button;
    private CharSequence buttonText;

    /**
     * @param millisInFuture    the whole countdown, e.g. 60000
     * @param countDownInterval the tick, e.g. 1000
     */
    public TimeCountButton(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /** The button that the countdown disables and labels; its current text comes back at the end. */
    public void setButton(TextView button) {
        this.button = button;
        this.buttonText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (button != null) {
            button.setEnabled(false);
            button.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
        }
    }

    @Override
    public void onFinish() {
        cancel();
        if (button != null) {
            button.setEnabled(true);
            button.setText(buttonText);
        }
    }
}
