package com.uber.reporter.model.internal;

/**
 * The reporter's app-scope settings: how events are executed, how failed uploads are retried and
 * what the upload attaches to messages.
 */
public final class AppScopeConfig {

    private final ExecutionConfig executionConfig;
    private final RetryConfig retryConfig;
    private final ReporterXpConfig reporterXpConfig;

    public AppScopeConfig(ExecutionConfig executionConfig) {
        this(executionConfig, null, null);
    }

    public AppScopeConfig(ExecutionConfig executionConfig, RetryConfig retryConfig, ReporterXpConfig reporterXpConfig) {
        this.executionConfig = executionConfig;
        this.retryConfig = retryConfig;
        this.reporterXpConfig = reporterXpConfig;
    }

    /** Null when failed uploads are not retried. */
    public RetryConfig retryConfig() {
        return retryConfig;
    }

    public ReporterXpConfig reporterXpConfig() {
        return reporterXpConfig;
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
