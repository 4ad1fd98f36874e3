/*
 * Turns one PolledOutput into a PriorityDto. Each polled queue snapshot becomes a
 * GroupedMessageModel. A single PolledContext, built from the input's context data and the
 * output's polling stats, is shared by every snapshot. Each snapshot gets its own
 * MessagePolledMeta. That meta is attached both to its message beans and to its QueueStats.
 */
package app.polling.mapping

import app.reporter.ReporterIdentifiers
import com.uber.reporter.ReporterHelper
import com.uber.reporter.model.internal.GroupedMessageModel
import com.uber.reporter.model.internal.MessagePolledMeta
import com.uber.reporter.model.internal.PolledContext
import com.uber.reporter.model.internal.PolledOutput
import com.uber.reporter.model.internal.PolledQueueSnapshot
import com.uber.reporter.model.internal.PriorityDto
import com.uber.reporter.model.internal.TimePair
import inbound.toMessageBeans

class PolledOutputMapper(
        private val uuidSourceProvider: ReporterIdentifiers,
        private val unifiedReporterXpHelper: ReporterHelper
) {

    fun toPriorityDto(polledOutput: PolledOutput): PriorityDto {
        val polledInput = polledOutput.pollingContext
        // Shadows the parameter, so from here on polledOutput means the inner pollingOutput, and
        // the outer object is reached only through polledInput.
        val polledOutput = polledOutput.pollingOutput
        val pollingContext = PolledContext(polledInput.pollingContextData, polledOutput.pollingStats)
        return PriorityDto(
                polledInput.groupUuid,
                polledOutput.pollingContextData.map { toGroupedMessageModel(it, pollingContext) },
                polledInput.pollingTarget
        )
    }

    private fun toGroupedMessageModel(contextData: PolledQueueSnapshot, pollingContext: PolledContext): GroupedMessageModel {
        val pollingContextData = pollingContext.pollingContextData
        val model = contextData.model
        // Poll time and NTP poll time come from the shared context, so all snapshots in one output
        // carry identical timestamps. Only messageTotal differs, being this snapshot's message
        // count.
        val meta = buildMeta(
                context = pollingContext,
                timeMeta = TimePair.create(pollingContextData.pollTimeMs, pollingContextData.ntpPollTimeMs),
                messageTotal = model.list.size
        )
        val list = model.list.toMessageBeans(meta)
        return GroupedMessageModel(
                contextData.type,
                QueueStatsFactory.create(meta, generateUuid().toString(), model.queueHealth),
                list
        )
    }

    private fun buildMeta(
            context: PolledContext,
            timeMeta: TimePair,
            messageTotal: Int
    ) = MessagePolledMeta(
            unifiedReporterXpHelper.isPolledMetaEnabled(),
            context,
            timeMeta,
            messageTotal
    )

    /**
     * Called once per snapshot, so each GroupedMessageModel's stats get a distinct uuid from the
     * session id source.
     */
    private fun generateUuid() = uuidSourceProvider.sessionId().nextUuid()
}
