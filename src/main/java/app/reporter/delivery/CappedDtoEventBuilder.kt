/*
 * Turns a ToBePartitioned delivery error into a ReporterDtoCappedEvent. build fills a
 * CappedDtoSummaryPayload from three separate readings of the same dto: why it was capped, one
 * summary per queued event, and the total serialized size. It then hands the payload to
 * MessageSummaryFactory. Every size here is the character length of a MessageBean's Gson JSON.
 */
package app.reporter.delivery

import com.uber.platform.analytics.libraries.foundations.reporter.BreakdownType
import com.uber.platform.analytics.libraries.foundations.reporter.CappedDtoSummaryPayload
import com.uber.platform.analytics.libraries.foundations.reporter.QueueSummaryPayload
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDtoCappedEvent
import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageDeliveryErrorAction.ToBePartitioned
import reporter.convert.MessageSummaryFactory
import reporter.error.RequestErrorType

/**
 * Creates capped DTO events.
 */
internal object CappedDtoEventBuilder {

    fun build(dto: ToBePartitioned): ReporterDtoCappedEvent =
        MessageSummaryFactory.summarizeDto(buildPayload(dto))

    private fun buildPayload(dto: ToBePartitioned): CappedDtoSummaryPayload =
        CappedDtoSummaryPayload.builder()
            .breakdownType(breakdownType(dto))
            .queueSummaries(queueSummaries(dto))
            .totalLength(totalLength(dto))
            .build()

    /**
     * Tells whether [dto] was capped by its payload size or by its dispatch count.
     */
    @JvmStatic
    fun breakdownType(dto: ToBePartitioned): BreakdownType =
        dto.errorModel.status.let {
            when {
                // The payload-size check runs first, so a dto that hit both limits is reported as
                // CAPPED_PAYLOAD.
                it.currentDispatchError == RequestErrorType.REQUEST_SIZE_REACHED_PAYLOAD -> BreakdownType.CAPPED_PAYLOAD
                // With maxDispatchCount 3, a dispatchedCount of 3 or more gives CAPPED_RETRY and 2
                // gives UNKNOWN.
                it.dispatchedCount >= dto.errorModel.config.maxDispatchCount -> BreakdownType.CAPPED_RETRY
                else -> BreakdownType.UNKNOWN
            }
        }

    /**
     * sortedBy is stable, so events that share a queueId keep their input order.
     */
    @JvmStatic
    fun queueSummaries(dto: ToBePartitioned): List<QueueSummaryPayload> =
        dto.errorModel.deliveryDto.genericDto().list()
            .map { toQueueSummary(it) }
            .sortedBy { it.queueId }
            .toList()

    /**
     * Sums up the serialized lengths of all messages in [dto].
     */
    @JvmStatic
    fun totalLength(dto: ToBePartitioned): Int =
        dto.errorModel.deliveryDto.genericDto().list()
            .asSequence()
            .map { it.list() }
            .flatten()
            .map { ReporterGsonHolder.getGson().toJson(it) }
            .map { it.length }
            .sum()

    /**
     * totalIdLength gets the summed JSON length of every bean in this one event, the same measure
     * totalLength applies across all events.
     */
    fun toQueueSummary(item: GenericEvent): QueueSummaryPayload =
        QueueSummaryPayload
            .builder()
            .batchSize(item.list().size)
            .queueId(item.messageType().messageId)
            .totalIdLength(totalIdLength(item.list()))
            .build()

    /**
     * An empty bean list sums to 0.
     */
    private fun totalIdLength(list: List<MessageBean>): Int =
        list.map { ReporterGsonHolder.getGson().toJson(it) }
            .map(String::length)
            .sum()
}
