/*
 * Records flush timestamps on a message's meta at each flush. updateFlushTimes fills the
 * first-flush pair before it overwrites the latest flush pair, so the first-flush values can come
 * from flush times that an earlier flush left on the meta.
 */
package com.uber.reporter.experimental;

import com.uber.reporter.model.MetaContract;

import java.util.Optional;

class FlushTimes {

    static void updateFlushTimes(long flushTimeMs, Long ntpFlushTimeMs, MetaContract meta) {
        applyFirstFlushTimes(flushTimeMs, ntpFlushTimeMs, meta);
        setFlushTimes(flushTimeMs, ntpFlushTimeMs, meta);
    }

    private static void applyFirstFlushTimes(long flushTimeMs, Long ntpFlushTimeMs, MetaContract meta) {
        setFirstFlushTimesIfAbsent(ntpFlushTimeMs, meta, flushTimeMs);
    }

    // The first flush times are only written once, on the first flush of the message.
    private static void setFirstFlushTimesIfAbsent(Long ntpFlushTimeMs, MetaContract meta, long flushTimeMs) {
        // A null first flush time means none is stored yet. After it is set, later flushes leave
        // both first-flush fields alone.
        if (meta.getFirstFlushTimeMs() == null) {
            // A flush time already on the meta wins: a stored 1000 with a current 2000 gives 1000.
            // The current time is used only when none is stored.
            meta.setFirstFlushTimeMs(resolveFlushTime(flushTimeMs, meta));
            meta.setNtpFirstFlushTimeMs(resolveNtpFirstFlushTime(ntpFlushTimeMs, meta));
        }
    }

    private static void setFlushTimes(long flushTimeMs, Long ntpFlushTimeMs, MetaContract meta) {
        meta.setFlushTimeMs(flushTimeMs);
        meta.setNtpFlushTimeMs(ntpFlushTimeMs);
    }

    private static long resolveFlushTime(long flushTimeMs, MetaContract meta) {
        return Optional.ofNullable(meta.getFlushTimeMs()).orElse(flushTimeMs);
    }

    private static Long resolveNtpFirstFlushTime(Long flushTimeMs, MetaContract meta) {
        return Optional.ofNullable(meta.getNtpFlushTimeMs()).orElse(flushTimeMs);
    }
}
