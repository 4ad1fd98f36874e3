package com.uber.reporter.model.internal;

/**
 * A bare signal: it carries nothing, so every signal is the one shared instance.
 */
public final class Signal {

    public static final Signal INSTANCE = new Signal();

    private Signal() {}

    public static Signal create() {
        return INSTANCE;
    }
}
