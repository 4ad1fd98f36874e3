/*
 * Holds three optional tier values as an immutable object, built either directly through the
 * constructor or step by step through the nested Builder, with equality and hashing taken over all
 * three fields.
 */
package com.uber.model.core.generated.rt.shared.fare

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(HourlyProductTier_GsonTypeAdapter::class)
open class HourlyProductTier(
    private val timeInMins: Int? = null,
    private val distance: Int? = null,
    private val distanceUnit: DistanceUnit? = null
) {
    open fun timeInMins(): Int? = timeInMins
    open fun distance(): Int? = distance
    open fun distanceUnit(): DistanceUnit? = distanceUnit

    override fun equals(other: Any?): Boolean = other is HourlyProductTier && timeInMins == other.timeInMins && distance == other.distance && distanceUnit == other.distanceUnit

    /**
     * Objects.hash folds the fields in order as result = 31 * result + field hash, starting at 1
     * and using 0 for null; with timeInMins = 60 and the rest null that gives 31 + 60 = 91, then
     * 2821, then 87451.
     */
    override fun hashCode(): Int = java.util.Objects.hash(timeInMins, distance, distanceUnit)

    override fun toString(): String = "HourlyProductTier(timeInMins=$timeInMins, distance=$distance, distanceUnit=$distanceUnit)"

    open class Builder(
        private var timeInMins: Int? = null,
        private var distance: Int? = null,
        private var distanceUnit: DistanceUnit? = null
    ) {
        open fun timeInMins(timeInMins: Int?) = apply { this.timeInMins = timeInMins }
        open fun distance(distance: Int?) = apply { this.distance = distance }
        open fun distanceUnit(distanceUnit: DistanceUnit?) = apply { this.distanceUnit = distanceUnit }
        open fun build(): HourlyProductTier = HourlyProductTier(timeInMins, distance, distanceUnit)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): HourlyProductTier = HourlyProductTier()
    }
}
