/*
 * Wraps an app.time.Clock so that it can be injected and read back.
 */
package com.uber.app.lifecycle.event;

import app.time.Clock;

public class AppClock {

    private final Clock clock;

    public AppClock(Clock clock) {
        this.clock = clock;
    }

    public Clock getClock() {
        return clock;
    }
}
