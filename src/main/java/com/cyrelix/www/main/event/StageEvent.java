package com.cyrelix.www.main.event;

/**
 * EventBus event telling the credit center that its stage data changed.
 */
public class StageEvent {
}
