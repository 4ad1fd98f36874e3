/*
 * Handles dispatch lifecycle callbacks for queued messages. Partitioned batches are mapped into
 * transient models and added to tracking. Dropped or delivered message ids are first deleted from
 * the auditable write repo, with the deleted count logged, and then removed through the eraser. A
 * successful delivery resets the poller's backoff. An error raises the backoff and re-adds the
 * failed batch to tracking before emitting a signal on the sink.
 */
package com.uber.reporter

import com.uber.reporter.experimental.PollingSignalEmitter
import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.DeliveryError
import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.PartitionedDto
import com.uber.reporter.v1.SignalSink
import disk.AuditableMessageRepo
import persistence.DispatchListener
import reporter.convert.MessageUuidCollector

internal class DeliveryEventHandler(
    private val periodicPoller: PollingSignalEmitter,
    private val auditableMessageModelRepo: AuditableMessageRepo,
    private val toBePersistedMessageEraser: MessageIdListener,
    private val transientMessageModelMapper: PartitionedDtoProcessor,
    private val transientMessageModelTracking: TransientMessageSink,
    private val legacyReporterInternalSignalStream: SignalSink,
) : DispatchListener {
    override fun onPartitioned(dto: PartitionedDto) {
        transientMessageModelMapper
            .transform(dto)
            .let(transientMessageModelTracking::addAll)
    }

    override fun onMessagesDropped(list: List<String>) {
        countAndErase(list)
    }

    private fun countAndErase(messageIds: List<String>) {
        // Logging the count is not passive: countDeletedMessages performs the repo deletion, so
        // the stored rows are removed here, before the eraser runs.
        logDeletedCount(messageIds)
        eraseStored(messageIds)
    }

    private fun eraseStored(messageIds: List<String>) {
        toBePersistedMessageEraser.removeAll(messageIds)
    }

    override fun onDelivered(deliveryDto: DeliveryDto) {
        MessageUuidCollector.collectUuids(deliveryDto)
            .let(::countAndErase)
        // Backoff is reset only after the delivered ids have been erased, so the next poll does
        // not pick up the same messages.
        periodicPoller.resetBackoff()
    }

    private fun logDeletedCount(messageIds: List<String>) {
        countDeletedMessages(messageIds)
            .let(::logDeletedIds)
    }

    /**
     * Returns the number of rows the repo reports as deleted, which can be lower than the list
     * size when some ids were never stored.
     */
    private fun countDeletedMessages(messageIds: List<String>): Int =
        auditableMessageModelRepo
            .getAuditableWriteRepo()
            .deleteMessagesByUuid(messageIds)

    override fun onError(error: DeliveryError) {
        // Backoff grows before the failed batch is re-added to tracking, so the next poll is
        // delayed.
        periodicPoller.increaseBackoff()

        handleGenericDto(
            error
                .deliveryDto()
                .genericDto(),
        )
    }

    /**
     * This is public, unlike the other helpers, so callers outside the dispatch callbacks can also
     * re-add a batch to tracking and emit a signal.
     */
    fun handleGenericDto(
        dto: GenericDto,
    ) {
        TransientMessageModelConverter.toTransientModels(dto)
            .let(transientMessageModelTracking::addAll)
        // The signal is emitted only after the transient models are in tracking, so anything
        // reacting to it can already see them.
        legacyReporterInternalSignalStream.emitSignal()
    }

    private fun logDeletedIds(count: Int) {
        ReporterDebugLog.log(LogCategory.DISK, "deleted_message_count:%s", count)
    }
}
