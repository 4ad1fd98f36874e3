/*
 * Microsecond clock that measures time since its creation with a NanoClock and adds fixed offsets
 * captured at construction. getElapsedMicros and getUptimeMicros share the same elapsed span and
 * differ only in their offset. INSTANCE uses System.nanoTime, the current Clock time as its uptime
 * offset and system elapsed realtime as its elapsed offset.
 */
package timing;

import android.os.Build;
import android.os.SystemClock;

import time.Clock;

import core.PerformanceClock;

import java.util.concurrent.TimeUnit;

public final class MonotonicClock implements PerformanceClock {

    /**
     * Created when the class initializes, so its offsets are taken at that moment.
     */
    public static final PerformanceClock INSTANCE = new MonotonicClock();
    private final NanoClock clock;
    private final long startNanos;

    private final long uptimeOffsetMicros;

    private final long elapsedOffsetMicros;

    MonotonicClock(NanoClock clock, long uptimeOffsetMicros, long elapsedOffsetMicros) {
        this.clock = clock;
        // startNanos comes from the same NanoClock that is read later, so the differences never
        // mix two clocks.
        this.startNanos = clock.nanoTime();
        this.uptimeOffsetMicros = uptimeOffsetMicros;
        this.elapsedOffsetMicros = elapsedOffsetMicros;
    }

    private MonotonicClock() {
        // Below JELLY_BEAN_MR2 the elapsed offset comes from millisecond elapsedRealtime and loses
        // sub-millisecond precision; otherwise it comes from elapsedRealtimeNanos converted to
        // micros.
        this(new SystemNanoClock(), TimeUnit.MILLISECONDS.toMicros(new Clock().currentTimeMillis()),
                Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ? TimeUnit.MILLISECONDS.toMicros(SystemClock
                        .elapsedRealtime()) : TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    @Override
    public final long getElapsedMicros() {
        return elapsedOffsetMicros + getElapsedSinceStart();
    }

    @Override
    public final long getUptimeMicros() {
        return uptimeOffsetMicros + getElapsedSinceStart();
    }

    /**
     * @return current value of the underlying nanosecond clock
     */
    @Override
    public final long getNanoTime() {
        return clock.nanoTime();
    }

    /**
     * @return number of microseconds that elapsed since this clock was created.
     */
    private long getElapsedSinceStart() {
        // Integer division truncates, so 2,500,999 ns since start gives 2,500 µs; startNanos is
        // fixed, so the result only grows while nanoTime does.
        return (getNanoTime() - startNanos) / 1000;
    }

    interface NanoClock {

        long nanoTime();
    }

    /**
     * Simple {@link NanoClock} backed by {@link System#nanoTime()}.
     */
    private static final class SystemNanoClock implements NanoClock {

        @Override
        public long nanoTime() {
            return System.nanoTime();
        }
    }
}
