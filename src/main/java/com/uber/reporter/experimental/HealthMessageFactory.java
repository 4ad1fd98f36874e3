/*
 * Builds a health report message from a queue's counters plus a delivered count supplied by the
 * caller. createHealth copies the counters into a Health value. That value is turned into a Gson
 * JSON tree and wrapped as a HEALTH-status message carrying the given meta.
 */
package com.uber.reporter.experimental;

import com.uber.reporter.MessageQueue2;
import com.uber.reporter.ReporterGsonHolder;
import com.uber.reporter.MessageQueueCounters;
import com.uber.reporter.model.MetaContract;
import com.uber.reporter.model.data.Health;
import com.uber.reporter.model.internal.Message;
import com.uber.reporter.model.internal.MessageImpl;
import com.uber.reporter.model.internal.MessageTypeStatus;

import java.util.Set;

import com.google.gson.JsonElement;

class HealthMessageFactory {

    static Message createHealthMessage(MessageQueue2 queue, MetaContract meta, int deliveredCount) {
        Health health = createHealth(queue, deliveredCount);
        JsonElement data = ReporterGsonHolder.getGson().toJsonTree(health);
        // An empty tag set is passed as null rather than as an empty set.
        return MessageImpl.create(new MessageImpl.Data(data, MessageTypeStatus.HEALTH, false, 0), meta, nullIfNoTags(health));
    }

    private static Health createHealth(MessageQueue2 queue, int deliveredCount) {
        MessageQueueCounters settings = queue.counters();
        // Int counts are widened to long. The delivered count comes from the caller, not from the
        // queue's counters, while the interval is passed through unchanged.
        return Health.create(
                queue.getMessageId(),
                toLong(settings.getEnqueuedCount()),
                toLong(settings.getSentCount()),
                toLong(deliveredCount),
                toLong(settings.getFailedCount()),
                toLong(settings.getDroppedCount()),
                toLong(settings.getRetriedCount()),
                settings.getIntervalMs(),
                toLong(settings.getStoredCount())
        );
    }

    private static Set<String> nullIfNoTags(Health health) {
        Set<String> tags = health.getTags();
        return tags.isEmpty() ? null : tags;
    }

    /**
     * Widening from int to long never loses a value.
     */
    private static long toLong(int count) {
        return count;
    }
}
