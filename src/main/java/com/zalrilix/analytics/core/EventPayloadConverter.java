package com.zalrilix.analytics.core;

import app.analytics4.EventSchema;

import java.util.HashMap;
import java.util.Map;

/** Turns a typed event payload (or standard event metadata) into the flat value map of an AnalyticsEvent. */
public final class EventPayloadConverter {

    private EventPayloadConverter() {}

    /** A null payload gives null values. */
    public static Map<String, String> toMap(EventSchema payload) {
        if (payload == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        payload.addToMap("", map);
        return map;
    }
}
