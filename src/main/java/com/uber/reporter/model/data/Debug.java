package com.uber.reporter.model.data;

import com.uber.reporter.model.AbstractEvent;

import java.util.Map;

/**
 * A debug event: a plain map of values, sent as the payload itself.
 */
public final class Debug extends AbstractEvent {

    private final Map<String, Object> data;

    private Debug(Map<String, Object> data) {
        this.data = data;
    }

    public static Debug create(Map<String, ?> data) {
        return new Debug((Map<String, Object>) data);
    }

    @Override
    public Object createPayload() {
        return data;
    }
}
