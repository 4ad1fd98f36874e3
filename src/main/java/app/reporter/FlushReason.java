/*
 * Reasons a flush runs. SchedulerSwitcher passes one on to pick its scheduler.
 */
package app.reporter;

public enum FlushReason {
    PRESSURE_FLUSH,
    REQUEST_RETRY,
    QUEUE_FLUSH
}
