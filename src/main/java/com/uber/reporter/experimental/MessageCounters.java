/*
 * Keeps process-wide counters of message lifecycle events in static AtomicLongs behind the single
 * INSTANCE. Each record method bumps one counter and logs its new total under the ur_counter tag.
 * Events that happen while the debug log is off are never added, so totals cover only the periods
 * when it was on.
 */
package com.uber.reporter.experimental;

import com.uber.reporter.ReporterDebugLog;

import java.util.concurrent.atomic.AtomicLong;

import logging.Logger;

/*
 * These counters are for debugging only; they count and log only while the reporter debug log is enabled.
 * */
public final class MessageCounters {

    public static final MessageCounters INSTANCE = new MessageCounters();
    private static final AtomicLong inboundingCount = new AtomicLong();
    private static final AtomicLong deferredCount = new AtomicLong();
    private static final AtomicLong restoredCount = new AtomicLong();
    private static final AtomicLong regroupedCount = new AtomicLong();
    private static final AtomicLong failedCount = new AtomicLong();

    private MessageCounters() {
    }

    public final void recordInbounding() {
        if (ReporterDebugLog.isEnabled()) {
            // The total is read again after the increment, so under concurrent calls the logged
            // value may be higher than the one this call produced.
            inboundingCount.incrementAndGet();
            Logger.tag("ur_counter")
                    .log("message_inbounding:%s", inboundingCount.get());
        }
    }

    public final void recordDeferred() {
        if (isEnabled()) {
            deferredCount.incrementAndGet();
            Logger.tag("ur_counter")
                    .log("message_deferred:%s", deferredCount.get());
        }
    }

    public final void recordRestored() {
        if (isEnabled()) {
            restoredCount.incrementAndGet();
            Logger.tag("ur_counter")
                    .log("message_restored:%s", restoredCount.get());
        }
    }

    /**
     * This is the same check that recordInbounding makes inline.
     */
    private final boolean isEnabled() {
        return ReporterDebugLog.isEnabled();
    }
}
