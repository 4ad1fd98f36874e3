/*
 * Turns tracking calls into AnalyticsEvent objects, publishes each on a local stream and passes it
 * to a delegate. Typed and convenience methods build the event from a uuid, a type and either a
 * payload converted by EventPayloadConverter or a ready map, then hand it to delegate.submit.
 * track with a prebuilt AnalyticsEvent goes to delegate.track instead. On both paths the event is
 * emitted locally first.
 */
package com.zalrilix.analytics.core;

import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;

import java.util.Map;

import app.analytics4.BaseEvent;
import app.analytics4.Event2;
import app.analytics4.EventType2;

public class AnalyticsTracker {

    private final PublishRelay<AnalyticsEvent> relay;

    private final FetchedGroupUuidWrapperSource delegate;

    /**
     * Chosen once in the constructor; isEnabled is not asked again afterwards.
     */
    private final Observable<AnalyticsEvent> stream;

    public AnalyticsTracker(FetchedGroupUuidWrapperSource FetchedGroupUuidWrapperSource) {
        this.relay = PublishRelay.create();
        this.delegate = FetchedGroupUuidWrapperSource;
        this.stream = getStream(FetchedGroupUuidWrapperSource, this.relay);
    }

    private static Observable<AnalyticsEvent> getStream(FetchedGroupUuidWrapperSource FetchedGroupUuidWrapperSource,
            PublishRelay<AnalyticsEvent> relay) {
        // When enabled, the delegate shapes the stream; AnalyticsReporter, for instance,
        // serializes it onto its event scheduler. Otherwise subscribers read the relay directly on
        // the emitting thread.
        return FetchedGroupUuidWrapperSource.isEnabled() ? FetchedGroupUuidWrapperSource.observe(relay) : relay.hide();
    }

    public Observable<AnalyticsEvent> getStream() {
        return stream;
    }

    public void trackCustom(String eventUUID) {
        // A null payload is handed to EventPayloadConverter.toMap, whose result becomes the event
        // values.
        this.trackWithType(eventUUID, EventType2.CUSTOM, null);
    }

    public void trackCustom(String eventUUID, BaseEvent eventPayload) {
        this.trackWithType(eventUUID, EventType2.CUSTOM, eventPayload);
    }

    public void trackTyped(String eventUUID,
                           EventType2 eventType,
                           BaseEvent eventPayload) {
        this.trackWithType(eventUUID, eventType, eventPayload);
    }

    public void track(AnalyticsEvent event) {
        this.dispatch(event);
    }

    private void dispatch(AnalyticsEvent event) {
        // Local subscribers see the event before the delegate gets it, and only those already
        // subscribed to the PublishRelay receive it.
        this.emit(event);
        this.delegate.track(event);
    }

    private void emit(AnalyticsEvent event) {
        this.relay.accept(event);
    }

    public void trackLifecycle(String eventUUID) {
        this.trackWithType(eventUUID, EventType2.LIFECYCLE, null);
    }

    public void trackTap(String eventUUID) {
        this.trackWithType(eventUUID, EventType2.TAP, null);
    }

    public void trackTap(String eventUUID, BaseEvent eventPayload) {
        this.trackWithType(eventUUID, EventType2.TAP, eventPayload);
    }

    public void trackImpression(String eventUUID) {
        this.trackWithType(eventUUID, EventType2.IMPRESSION, null);
    }
    public void trackImpression(String eventUUID, BaseEvent eventPayload) {
        this.trackWithType(eventUUID, EventType2.IMPRESSION, eventPayload);
    }

    public  void trackTap(String eventUUID, Map<String, String> valueMap) {
        this.trackWithMap(eventUUID, EventType2.TAP, valueMap);
    }

    public void trackImpression(String eventUUID, Map<String, String> valueMap) {
        this.trackWithMap(eventUUID, EventType2.IMPRESSION, valueMap);
    }

    public void track(Event2 event) {
        trackWithType(event.getUuid(), event.getType(), event.getPayload());
    }

    private void trackWithType(String eventUUID, EventType2 eventType,
                               BaseEvent eventPayload) {
        dispatchEvent(AnalyticsEvent.create(eventUUID, eventType,
                EventPayloadConverter.toMap(eventPayload)));
    }

    private void dispatchEvent(AnalyticsEvent event) {
        emit(event);
        // Only the uuid, type and values reach submit, not the event object itself.
        delegate.submit(event.getUuid(), event.getType(), event.getValues());
    }

    void trackWithMap(String eventUUID, EventType2 eventType,
                      Map<String, String> valueMap) {
        // The map is used as given, without going through EventPayloadConverter.
        dispatchEvent(AnalyticsEvent.create(eventUUID, eventType, valueMap));
    }
}
