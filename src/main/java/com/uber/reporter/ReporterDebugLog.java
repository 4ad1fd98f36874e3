/*
 * Static debug logger for the reporter: every call is dropped unless setEnabled(true) was called,
 * and otherwise goes to Logger under a tag. Category calls build the tag as "[ur_dev_<category>]"
 * in lowercase, and the method family picks the severity: log, debug and logf use debug;
 * logVerbose, info, verbose and logfInfo use info; logWarning, report and error use warn. Tracking
 * calls under "[ur_track]" also bump process-wide counters, kept in static atomics and concurrent
 * maps, that are never reset. The verbose flag gates no log line; it only feeds
 * isQueueTrackEnabled and isMessageTrackEnabled.
 */
package com.uber.reporter;

import com.uber.reporter.model.AbstractEvent;
import com.uber.reporter.model.internal.MessageIdentifier;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;

public final class ReporterDebugLog {

    /**
     * Category used when none is passed; its tag comes out as "[ur_dev_dev]".
     */
    private static final LogCategory level = LogCategory.DEV;
    /**
     * Poll counts keyed by the id passed to logPolling; entries are created on first use and never
     * removed.
     */
    private static final Map<String, AtomicInteger> typeCounters = new ConcurrentHashMap<>();
    /**
     * Queue-stat counts keyed by the message type id of each identifier.
     */
    private static final Map<String, AtomicInteger> queueCounters = new ConcurrentHashMap<>();
    private static final AtomicInteger pollCounter = new AtomicInteger();
    private static final AtomicInteger skippedCounter = new AtomicInteger();
    private static final AtomicInteger scheduledCounter = new AtomicInteger();

    private static boolean enabled = false;

    /**
     * Read only by isVerbose and the two track checks; no log method looks at it.
     */
    private static boolean verbose = false;

    public static void setEnabled(boolean enabled) {
        ReporterDebugLog.enabled = enabled;
    }

    public static void setVerbose(boolean verbose) {
        ReporterDebugLog.verbose = verbose;
    }

    public static void log(String format, Object... args) {
        log(level, format, args);
    }

    /**
     * The tag string is built even while logging is disabled; only the Logger call is skipped.
     */
    public static void log(LogCategory category, String format, Object... args) {
        logTagged(categoryTag(category), format, args);
    }

    public static void logTagged(String tag, String format, Object... args) {
        if (enabled) {
            Logger.tag(tag).debug(format, args);
        }
    }

    public static void logTaggedVerbose(String tag, String format, Object... args) {
        if (enabled) {
            Logger.tag(tag).info(format, args);
        }
    }

    public static void logVerbose(LogCategory category, String format, Object... args) {
        logTaggedVerbose(categoryTag(category), format, args);
    }

    public static void logWarning(LogCategory category, String format, Object... args) {
        logTaggedWarning(categoryTag(category), format, args);
    }

    public static void logTaggedWarning(String tag, String format, Object... args) {
        if (enabled) {
            Logger.tag(tag).warn(format, args);
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isVerbose() {
        return verbose;
    }

    /**
     * Example: NETWORK formats to "[ur_dev_NETWORK]" and is then lowercased to "[ur_dev_network]".
     * Locale.US keeps the case mapping the same under any device locale, such as Turkish, where a
     * lowercased "I" would otherwise become a dotless i.
     */
    private static String categoryTag(LogCategory category) {
        return String.format(Locale.US, "[ur_dev_%s]", category.toString()).toLowerCase(Locale.US);
    }

    /**
     * The process-wide skip count rises only while logging is on, and the log line carries the
     * event's simple class name. Because getClass is only reached when enabled, a null event
     * throws NullPointerException only in that case.
     */
    public static void logSkipped(AbstractEvent event) {
        if (isLoggingEnabled()) {
            int count = skippedCounter.incrementAndGet();
            String name = event.getClass().getSimpleName();
            Logger.tag("[ur_track]").warn("total_skipped:%s,current:%s", count, name);
        }
    }

    private static boolean isLoggingEnabled() {
        return isEnabled();
    }

    /**
     * The counter increments only while enabled, so passes made while disabled are never counted.
     */
    public static void logPollingIteration() {
        if (isLoggingEnabled()) {
            int count = pollCounter.incrementAndGet();
            Logger.tag("[ur_track]").info("message_queue_polling_aggregating_iteration:%s", count);
        }
    }

    /**
     * Each id keeps its own count: the third poll of one id logs "message_queue_polling:<id>:3",
     * while a new id starts at 1.
     */
    public static void logPolling(String id) {
        if (isLoggingEnabled()) {
            AtomicInteger counter = counterFor(id, typeCounters);
            int count = counter.incrementAndGet();
            Logger.tag("[ur_track]").debug("message_queue_polling:%s:%s", id, count);
        }
    }

    /**
     * A null identifier is ignored rather than logged.
     */
    public static void logQueueStats(MessageIdentifier identifier) {
        if (isLoggingEnabled() && identifier != null) {
            recordQueueStats(identifier);
        }
    }

    /**
     * Counts by the type's message id, so identifiers of one type share a counter while each line
     * still shows its own identifier.
     */
    private static void recordQueueStats(MessageIdentifier metadata) {
        String type = metadata.getType().getMessageId();
        String identifier = metadata.getIdentifier();
        AtomicInteger typeCounter = counterFor(type, queueCounters);
        int count = typeCounter.incrementAndGet();
        Logger.tag("[ur_track]").debug("queue_stats:%s,identifier:%s,counter:%s", type, identifier, count);
    }

    /**
     * ConcurrentHashMap.computeIfAbsent creates the counter atomically, so two threads that meet a
     * new key at the same time share one counter.
     */
    private static AtomicInteger counterFor(String type, Map<String, AtomicInteger> map) {
        return map.computeIfAbsent(type, key -> new AtomicInteger());
    }

    public static void logScheduled(AbstractEvent event) {
        if (isLoggingEnabled()) {
            int count = scheduledCounter.incrementAndGet();
            String name = event.getClass().getSimpleName();
            Logger.tag("[ur_track]").debug("total_scheduled:%s,current:%s", count, name);
        }
    }
    public static void debug(LogCategory category, String format, Object... args) {
        log(category, format, args);
    }

    public static void debug(String format, Object... args) {
        log(level, format, args);
    }

    public static void info(LogCategory category, String format, Object... args) {
        logVerbose(category, format, args);
    }

    public static void info(String format, Object... args) {
        logVerbose(level, format, args);
    }

    public static void verbose(LogCategory category, String format, Object... args) {
        logVerbose(category, format, args);
    }

    public static void logf(LogCategory category, String format, Object... args) {
        log(category, format, args);
    }

    public static void logfInfo(LogCategory category, String format, Object... args) {
        logVerbose(category, format, args);
    }

    /**
     * Both report and error log at warn level and take no throwable.
     */
    public static void report(LogCategory category, String format, Object... args) {
        logWarning(category, format, args);
    }

    public static void error(LogCategory category, String format, Object... args) {
        logWarning(category, format, args);
    }

    public static boolean isDebugEnabled() {
        return isEnabled();
    }

    /** Queue summaries walk every event, so they are only built while verbose logging is on. */
    public static boolean isQueueTrackEnabled() {
        return enabled && verbose;
    }

    public static boolean isMessageTrackEnabled() {
        return enabled && verbose;
    }

    /** Counts one more polling pass. */
    public static void trace() {
        logPollingIteration();
    }

    public static void logDropped(AbstractEvent event) {
        logSkipped(event);
    }

    public static void logAccepted(AbstractEvent event) {
        logScheduled(event);
    }
}
