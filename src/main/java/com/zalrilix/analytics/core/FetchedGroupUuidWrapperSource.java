package com.zalrilix.analytics.core;

import app.analytics4.EventType2;
import com.jakewharton.rxrelay2.Relay;
import io.reactivex.Observable;

import java.util.Map;

/**
 * What AnalyticsTracker hands its events to (AnalyticsReporter): whole events through track, typed
 * ones as uuid, type and values through submit.
 */
public interface FetchedGroupUuidWrapperSource {

    void track(AnalyticsEvent event);

    /** The tracker's stream of events when isEnabled() holds. */
    Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay);

    boolean isEnabled();

    /** Rebuilds the event from its uuid, type and values and tracks it. */
    default void submit(String uuid, EventType2 type, Map<String, String> values) {
        track(AnalyticsEvent.create(uuid, type, values));
    }
}
