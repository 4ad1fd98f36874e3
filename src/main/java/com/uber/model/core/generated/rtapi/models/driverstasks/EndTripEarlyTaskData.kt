/*
 * Holds the list of Feedback entries for a driver task, where the list is required. The Builder
 * keeps a plain List until build, which copies it into an ImmutableList and fails if it was never
 * set. toBuilder feeds the current list back into a new Builder, so callers can change a copy
 * without touching the original. The companion gives an empty builder, a builder filled with
 * random Feedback stubs from RandomUtil, and a built stub.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EndTripEarlyTaskData_GsonTypeAdapter::class)
@ThriftElement
data class EndTripEarlyTaskData(
    @Property
    @get:JvmName("feedbacks")
    val feedbacks: ImmutableList<Feedback>
) {
    fun toBuilder(): Builder {
        // The ImmutableList goes into the Builder as a plain List, and build copies it through
        // ImmutableList.copyOf again.
        return Builder(feedbacks = feedbacks)
    }

    @ThriftElement.Builder
    class Builder(private var feedbacks: List<Feedback>? = null) {
        fun feedbacks(feedbacks: List<Feedback>) = apply { this.feedbacks = feedbacks }

        @RequiredMethods("feedbacks")
        fun build(): EndTripEarlyTaskData = EndTripEarlyTaskData(
            feedbacks = feedbacks?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("feedbacks is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .feedbacks(RandomUtil.randomListOf(Feedback.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
