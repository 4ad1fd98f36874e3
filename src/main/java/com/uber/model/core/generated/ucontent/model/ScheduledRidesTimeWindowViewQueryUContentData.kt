/*
 * Holds one optional displayFormat, read through displayFormat() and set through the builder. Two
 * instances are equal when their formats are equal, two nulls included, and hashCode hashes the
 * same field, so equal instances hash alike.
 */
package com.uber.model.core.generated.ucontent.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(ScheduledRidesTimeWindowViewQueryUContentData_GsonTypeAdapter::class)
open class ScheduledRidesTimeWindowViewQueryUContentData(
    private val displayFormat: ScheduledRidesTimeDisplayFormat? = null
) {
    open fun displayFormat(): ScheduledRidesTimeDisplayFormat? = displayFormat

    override fun equals(other: Any?): Boolean = other is ScheduledRidesTimeWindowViewQueryUContentData && displayFormat == other.displayFormat

    override fun hashCode(): Int = java.util.Objects.hash(displayFormat)

    override fun toString(): String = "ScheduledRidesTimeWindowViewQueryUContentData(displayFormat=$displayFormat)"

    open class Builder(
        private var displayFormat: ScheduledRidesTimeDisplayFormat? = null
    ) {
        /**
         * apply returns this builder, so calls chain; passing null clears a format set earlier,
         * and build() copies the current value into a new instance.
         */
        open fun displayFormat(displayFormat: ScheduledRidesTimeDisplayFormat?) = apply { this.displayFormat = displayFormat }
        open fun build(): ScheduledRidesTimeWindowViewQueryUContentData = ScheduledRidesTimeWindowViewQueryUContentData(displayFormat)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ScheduledRidesTimeWindowViewQueryUContentData = ScheduledRidesTimeWindowViewQueryUContentData()
    }
}
