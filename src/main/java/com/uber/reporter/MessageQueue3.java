/*
 * Queue contract that accepts events and flushes them, either all at once or for one type
 * priority.
 */
package com.uber.reporter;

import com.uber.reporter.model.AbstractEvent;
import com.uber.reporter.model.MetaContract;
import com.uber.reporter.model.internal.MessageTypePriority;

public interface MessageQueue3 {

    void enqueue(AbstractEvent event);

    void flush();

    void flush(MessageTypePriority typePriority);

    /**
     * Implementations without a meta lookup return null here, so callers must handle a missing
     * contract.
     */
    default MetaContract getMetaContract(long messageId) {
        return null;
    }

    default MessageStream stream() {
        return MessageStream.EmptyMessageStream.instance();
    }
}
