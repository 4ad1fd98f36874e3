/*
 * Holds a surcharge type string and two optional exclusion flags as an immutable value with a
 * chainable Builder and an all-null stub().
 */
package com.uber.model.core.generated.rt.shared.fare

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SurchargeData_GsonTypeAdapter::class)
open class SurchargeData(
    private val type: String? = null,
    private val exclude_booking_fee: Boolean? = null,
    private val exclude_surge: Boolean? = null
) {
    open fun type(): String? = type
    /**
     * A null result means the flag was not set, which callers must tell apart from false; equals
     * also treats null and false as different.
     */
    open fun exclude_booking_fee(): Boolean? = exclude_booking_fee
    open fun exclude_surge(): Boolean? = exclude_surge

    override fun equals(other: Any?): Boolean = other is SurchargeData && type == other.type && exclude_booking_fee == other.exclude_booking_fee && exclude_surge == other.exclude_surge

    /**
     * With type null and both flags false, the hash runs 31 + 0 = 31, then 31 * 31 + 1237 = 2198,
     * then 31 * 2198 + 1237 = 69375.
     */
    override fun hashCode(): Int = java.util.Objects.hash(type, exclude_booking_fee, exclude_surge)

    override fun toString(): String = "SurchargeData(type=$type, exclude_booking_fee=$exclude_booking_fee, exclude_surge=$exclude_surge)"

    open class Builder(
        private var type: String? = null,
        private var exclude_booking_fee: Boolean? = null,
        private var exclude_surge: Boolean? = null
    ) {
        open fun type(type: String?) = apply { this.type = type }
        open fun exclude_booking_fee(exclude_booking_fee: Boolean?) = apply { this.exclude_booking_fee = exclude_booking_fee }
        open fun exclude_surge(exclude_surge: Boolean?) = apply { this.exclude_surge = exclude_surge }
        open fun build(): SurchargeData = SurchargeData(type, exclude_booking_fee, exclude_surge)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SurchargeData = SurchargeData()
    }
}
