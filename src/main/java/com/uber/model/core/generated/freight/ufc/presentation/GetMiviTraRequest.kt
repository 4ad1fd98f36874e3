/*
 * Carries a MiviTra request made of a required jobUUID and an optional carrierUUID. Values flow
 * from the Builder setters into build(), which checks only jobUUID. toBuilder() and
 * builderWithDefaults() start a Builder from an existing instance or from stub(), so in those
 * Builders jobUUID is already set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetMiviTraRequest_GsonTypeAdapter::class)
data class GetMiviTraRequest(@get:JvmName("jobUUID") val jobUUID: UUID, @get:JvmName("carrierUUID") val carrierUUID: UUID? = null) {
    fun toBuilder(): Builder = Builder(jobUUID, carrierUUID)
    open class Builder(private var jobUUID: UUID? = null, private var carrierUUID: UUID? = null) {
        open fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        open fun carrierUUID(carrierUUID: UUID?) = apply { this.carrierUUID = carrierUUID }
        open fun build(): GetMiviTraRequest = GetMiviTraRequest(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            carrierUUID = carrierUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetMiviTraRequest(
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
