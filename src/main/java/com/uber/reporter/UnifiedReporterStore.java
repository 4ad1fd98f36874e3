/*
 * Reporter bindings with a message store whose defaults keep nothing: store discards the message,
 * and messagesFor returns an empty immutable list for any priority.
 */
package com.uber.reporter;

import com.uber.reporter.model.internal.Message;
import com.uber.reporter.model.internal.MessageTypePriority;

import java.util.Collections;
import java.util.List;

import reporter.api.ReporterBindings;

public interface UnifiedReporterStore extends ReporterBindings {
    default List<Message> messagesFor(MessageTypePriority priority) {
        return Collections.emptyList();
    }

    default void store(String type, Message message) {
        // NO-OP
    }
}
