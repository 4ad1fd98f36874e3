/*
 * Turns a polling target into persisted work. It runs the poller; if the resulting PriorityDto has
 * entries, it maps them to a PrimaryDto and writes a batch insert and a group uuid update. When
 * the state manager reports failing or dispatching is enabled, the group is first tracked as
 * dispatching from PRIMARY, and a delivery DTO is sent to the outbox consumer after the writes.
 * The target's polling queues are restored after every dispatch, even when nothing was polled.
 */
package app.polling

import app.polling.mapping.DeliveryDtoMapper
import app.polling.mapping.BatchInsertMapper
import app.polling.mapping.GroupUuidUpdateMapper
import app.polling.mapping.PriorityToPrimaryMapper
import com.uber.reporter.ReporterHelper
import com.uber.reporter.model.internal.BatchInsertMessageModel
import com.uber.reporter.model.internal.ConsumerSource
import com.uber.reporter.model.internal.DispatchingGroup
import com.uber.reporter.model.internal.MessageGroupUuidUpdateModel
import com.uber.reporter.model.internal.OutboxMessageDto
import com.uber.reporter.model.internal.PollingTarget
import com.uber.reporter.model.internal.PrimaryDto
import com.uber.reporter.model.internal.PriorityDto
import com.uber.reporter.model.internal.shadow.RestoringQueueParam
import inbound.MessageQueueRestoreHandler
import outbox.OutboxMessageConsumer
import persistence.InternalStateManager
import persistence.PersistenceWriter

class PollingTargetDispatcher constructor(
        private val messageQueueRestoreHandler: MessageQueueRestoreHandler,
        private val messageDtoStream: OutboxMessageConsumer,
        private val primaryDtoMapper: PriorityToPrimaryMapper,
        private val priorityDtoAssembler: PollingRunner,
        private val unifiedReporterXpHelper: ReporterHelper,
        private val reporterInternalStateManaging: InternalStateManager,
        private val messagePersistenceModelTracking: PersistenceWriter) {
    fun dispatch(target: PollingTarget) {
        persistPriorityDto(priorityDtoAssembler.run(target))
        restoreQueues(target)
    }

    private fun restoreQueues(target: PollingTarget) {
        messageQueueRestoreHandler.restore(RestoringQueueParam(target.finalTarget.pollingQueueList))
    }

    private fun persistPriorityDto(dto: PriorityDto) {
        // An empty poll result skips mapping and every write; restoreQueues still runs afterwards.
        if (dto.list.isNotEmpty()) {
            routePrimaryDto(primaryDtoMapper.map(dto))
        }
    }

    private fun routePrimaryDto(dto: PrimaryDto) {
        // Either a failing internal state or enabled dispatching routes the batch through tracking
        // and the outbox; otherwise it is only written.
        if (isPersistenceRequired()) {
            handlePrimaryDto(dto)
        } else {
            persistPrimaryDto(dto)
        }
    }

    private fun handlePrimaryDto(dto: PrimaryDto) {
        // Tracking comes first, so the group is already marked dispatching by the time it is
        // written and handed to the outbox.
        markGroupDispatching(dto)
        persistPrimaryDto(dto)
        persistOutbox(dto)
    }

    private fun persistOutbox(dto: PrimaryDto) {
        messageDtoStream.accept(OutboxMessageDto(DeliveryDtoMapper.toDeliveryDto(dto)))
    }

    private fun markGroupDispatching(dto: PrimaryDto) {
        reporterInternalStateManaging.trackDispatchingGroup(buildDispatchingGroup(dto))
    }

    private fun buildDispatchingGroup(dto: PrimaryDto): DispatchingGroup {
        return DispatchingGroup(dto.dto.groupUuid, ConsumerSource.PRIMARY)
    }

    private fun isPersistenceRequired(): Boolean {
        return isInternalStateActive() || isUnifiedXpEnabled()
    }

    private fun isUnifiedXpEnabled(): Boolean {
        return unifiedReporterXpHelper.isDispatchingEnabled()
    }

    private fun isInternalStateActive(): Boolean {
        return reporterInternalStateManaging.isFailing()
    }

    /**
     * The batch insert is written before the group uuid update, and both go through the same
     * writer.
     */
    private fun persistPrimaryDto(dto: PrimaryDto) {
        persistBatchInsert(BatchInsertMapper.toBatchInsertModel(dto))
        persistGroupUuidUpdate(GroupUuidUpdateMapper.toUpdateModel(dto))
    }

    private fun persistGroupUuidUpdate(model: MessageGroupUuidUpdateModel) {
        messagePersistenceModelTracking.write(model)
    }

    private fun persistBatchInsert(model: BatchInsertMessageModel) {
        messagePersistenceModelTracking.write(model)
    }
}
