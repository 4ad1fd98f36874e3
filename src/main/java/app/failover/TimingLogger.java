/*
 * Callback contract for reporting a timed operation's host, operation, status and duration.
 */
package app.failover;

public interface TimingLogger {
    void logTiming(String type, String host, String operation, long startTime, String status, long duration);
}
