package com.cyrelix.www.main.event;

import com.cyrelix.www.push.PushMessageEntity;

/**
 * EventBus event that carries a pushed activity message to the home screen.
 */
public class HomeActivityEvent {
    private PushMessageEntity pushMessageEntity;

    public HomeActivityEvent(PushMessageEntity pushMessageEntity) {
        this.pushMessageEntity = pushMessageEntity;
    }

    public PushMessageEntity getPushMessageEntity() {
        return pushMessageEntity;
    }
}
