/*
 * Thin wrappers over the default EventBus instance.
 */
package com.e.yxyt.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 的注册、注销与发送；重复注册和未注册时的注销都不会抛异常。
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        // The isRegistered check avoids the EventBusException that registering the same subscriber
        // twice throws.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        // A sticky event stays stored per event type and is also delivered to subscribers that
        // register later.
        EventBus.getDefault().postSticky(event);
    }
}
