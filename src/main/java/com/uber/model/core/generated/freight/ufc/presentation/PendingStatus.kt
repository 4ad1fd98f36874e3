/*
 * Wraps one required expiry timer and is registered with its Gson type adapter. The Builder holds
 * the timer as nullable so it can start empty, and it checks for the timer only when build runs.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PendingStatus_GsonTypeAdapter::class)
data class PendingStatus(
    @get:JvmName("offerExpiryTimer")
    val offerExpiryTimer: ExpiryTimer
) {
    fun toBuilder() = Builder(
        offerExpiryTimer = offerExpiryTimer
    )

    class Builder(

        private var offerExpiryTimer: ExpiryTimer? = null
    ) {
        fun offerExpiryTimer(offerExpiryTimer: ExpiryTimer) = apply { this.offerExpiryTimer = offerExpiryTimer }

        // Throws NullPointerException if offerExpiryTimer was never set, as with a fresh
        // builder(); builderWithDefaults avoids this by starting from a stub's timer.
        fun build() = PendingStatus(
            offerExpiryTimer = offerExpiryTimer ?: throw NullPointerException("offerExpiryTimer is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = PendingStatus(
            offerExpiryTimer = ExpiryTimer.stub()
        )
    }
}
