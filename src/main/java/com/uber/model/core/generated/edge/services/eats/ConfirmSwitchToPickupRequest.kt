package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Request payload carrying an optional workflow UUID, serialized through the Gson adapter named in
 * its annotation, with a builder and a random stub.
 */
@Suppress("ALL")
@GsonSerializable(ConfirmSwitchToPickupRequest_GsonTypeAdapter::class)
data class ConfirmSwitchToPickupRequest(
    @get:JvmName("workflowUUID") val workflowUUID: String? = null,
) {

    /**
     * Copies the current value into a new Builder, so the field can change without touching this
     * instance.
     */
    fun toBuilder(): Builder = Builder(
        workflowUUID
    )

    class Builder(
        private var workflowUUID: String? = null,
    ) {

        fun workflowUUID(workflowUUID: String?) = apply { this.workflowUUID = workflowUUID }
        fun build(): ConfirmSwitchToPickupRequest = ConfirmSwitchToPickupRequest(
            workflowUUID = workflowUUID,
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so the field begins with the value stub() drew from RandomUtil
         * instead of the Builder's null default.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ConfirmSwitchToPickupRequest(
            workflowUUID = RandomUtil.nullableRandomString(),
        )

    }

}
