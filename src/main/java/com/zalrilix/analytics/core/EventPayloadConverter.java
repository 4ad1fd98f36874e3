package com.zalrilix.analytics.core;

import app.analytics4.BaseEvent;

import java.util.HashMap;
import java.util.Map;

/** Turns a typed event payload into the flat value map of an AnalyticsEvent. */
final class EventPayloadConverter {

    private EventPayloadConverter() {}

    /** A null payload gives null values. */
    static Map<String, String> toMap(BaseEvent payload) {
        if (payload == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        payload.addToMap("", map);
        return map;
    }
}
