/*
 * Wraps a required list of Feedback values in an immutable object, built through a Builder that
 * holds the list until build. build makes the list immutable and refuses a missing one. stub
 * builds an instance from a RandomUtil-generated list of Feedback stubs.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(DeliveryRatingCoalescedTaskData_GsonTypeAdapter::class)
data class DeliveryRatingCoalescedTaskData(

        @get:JvmName("feedbacks")
        @Property val feedbacks: ImmutableList<Feedback>
) {
 fun toBuilder(): Builder {
        return Builder(
                feedbacks = feedbacks
        )
    }

    @ThriftElement.Builder
    class Builder(
            private var feedbacks: List<Feedback>? = null
    ) {

        @JvmName("feedbacks")
        fun feedbacks(feedbacks: List<Feedback>) = apply { this.feedbacks  = feedbacks }

        @RequiredMethods("feedbacks")
        fun build(): DeliveryRatingCoalescedTaskData {
            return DeliveryRatingCoalescedTaskData(
             feedbacks = feedbacks?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("feedbacks is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
        .feedbacks(RandomUtil.randomListOf(Feedback.Companion::stub))

        }

        @JvmStatic
        fun stub(): DeliveryRatingCoalescedTaskData {
            return builderWithDefaults().build()
        }
    }

}
