/*
 * Pairs a reason's display text with its JobOfferDeclineReasonType, with Gson handled by the named
 * adapter. The Builder starts type at UNKNOWN, the same default as the constructor, so build()
 * fails for a missing reasonText unless type was explicitly nulled. toBuilder() replays both
 * fields through the setters, and stub() pairs a RandomUtil string with a type member picked by
 * RandomUtil.randomMemberOf.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * JobOfferDeclineReason is a predefined reason for declining a job offer. It keeps the UI text
 * apart from the reason type.
 */
@GsonSerializable(JobOfferDeclineReason_GsonTypeAdapter::class)
data class JobOfferDeclineReason(
    @get:JvmName("reasonText") val reasonText: String,
    @get:JvmName("type") val type: JobOfferDeclineReasonType = JobOfferDeclineReasonType.UNKNOWN
) {

    open class Builder(
        private var reasonText: String? = null,
        private var type: JobOfferDeclineReasonType? = JobOfferDeclineReasonType.UNKNOWN
    ) {

        open fun reasonText(reasonText: String) = apply { this.reasonText = reasonText }
        open fun type(type: JobOfferDeclineReasonType) = apply { this.type = type }
        open fun build(): JobOfferDeclineReason {
            val reasonText = reasonText ?: throw NullPointerException("reasonText is null!")
            // The setter cannot pass null, but the constructor can: Builder(reasonText = "Too
            // far", type = null).build() throws here.
            val type = type ?: throw NullPointerException("type is null!")
            return JobOfferDeclineReason(
                reasonText = reasonText,
                type = type
            )
        }
    }

    fun toBuilder() = Builder()
        .reasonText(reasonText)
        .type(type)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = JobOfferDeclineReason(reasonText = RandomUtil.randomString(), type = RandomUtil.randomMemberOf(JobOfferDeclineReasonType::class.java))
    }

}
