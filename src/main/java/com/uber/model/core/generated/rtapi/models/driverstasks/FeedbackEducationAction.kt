/*
 * Holds one FeedbackAction as an immutable data class. A mutable Builder builds it step by step,
 * and toBuilder copies an instance back into a Builder. The companion offers an empty builder, a
 * builder filled through RandomUtil, and a stub built from that builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedbackEducationAction_GsonTypeAdapter::class)
@ThriftElement
data class FeedbackEducationAction(
    @Property
    @get:JvmName("feedbackAction")
    val feedbackAction: FeedbackAction = FeedbackAction.NO_ACTION
) {

    fun toBuilder(): Builder = Builder(
        feedbackAction = feedbackAction
    )

    @ThriftElement.Builder
    class Builder(private var feedbackAction: FeedbackAction? = FeedbackAction.NO_ACTION) {

        fun feedbackAction(feedbackAction: FeedbackAction) = apply { this.feedbackAction = feedbackAction }

        @RequiredMethods("feedbackAction")
        fun build(): FeedbackEducationAction = FeedbackEducationAction(
            feedbackAction = feedbackAction ?: throw NullPointerException("feedbackAction is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .feedbackAction(RandomUtil.randomMemberOf(FeedbackAction::class.java))

        @JvmStatic
        fun stub(): FeedbackEducationAction = builderWithDefaults().build()
    }
}
