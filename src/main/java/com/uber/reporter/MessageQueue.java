package com.uber.reporter;

import com.uber.reporter.model.AbstractEvent;
import com.uber.reporter.model.MetaContract;
import com.uber.reporter.model.internal.MessageTypePriority;

/**
 * The unified reporter: events reported here are turned into messages, queued by priority and
 * uploaded.
 */
public interface MessageQueue {

    /**
     * Starts the reporter; later calls do nothing.
     */
    void initialize();

    void report(AbstractEvent event);

    /**
     * Counts an event of this priority that was filtered out before it was reported.
     */
    void onFiltered(MessageTypePriority priority);

    MessageStream getState();

    MetaContract getMetaContract(long timestamp);
}
