/*
 * Carries a job offer's expiry timer and, optionally, the name of whoever it was offered to, with
 * Gson handled by the named adapter. build() requires offerExpiryTimer and throws
 * NullPointerException without it, while offeredToName passes through as null. toBuilder() copies
 * both fields into a fresh Builder, and stub() nests ExpiryTimer.stub() with a nullable RandomUtil
 * string.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** JobOfferStatus is used to capture status of a job offer. */
@GsonSerializable(JobOfferStatus_GsonTypeAdapter::class)
data class JobOfferStatus(
    @get:JvmName("offerExpiryTimer") val offerExpiryTimer: ExpiryTimer,
    /** The person to whom job has been offered. */
    @get:JvmName("offeredToName") val offeredToName: String? = null
) {

    open class Builder(
        private var offerExpiryTimer: ExpiryTimer? = null,
        private var offeredToName: String? = null
    ) {

        open fun offerExpiryTimer(offerExpiryTimer: ExpiryTimer) = apply { this.offerExpiryTimer = offerExpiryTimer }
        /**
         * Takes a nullable value so an edited copy can drop the name, e.g.
         * status.toBuilder().offeredToName(null).build().
         */
        open fun offeredToName(offeredToName: String?) = apply { this.offeredToName = offeredToName }
        open fun build(): JobOfferStatus {
            val offerExpiryTimer = offerExpiryTimer ?: throw NullPointerException("offerExpiryTimer is null!")
            return JobOfferStatus(
                offerExpiryTimer = offerExpiryTimer,
                offeredToName = offeredToName
            )
        }
    }

    fun toBuilder() = Builder()
        .offerExpiryTimer(offerExpiryTimer)
        .offeredToName(offeredToName)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = JobOfferStatus(offerExpiryTimer = ExpiryTimer.stub(), offeredToName = RandomUtil.nullableRandomString())
    }

}
