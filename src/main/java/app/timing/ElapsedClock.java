/*
 * Lazily created singleton for elapsed time. elapsedNanos reads the device's monotonic clock since
 * boot. elapsedNanosOr converts a value through the source Clock only when that source is an
 * enabled ParameterClock, and otherwise returns the caller's default.
 */
package app.timing;

import android.os.Build;
import android.os.SystemClock;

import clock.Clock;
import paramclock.ParameterClock;

import java.util.concurrent.TimeUnit;

public class ElapsedClock {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ElapsedClock instance;

    private static final Clock DEFAULT_SOURCE = new Clock();
    private Clock source;

    protected ElapsedClock() {
        this(DEFAULT_SOURCE);
    }

    /**
     * Protected constructors let subclasses supply a different Clock source.
     */
    protected ElapsedClock(Clock source) {
        this.source = source;
    }

    public static ElapsedClock getInstance() {
        if (instance == null) {
            synchronized (ElapsedClock.class) {
                if (instance == null) {
                    instance = new ElapsedClock();
                }
            }
        }
        return instance;
    }

    public static long nanosToMillis(long nanos) {
        // Rounds half up. Example: 1_499_999 ns gives 1 ms and 1_500_000 ns gives 2 ms.
        return Math.round(nanos / 1_000_000d);
    }

    public long elapsedNanosOr(long nanos, long defaultNanos) {
        if (source instanceof ParameterClock) {
            ParameterClock clock = (ParameterClock) source;
            if (clock.isEnabled()) {
                // Any Throwable from convert is swallowed, and the default is returned instead.
                try {
                    return clock.convert(nanos);
                } catch (Throwable ignored) {
                    // Fall back to the default value on any conversion failure
                }
            }
        }

        return defaultNanos;
    }

    public long elapsedNanos() {
        // elapsedRealtimeNanos exists only from API 17. Older devices fall back to milliseconds,
        // so their precision is 1 ms.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? SystemClock.elapsedRealtimeNanos()
                : TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
    }

}
