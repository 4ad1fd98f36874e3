package app.breakdown

import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.DeliveryResult
import com.uber.reporter.model.internal.DispatchingGroup
import com.uber.reporter.model.internal.GroupUpdateAction
import com.uber.reporter.model.internal.OutboxMessageDto
import delivery.DeliveryExecutor
import disk.AuditableMessageRepo
import io.reactivex.Single

// delivers outbox messages and tracks their groups while the request runs.
internal class DeliveryPipeline(
    private val messageRemotePipeline: DeliveryExecutor,
    private val auditableMessageModelRepo: AuditableMessageRepo
) {

    /**
     * The group is tracked by wrapping the returned single. The in-flight flag is written when
     * flatMapSingle subscribes, not when deliver() is called.
     */
    fun consumeOutboxMessageDto(dto: OutboxMessageDto): Single<DeliveryResult> {
        // send request to deliver
        return messageRemotePipeline
            .deliver(dto.deliveryDto)
            // track the group of the request
            .compose { trackInFlight(it, createDispatchingGroup(dto.deliveryDto)) }
    }

    // updates the group when the request is subscribed
    // and updates when the delivery is finished
    private fun trackInFlight(single: Single<DeliveryResult>, group: DispatchingGroup) =
        single
            // update group is in flight
            .doOnSubscribe { markInFlight(group) }
            // update when completed
            .doFinally { markCompleted(group) }

    /**
     * 1 marks the group in flight for the duration of the request.
     */
    private fun markInFlight(group: DispatchingGroup) {
        sendGroupUpdate(GroupUpdateAction(group.groupUuid, 1))
    }

    /**
     * Runs through doFinally, so the flag returns to 0 on success, error or disposal.
     */
    private fun markCompleted(group: DispatchingGroup) {
        sendGroupUpdate(GroupUpdateAction(group.groupUuid, 0))
    }

    private fun sendGroupUpdate(action: GroupUpdateAction) {
        auditableMessageModelRepo.writeRepo.updateGroupAction(action)
    }

    /**
     * Built once per message, before delivery starts, so both updates use the same group uuid.
     */
    private fun createDispatchingGroup(dto: DeliveryDto): DispatchingGroup {
        return DispatchingGroup(groupUuidOf(dto), dto.source())
    }

    private fun groupUuidOf(dto: DeliveryDto): String {
        return dto.genericDto().groupUuid()
    }

}
