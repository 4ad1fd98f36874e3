/*
 * Immutable value holding an optional type, storeUUID, workflowId and payload, with accessors,
 * value equality and a chainable Builder.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(OrderModificationAction_GsonTypeAdapter::class)
open class OrderModificationAction(
    private val type: OrderModificationActionType? = null,
    private val storeUUID: UUID? = null,
    private val workflowId: WorkflowId? = null,
    private val payload: OrderModificationActionPayload? = null
) {
    open fun type(): OrderModificationActionType? = type
    open fun storeUUID(): UUID? = storeUUID
    open fun workflowId(): WorkflowId? = workflowId
    open fun payload(): OrderModificationActionPayload? = payload

    /**
     * Compares all four fields with their own equals; because of the is check, an instance of a
     * subclass with the same four values also counts as equal.
     */
    override fun equals(other: Any?): Boolean = other is OrderModificationAction && type == other.type && storeUUID == other.storeUUID && workflowId == other.workflowId && payload == other.payload

    /**
     * Hashes the same four fields that equals compares, so equal instances get equal hashes; a
     * null field contributes 0.
     */
    override fun hashCode(): Int = java.util.Objects.hash(type, storeUUID, workflowId, payload)

    override fun toString(): String = "OrderModificationAction(type=$type, storeUUID=$storeUUID, workflowId=$workflowId, payload=$payload)"

    open class Builder(
        private var type: OrderModificationActionType? = null,
        private var storeUUID: UUID? = null,
        private var workflowId: WorkflowId? = null,
        private var payload: OrderModificationActionPayload? = null
    ) {
        open fun type(type: OrderModificationActionType?) = apply { this.type = type }
        open fun storeUUID(storeUUID: UUID?) = apply { this.storeUUID = storeUUID }
        open fun workflowId(workflowId: WorkflowId?) = apply { this.workflowId = workflowId }
        open fun payload(payload: OrderModificationActionPayload?) = apply { this.payload = payload }
        /**
         * Passes the current values to a new instance, so the builder can keep being changed and
         * built again without touching objects already built.
         */
        open fun build(): OrderModificationAction = OrderModificationAction(type, storeUUID, workflowId, payload)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Gives an instance with all four fields null, the same result as builder().build().
         */
        @JvmStatic
        fun stub(): OrderModificationAction = OrderModificationAction()
    }
}
