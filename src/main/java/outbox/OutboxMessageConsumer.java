/*
 * Callback that receives each outbox message DTO, one call per message.
 */
package outbox;

import com.uber.reporter.model.internal.OutboxMessageDto;

public interface OutboxMessageConsumer {
    void accept(OutboxMessageDto event);
}
