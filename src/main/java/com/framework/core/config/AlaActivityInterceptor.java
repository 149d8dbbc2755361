/*
 * Keeps the listeners of one activity and calls each one's onResume, in the order added, whenever
 * AlaActivity resumes; null and repeated listeners are skipped.
 */
package com.framework.core.config;

import java.util.ArrayList;
import java.util.List;

/** Hands an activity's lifecycle on to the listeners registered with it. */
public class AlaActivityInterceptor {

    public interface ILeftCycleListener {
        void onResume();
    }

    private final List<ILeftCycleListener> listeners = new ArrayList<>();

    public void addLifeCycleListener(ILeftCycleListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void onResume() {
        // Loops over a copy, so a listener that registers another during onResume does not break
        // the loop.
        for (ILeftCycleListener listener : new ArrayList<>(listeners)) {
            listener.onResume();
        }
    }
}
