/*
 * Holds a list of TimeRange values as an immutable filter. Builder accepts any List, and build()
 * copies it into an ImmutableList, so later changes to the passed list do not reach the built
 * object. An unset list throws NullPointerException, while an empty list is accepted.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.time.TimeRange
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(MultiDateRangeFilter_GsonTypeAdapter::class)
data class MultiDateRangeFilter(
        @get:JvmName("dateRanges") val dateRanges: ImmutableList<TimeRange>
) {
    open class Builder(
            private var dateRanges: List<TimeRange>? = null
    ) {
        open fun dateRanges(dateRanges: List<TimeRange>) = apply { this.dateRanges = dateRanges }

        open fun build(): MultiDateRangeFilter {
            // ImmutableList.copyOf also rejects null elements with a NullPointerException, so a
            // list containing a null fails here too.
            val dateRanges = dateRanges?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("dateRanges is null!")
            return MultiDateRangeFilter(
                    dateRanges = dateRanges
            )
        }
    }

    /**
     * Returns a [Builder] prefilled with the values of this instance.
     */
    fun toBuilder() = Builder().dateRanges(dateRanges)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = MultiDateRangeFilter(ImmutableList.copyOf(RandomUtil.randomListOf(TimeRange.Companion::stub)))
    }
}
