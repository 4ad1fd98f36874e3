package com.uber.reporter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * getAndSet makes this thread-safe. Once opened it never closes, so every later call returns
 * false.
 */
public final class OneShotGate {
    private final AtomicBoolean opened = new AtomicBoolean(false);

    // Returns true only for the first caller.
    public final boolean tryAcquire() {
        return !this.opened.getAndSet(true);
    }
}
