package com.uber.reporter;

/**
 * The analytics reporter's switches.
 */
public interface ReporterHelper {

    boolean isValidationEnabled();

    boolean isDataJsonLoggingEnabled();

    boolean isGardeVelEnabled();

    boolean isSerializedStreamEnabled();

    /**
     * Whether the location meta is read from the city and location entity streams (not by
     * default).
     */
    default boolean migrateLocationMetaProvider() {
        return false;
    }

    /**
     * The size, in bytes, of the window the disk store's cursors read through; no parameter sets
     * it, so it is the platform's default window of 2 MB.
     */
    default kotlin.Lazy<Long> cursorWindowSize() {
        return kotlin.LazyKt.lazyOf(2L * 1024 * 1024);
    }

    /** Payloads (all message bodies of a request, in characters) this long or longer are reported as capped. */
    default long cappedDtoThreshold() {
        return 4194304L;
    }

    /** A single message body longer than this (characters) is reported as capped. */
    default long cappedMessageThreshold() {
        return 786432L;
    }

    /** Whether single oversized messages are looked for at all (off by default). */
    default boolean isMessageCappingEnabled() {
        return false;
    }

    /** Whether newly excessive message identifiers are reported to the reporter's notifier (off by default). */
    default boolean isExcessiveMessageReportingEnabled() {
        return false;
    }

    /** How often (ms) the most frequent message identifiers are checked. */
    default long excessiveMessagePollingIntervalMs() {
        return 10000L;
    }

    /** A message identifier counted more often than this is excessive. */
    default long excessiveMessageThreshold() {
        return 1000L;
    }

    /** Whether the experiment logs' inbound latency is logged by its app worker (off by default). */
    default boolean isXpLogInboundLatencyMonitoringEnabled() {
        return false;
    }
}
