/*
 * Holds an optional Condition and an optional list of ScheduledRidesMessage and compares by value.
 * Instances come from the constructor or from a Builder whose chained setters collect values until
 * build copies them into a new instance.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(UberReserveBookingFlowData_GsonTypeAdapter::class)
open class UberReserveBookingFlowData(
    private val allowUberReserveBooking: Condition? = null,
    private val scheduledRidesMessages: ImmutableList<ScheduledRidesMessage>? = null
) {
    open fun allowUberReserveBooking(): Condition? = allowUberReserveBooking
    open fun scheduledRidesMessages(): ImmutableList<ScheduledRidesMessage>? = scheduledRidesMessages

    /**
     * Both fields must match, and a subclass instance counts as a SnackBarInfo-style match too:
     * any UberReserveBookingFlowData subclass with equal fields compares equal.
     */
    override fun equals(other: Any?): Boolean = other is UberReserveBookingFlowData && allowUberReserveBooking == other.allowUberReserveBooking && scheduledRidesMessages == other.scheduledRidesMessages

    override fun hashCode(): Int = java.util.Objects.hash(allowUberReserveBooking, scheduledRidesMessages)

    override fun toString(): String = "UberReserveBookingFlowData(allowUberReserveBooking=$allowUberReserveBooking, scheduledRidesMessages=$scheduledRidesMessages)"

    open class Builder(
        private var allowUberReserveBooking: Condition? = null,
        private var scheduledRidesMessages: ImmutableList<ScheduledRidesMessage>? = null
    ) {
        open fun allowUberReserveBooking(allowUberReserveBooking: Condition?) = apply { this.allowUberReserveBooking = allowUberReserveBooking }
        /**
         * The ImmutableList is stored as given; because it is immutable, the caller cannot change
         * it after it is set.
         */
        open fun scheduledRidesMessages(scheduledRidesMessages: ImmutableList<ScheduledRidesMessage>?) = apply { this.scheduledRidesMessages = scheduledRidesMessages }
        open fun build(): UberReserveBookingFlowData = UberReserveBookingFlowData(allowUberReserveBooking, scheduledRidesMessages)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Returns an instance with both fields null, the same as builder().build().
         */
        @JvmStatic
        fun stub(): UberReserveBookingFlowData = UberReserveBookingFlowData()
    }
}
