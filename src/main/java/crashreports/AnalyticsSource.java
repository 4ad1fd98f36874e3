package crashreports;

import com.google.common.collect.EvictingQueue;
import com.zalrilix.analytics.core.AnalyticsEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import time.Clock;

/**
 * The report of the last analytics events tracked.
 */
public abstract class AnalyticsSource extends LogReport<List<AnalyticsLog>> {

    public abstract List<AnalyticsLog> getAnalyticsLogs();

    /**
     * A source that keeps the last size events of the stream (by uuid, with the clock's time they
     * were seen), from now on.
     */
    public static AnalyticsSource create(Observable<AnalyticsEvent> stream, Clock clock, int size) {
        EvictingQueue<AnalyticsLog> logs = EvictingQueue.create(Math.max(size, 0));
        //noinspection ResultOfMethodCallIgnored
        stream.subscribe(event -> {
            synchronized (logs) {
                logs.add(new AnalyticsLog(clock.now(), event.getUuid()));
            }
        }, error -> { });
        return new AnalyticsSource() {
            @Override
            public List<AnalyticsLog> getAnalyticsLogs() {
                synchronized (logs) {
                    return new ArrayList<>(logs);
                }
            }
        };
    }
}
