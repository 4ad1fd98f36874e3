/*
 * Holds an optional date string and optional start and end times as doubles, exposed through
 * Java-style getters and built either directly or through Builder. equals, hashCode and toString
 * cover all three values, so two ranges made from the same values compare equal. stub() and
 * builder().build() both give the all-null range.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.getmarketplace

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(TargetDeliveryTimeRange_GsonTypeAdapter::class)
open class TargetDeliveryTimeRange(
    private val date: String? = null,
    private val startTime: Double? = null,
    private val endTime: Double? = null
) {
    open fun date(): String? = date
    open fun startTime(): Double? = startTime
    open fun endTime(): Double? = endTime

    /**
     * The is check also accepts subclasses, since the class is open; a subclass instance with the
     * same three values equals this one.
     */
    override fun equals(other: Any?): Boolean = other is TargetDeliveryTimeRange && date == other.date && startTime == other.startTime && endTime == other.endTime

    override fun hashCode(): Int = java.util.Objects.hash(date, startTime, endTime)

    override fun toString(): String = "TargetDeliveryTimeRange(date=$date, startTime=$startTime, endTime=$endTime)"

    open class Builder(
        private var date: String? = null,
        private var startTime: Double? = null,
        private var endTime: Double? = null
    ) {
        open fun date(date: String?) = apply { this.date = date }
        open fun startTime(startTime: Double?) = apply { this.startTime = startTime }
        open fun endTime(endTime: Double?) = apply { this.endTime = endTime }
        open fun build(): TargetDeliveryTimeRange = TargetDeliveryTimeRange(date, startTime, endTime)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): TargetDeliveryTimeRange = TargetDeliveryTimeRange()
    }
}
