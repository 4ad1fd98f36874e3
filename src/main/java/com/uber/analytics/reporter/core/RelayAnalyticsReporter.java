/*
 * Accepts analytics events and either forwards each one directly to a volatile delegate or, while
 * that delegate is null, appends it to an in-memory queue under a private lock. The lock-free null
 * check keeps the common path unsynchronized once a delegate exists. The second check inside the
 * lock decides between queueing and forwarding.
 */
package com.uber.analytics.reporter.core;

import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsReporter;

import java.util.ArrayDeque;
import java.util.Queue;

public class RelayAnalyticsReporter implements AnalyticsReporter {

    @Override
    public void report(AnalyticsEvent anAnalyticsEvent) {
        dispatch(anAnalyticsEvent);
    }

    private void dispatch(AnalyticsEvent anAnalyticsEvent) {
        // The re-check under the lock keeps an event from being queued if the delegate became
        // non-null between the first read and acquiring the lock.
        if (null == delegate) {
            synchronized (lock) {
                if (null == delegate) {
                    enqueue(anAnalyticsEvent);
                } else {
                    forward(anAnalyticsEvent, delegate);
                }
            }
        } else {
            forward(anAnalyticsEvent, delegate);
        }
    }

    private void forward(AnalyticsEvent anAnalyticsEvent, DeviceErrorCode aDelegate) {
        aDelegate.report(anAnalyticsEvent);
    }

    private void enqueue(AnalyticsEvent anAnalyticsEvent) {
        queue.add(anAnalyticsEvent);
        logEnqueued(anAnalyticsEvent);
    }

    private static void logEnqueued(final AnalyticsEvent aDequeued) {
        axv.d_2.b("ur_analytics_reporter").c("RelayAnalyticsReporter enqueued uuid:%s", uuidOf(aDequeued));
    }

    private static String uuidOf(final AnalyticsEvent aDequeued) {
        return aDequeued.getUuid();
    }

    /**
     * Volatile so that the lock-free read in dispatch sees a delegate assigned on another thread.
     */
    private volatile DeviceErrorCode delegate;

    /**
     * ArrayDeque is not thread-safe, so dispatch adds to it only inside synchronized(lock).
     */
    private final Queue<AnalyticsEvent> queue = new ArrayDeque<>();

    private final Object lock = new Object();

    private RelayAnalyticsReporter() {
        axv.d_2.b("ur_analytics_reporter").c("RelayAnalyticsReporter created:%s", RelayAnalyticsReporter.this);
    }

    public static RelayAnalyticsReporter create() {
        return new RelayAnalyticsReporter();
    }
}
