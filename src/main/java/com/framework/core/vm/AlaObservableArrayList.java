package com.framework.core.vm;

import android.databinding.ObservableArrayList;

/** The observable list of a list screen's items, watched by its binding. */
public class AlaObservableArrayList<T> extends ObservableArrayList<T> {
}
