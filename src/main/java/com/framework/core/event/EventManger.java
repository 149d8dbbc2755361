package com.framework.core.event;

import org.greenrobot.eventbus.EventBus;

/** Registers subscribers on the default EventBus; registering twice or unregistering an unknown one is harmless. */
public final class EventManger {

    private static final EventManger INSTANCE = new EventManger();

    private EventManger() {
    }

    public static EventManger getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
