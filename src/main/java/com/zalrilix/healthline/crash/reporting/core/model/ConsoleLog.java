package com.zalrilix.healthline.crash.reporting.core.model;

/**
 * One console log line kept for crash and Healthline reports: when it was logged, its priority and
 * its message.
 */
public final class ConsoleLog {

    private final long timeMillis;
    private final int priority;
    private final String message;

    private ConsoleLog(long timeMillis, int priority, String message) {
        this.timeMillis = timeMillis;
        this.priority = priority;
        this.message = message;
    }

    public static ConsoleLog create(long timeMillis, int priority, String message) {
        return new ConsoleLog(timeMillis, priority, message);
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public int getPriority() {
        return priority;
    }

    public String getMessage() {
        return message;
    }
}
