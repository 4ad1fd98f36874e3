/*
 * Exposes raw inbound events as an RxJava Observable stream for subscribers.
 */
package inbound;

import com.uber.reporter.model.internal.RawInboundingEvent;

import io.reactivex.Observable;

public interface InboundEventSource {
    Observable<RawInboundingEvent> events();
}
