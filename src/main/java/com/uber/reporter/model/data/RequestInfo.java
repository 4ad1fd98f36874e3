package com.uber.reporter.model.data;

import com.uber.reporter.model.AbstractEvent;
import com.google.gson.annotations.SerializedName;

/**
 * A network request's trace, keyed by its URL. The event is its own payload.
 */
public final class RequestInfo extends AbstractEvent {

    @SerializedName("url")
    private final String url;

    public RequestInfo(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }

    @Override
    public Object createPayload() {
        return this;
    }
}
