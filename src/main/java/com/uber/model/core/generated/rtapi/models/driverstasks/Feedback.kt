/*
 * Describes one feedback item with a required id and description, plus an optional followup and an
 * optional education block. Instances come from the Builder, which holds every field as nullable
 * until build. build checks the two required fields and passes the two optional ones through
 * unchanged. toBuilder and the companion's builder, builderWithDefaults and stub all produce
 * Builders, so every construction path ends in the same build checks.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Feedback_GsonTypeAdapter::class)
@ThriftElement
data class Feedback(
    @Property
    @get:JvmName("id")
    val id: String,
    @Property
    @get:JvmName("description")
    val description: String,
    @Property
    @get:JvmName("followup")
    val followup: FeedbackFollowup? = null,
    @Property
    @get:JvmName("feedbackEducation")
    val feedbackEducation: FeedbackEducation? = null
) {
    fun toBuilder(): Builder {
        // All four fields are carried over, so calling build on the result with no changes gives a
        // Feedback equal to this one.
        return Builder(id = id, description = description, followup = followup, feedbackEducation = feedbackEducation)
    }

    @ThriftElement.Builder
    class Builder(
        private var id: String? = null,
        private var description: String? = null,
        private var followup: FeedbackFollowup? = null,
        private var feedbackEducation: FeedbackEducation? = null
    ) {
        fun id(id: String) = apply { this.id = id }

        fun description(description: String) = apply { this.description = description }

        /**
         * Unlike the id and description setters, this setter and the next take a nullable value,
         * so passing null clears an optional field.
         */
        fun followup(followup: FeedbackFollowup?) = apply { this.followup = followup }

        fun feedbackEducation(feedbackEducation: FeedbackEducation?) = apply { this.feedbackEducation = feedbackEducation }

        @RequiredMethods("id", "description")
        fun build(): Feedback = Feedback(
            id = id ?: throw NullPointerException("id is null!"),
            description = description ?: throw NullPointerException("description is null!"),
            followup = followup,
            feedbackEducation = feedbackEducation
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .id(RandomUtil.randomString())
                .description(RandomUtil.randomString())
                .followup(RandomUtil.nullableOf(FeedbackFollowup.Companion::stub))
                .feedbackEducation(RandomUtil.nullableOf(FeedbackEducation.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
