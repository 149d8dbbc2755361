package com.cyrelix.www.main.event;

/**
 * Sticky EventBus event for the sort tab; code 1 asks it to handle an event.
 */
public class Event {
    private int code;

    public Event(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
