/*
 * Builds QueueStats for one polled snapshot. It combines the given uuid and health with message
 * times taken from the poll time. It also adds contextual metadata that MetaDataEnricher may
 * extend, depending on the meta's enabled flag.
 */
package app.polling.mapping

import com.uber.reporter.model.data.Health
import com.uber.reporter.model.internal.ContextualMetaData
import com.uber.reporter.model.internal.MessagePolledContext
import com.uber.reporter.model.internal.MessagePolledMeta
import com.uber.reporter.model.internal.MessageTime
import com.uber.reporter.model.internal.QueueStats

object QueueStatsFactory {

    fun create(data: MessagePolledMeta, uuid: String, health: Health): QueueStats {
        val messageTime = buildMessageTime(data)
        val metaData = buildContextualMetaData(data)
        return QueueStats(uuid, health, messageTime, metaData)
    }

    private fun buildContextualMetaData(meta: MessagePolledMeta): ContextualMetaData {
        val metaData = meta.context.pollingContextData.contextualMetaData
        // The enricher receives this meta, so meta.enabled decides whether the raw metadata is
        // returned as is.
        val context = MessagePolledContext(null, meta)
        return MetaDataEnricher.enrich(context, metaData)
    }

    private fun buildMessageTime(meta: MessagePolledMeta): MessageTime {
        val pollingContextData = meta.context.pollingContextData
        // All four timestamps collapse onto the poll moment: sealed and first flush both equal
        // pollTimeMs, and both NTP variants equal ntpPollTimeMs.
        return MessageTime.builder()
                .sealedTimeMs(pollingContextData.pollTimeMs)
                .firstFlushTimeMs(pollingContextData.pollTimeMs)
                .ntpFirstFlushTimeMs(pollingContextData.ntpPollTimeMs)
                .ntpSealedTimeMs(pollingContextData.ntpPollTimeMs)
                .build()
    }

}
