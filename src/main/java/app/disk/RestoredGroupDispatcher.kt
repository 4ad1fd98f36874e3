/*
 * Handles a group fetched from disk by restoring it into a part to deliver and a part to dispense,
 * then handling each part. A non-empty delivery is marked as dispatching in the internal state
 * before it is handed to the outbox consumer. A non-empty dispensing model has its message UUIDs
 * reported as dropped, and an internal event is sent when dispensed messages remain.
 */
package app.disk

import app.reporter.events.ReporterNotifier

import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.DispatchingGroup
import com.uber.reporter.model.internal.DispensingModel
import com.uber.reporter.model.internal.FetchedMessageGroup
import com.uber.reporter.model.internal.OutboxMessageDto
import com.uber.reporter.model.internal.RestoredGroupModel

import outbox.OutboxMessageConsumer

import persistence.DispatchListener
import persistence.InternalStateManager

internal class RestoredGroupDispatcher(
    private val messageDtoStream: OutboxMessageConsumer,
    private val messageDataPersisting: DispatchListener,
    private val reporterInternalStateManaging: InternalStateManager,
    private val unifiedReporterInternalNotifying: ReporterNotifier,
) {
    fun dispatchFetchedGroup(raw: FetchedMessageGroup) {
        raw
            .let { GroupRestorer.restore(it) }
            .also(::dispatchRestoredModel)
    }

    private fun dispatchRestoredModel(model: RestoredGroupModel) {
        model.deliveryDto.also(::persistDelivery)
        model.toBeDispensed.also(::dispatchDispensingModel)
    }

    private fun persistDelivery(dto: DeliveryDto) {
        // An empty group is only logged; it is neither marked as dispatching nor sent to the
        // outbox.
        if (dto.genericDto().list().isEmpty()) {
            ReporterDebugLog.log(
                LogCategory.MSG_GROUP,
                "[%s][6_1]:Empty group uuid restored",
                dto.genericDto().groupUuid(),
            )
        } else {
            // The state manager is told about the group before the outbox consumer receives the
            // DTO.
            dto
                .let(::toDispatchingGroup)
                .also(reporterInternalStateManaging::onGroupDispatching)
            dto
                .let(::OutboxMessageDto)
                .also(messageDtoStream::accept)
        }
    }

    private fun toDispatchingGroup(dto: DeliveryDto): DispatchingGroup =
        DispatchingGroup(dto.genericDto().groupUuid(), dto.source())

    private fun dispatchDispensingModel(model: DispensingModel) {
        if (!model.list.isEmpty()) {
            model.also(::persistMessageIds)
            model.also(::notifyDispensed)
        }
    }

    private fun persistMessageIds(model: DispensingModel) {
        // Flattens every message of every dispensed group; for example, groups of 2 and 3 messages
        // give 5 UUIDs in a single onMessagesDropped call.
        model.list
            .flatMap { it.list }
            .map { it.properties.messageUuid() }
            .also(messageDataPersisting::onMessagesDropped)
    }

    private fun notifyDispensed(model: DispensingModel) {
        // No event is sent if toDispensedMessages yields an empty list, even though the IDs were
        // already reported as dropped.
        ObsoletedMessageGroupEvents.toDispensedMessages(model.list)
            .takeIf { it.isNotEmpty() }
            ?.let { ObsoletedMessageGroupEvents.createInternalEvent(it, model) }
            ?.also(unifiedReporterInternalNotifying::notifyEvent)
    }
}
