/*
 * Holds the optional fields of a reservation cancellation modal as an immutable value that
 * implements BaseActionElement, with all five properties nullable and defaulting to null. To
 * change a value, toBuilder copies all five fields into a new Builder, each setter overwrites one
 * field and returns the same Builder for chaining, and build creates a new instance while the
 * original stays unchanged. The companion's stub fills each field from RandomUtil helpers, and
 * builderWithDefaults opens a Builder on such a stub.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Points the Gson serialization annotation at this type's adapter class.
 */
@GsonSerializable(KeepReservationCancellationModalActionElement_GsonTypeAdapter::class)
data class KeepReservationCancellationModalActionElement(
        @get:JvmName("modalVariation") val modalVariation: String? = null,
        @get:JvmName("appeasementAmount") val appeasementAmount: Double? = null,
        @get:JvmName("cancellationAmount") val cancellationAmount: Double? = null,
        @get:JvmName("eta") val eta: Long? = null,
        @get:JvmName("tripUUID") val tripUUID: TripUuid? = null) : BaseActionElement {
    /**
     * Arguments are passed by position, so they must follow Builder's constructor order; swapping
     * appeasementAmount and cancellationAmount would still compile because both are Double?.
     */
    fun toBuilder(): Builder = Builder(modalVariation, appeasementAmount, cancellationAmount, eta, tripUUID)

    /**
     * Every field starts null, so builder().build() gives an instance whose five properties are
     * all null.
     */
    open class Builder(
            private var modalVariation: String? = null,
            private var appeasementAmount: Double? = null,
            private var cancellationAmount: Double? = null,
            private var eta: Long? = null,
            private var tripUUID: TripUuid? = null) {
        open fun modalVariation(modalVariation: String?): Builder = apply {
            this.modalVariation = modalVariation
        }

        open fun appeasementAmount(appeasementAmount: Double?): Builder = apply {
            this.appeasementAmount = appeasementAmount
        }

        open fun cancellationAmount(cancellationAmount: Double?): Builder = apply {
            this.cancellationAmount = cancellationAmount
        }

        open fun eta(eta: Long?): Builder = apply {
            this.eta = eta
        }

        open fun tripUUID(tripUUID: TripUuid?): Builder = apply {
            this.tripUUID = tripUUID
        }

        // Does no validation, since every property is nullable.
        open fun build(): KeepReservationCancellationModalActionElement =
                KeepReservationCancellationModalActionElement(modalVariation, appeasementAmount, cancellationAmount, eta, tripUUID)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * tripUUID is produced by passing TripUuid.Companion::wrap to RandomUtil, so the random
         * value comes back already wrapped as TripUuid.
         */
        @JvmStatic
        fun stub(): KeepReservationCancellationModalActionElement =
                KeepReservationCancellationModalActionElement(
                        RandomUtil.nullableRandomString(),
                        RandomUtil.nullableRandomDouble(),
                        RandomUtil.nullableRandomDouble(),
                        RandomUtil.nullableRandomLong(),
                        RandomUtil.nullableRandomUuidTypedef(TripUuid.Companion::wrap))
        /**
         * Use this to start from stub values and then override chosen fields with the setters.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
                    stub().toBuilder()
    }
}
