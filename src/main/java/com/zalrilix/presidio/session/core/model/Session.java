package com.zalrilix.presidio.session.core.model;

import com.uber.rave.annotation.Validated;
import com.zalrilix.presidio.session.core.SessionValidatorFactory;

/**
 * User session.
 * The session is identified by unique id. Additionally, following attributes are tracked:
 * - the moment when session has been started
 * - if session is backgrounded, when was it backgrounded
 */
@Validated(factory = SessionValidatorFactory.class)
public class Session {

    private final String sessionId;
    private final long sessionStartTimeMs;
    /**
     * This stays 0 until saveBackgroundedTimeInNanos is called. It is volatile, so a value written
     * on one thread is visible to readers on other threads. It is in nanoseconds, while the start
     * time is in milliseconds.
     */
    private volatile long sessionBackgroundedTimeNanos = 0;

    public Session(String sessionId, long sessionTimeMs) {
        this.sessionId = sessionId;
        this.sessionStartTimeMs = sessionTimeMs;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getSessionStartTimeMs() {
        return sessionStartTimeMs;
    }
    public long getSessionBackgroundedTimeNanos() {
        return sessionBackgroundedTimeNanos;
    }

    public void saveBackgroundedTimeInNanos(long nanos) {
        sessionBackgroundedTimeNanos = nanos;
    }
}
