package com.framework.core.vm;

import android.databinding.ObservableBoolean;

/** Base of the screens' view models. */
public abstract class BaseVM implements ViewModel {

    /** Whether the screen's main content shows (the splash's countdown, for one). */
    public final ObservableBoolean visible = new ObservableBoolean(false);
}
