package com.cyrelix.www.utils;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * A count-down that ticks every interval until the time is up; subclasses show each tick, formatted
 * as hours, minutes and seconds left.
 */
public abstract class TimerCountDownUtils extends CountDownTimer {

    public TimerCountDownUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /** The time left as text, e.g. 3723000 ms gives "01:02:03". */
    public String formatTime(long ms) {
        return formatCountdown(ms, true);
    }

    /** The time left (in milliseconds when millisLevel, else in seconds) as "HH:mm:ss". */
    public String formatCountdown(long time, boolean millisLevel) {
        long seconds = millisLevel ? time / 1000L : time;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Nothing more to do when the time is up; subclasses show it. */
    @Override
    public void onFinish() {
    }
}
