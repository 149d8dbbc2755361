package com.cyrelix.www.main.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Registration of subscribers on the default EventBus, once each.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
