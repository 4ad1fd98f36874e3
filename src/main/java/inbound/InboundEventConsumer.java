/*
 * Callback that receives each raw inbound event, one call per event.
 */
package inbound;

import com.uber.reporter.model.internal.RawInboundingEvent;

public interface InboundEventConsumer {
    void accept(RawInboundingEvent event);
}
