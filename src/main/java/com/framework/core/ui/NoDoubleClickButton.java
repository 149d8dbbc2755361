/*
 * Wraps whatever click listener is set in a gate that drops clicks arriving less than MIN_INTERVAL
 * ms after the last accepted one. Time is measured on the elapsed-realtime clock, so changes to
 * the wall clock do not affect it.
 */
package com.framework.core.ui;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

/** A button that ignores a click coming within 800 ms of the previous one. */
public class NoDoubleClickButton extends AppCompatButton {

    private static final long MIN_INTERVAL = 800;
    private long lastClick;

    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // A lastClick of 0 means no click has been accepted yet. Dropped clicks do not
                // move lastClick: after a click accepted at 1000 ms, one at 1500 is dropped and
                // one at 1900 passes.
                if (lastClick != 0 && now - lastClick < MIN_INTERVAL) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
