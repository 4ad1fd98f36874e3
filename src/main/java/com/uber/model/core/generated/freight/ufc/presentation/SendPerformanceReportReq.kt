/*
 * Carries a request whose only field, carrierUUID, is optional, so every path here can build it
 * with no value set. Builder, toBuilder() and stub() pass that one field through unchanged.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SendPerformanceReportReq_GsonTypeAdapter::class)
data class SendPerformanceReportReq(
    @get:JvmName("carrierUUID") val carrierUUID: UUID? = null,
) {
    open class Builder(
        private var carrierUUID: UUID? = null,
    ) {
        fun carrierUUID(carrierUUID: UUID?) = apply { this.carrierUUID = carrierUUID }
        /**
         * Unlike builders with required fields, this one does no null check, so builder().build()
         * yields a request with a null carrierUUID.
         */
        fun build(): SendPerformanceReportReq {
            return SendPerformanceReportReq(
                carrierUUID = carrierUUID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SendPerformanceReportReq(
            carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }

    fun toBuilder() = Builder(carrierUUID)
}
