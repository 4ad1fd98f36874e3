/*
 * Converts grouped queue snapshots into a GenericHealthEvent for upload. For each group, the
 * QueueStats' Health snapshot supplies filtered tags and a JSON payload. The message uuid, time
 * and contextual metadata come straight from the QueueStats. The resulting beans keep the input
 * order.
 */
package app.polling.mapping

import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.model.data.Health
import com.uber.reporter.model.internal.GenericHealthEvent
import com.uber.reporter.model.internal.GroupedMessageModel
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.QueueStats
import json.AnalyticsEvent

/**
 * Maps internal health-event queue snapshots into generic health payloads.
 */
internal class HealthEventMapper(private val shadowTagSanitizer: TagFilter) {

    fun toGenericHealthEvent(list: List<GroupedMessageModel>): GenericHealthEvent {
        return GenericHealthEvent(list.toMessageBeans())
    }

    private fun List<GroupedMessageModel>.toMessageBeans() = this
        .map { it.queueStats }
        .map { it.toMessageBean() }

    private fun QueueStats.toMessageBean(): MessageBean = MessageBean.builder()
        .tags(snapshotStatistics.sanitizeTags())
        .uuid(messageUuid)
        .sealedData(snapshotStatistics.toJsonPayload())
        .messageTime(messageTime)
        .contextualMetaData(contextualMetaData).build()

    private fun Health.sanitizeTags(): Set<String> {
        return shadowTagSanitizer.filterTags(tags)
    }

    private fun Health.toJsonPayload(): AnalyticsEvent {
        return ReporterGsonHolder.gson.toJsonTree(createPayload())
    }
}
