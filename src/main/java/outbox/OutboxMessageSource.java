/*
 * Exposes outbox message DTOs as an RxJava Observable stream for subscribers.
 */
package outbox;

import com.uber.reporter.model.internal.OutboxMessageDto;

import io.reactivex.Observable;

public interface OutboxMessageSource {
    Observable<OutboxMessageDto> outboxMessages();
}
