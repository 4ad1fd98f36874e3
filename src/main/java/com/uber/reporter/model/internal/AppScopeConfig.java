package com.uber.reporter.model.internal;

/**
 * The reporter's app-scope settings: how events are executed.
 */
public final class AppScopeConfig {

    private final ExecutionConfig executionConfig;

    public AppScopeConfig(ExecutionConfig executionConfig) {
        this.executionConfig = executionConfig;
    }

    public ExecutionConfig executionConfig() {
        return executionConfig;
    }

    /**
     * In debug, reported events are handed to the queue right away instead of through the relay.
     */
    public static final class ExecutionConfig {

        private final boolean debug;

        public ExecutionConfig(boolean debug) {
            this.debug = debug;
        }

        public boolean debug() {
            return debug;
        }
    }
}
