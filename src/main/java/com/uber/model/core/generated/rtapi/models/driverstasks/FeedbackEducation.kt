/*
 * Holds optional education content for a feedback item: a string and two lists of actions. Every
 * field defaults to null, so both the data class and the Builder can be created with nothing set.
 * The Builder keeps plain Lists until build, which copies each non-null list into an
 * ImmutableList. The companion fills a builder with random values, where each field may come out
 * null.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedbackEducation_GsonTypeAdapter::class)
@ThriftElement
data class FeedbackEducation(
    @Property
    @get:JvmName("feedbackEducationString")
    val feedbackEducationString: String? = null,
    @Property
    @get:JvmName("feedbackActions")
    val feedbackActions: ImmutableList<FeedbackAction>? = null,
    @Property
    @get:JvmName("feedbackEducationActions")
    val feedbackEducationActions: ImmutableList<FeedbackEducationAction>? = null
) {
    /**
     * Both lists go back in as plain Lists, and build passes them through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder {
        return Builder(feedbackEducationString = feedbackEducationString, feedbackActions = feedbackActions, feedbackEducationActions = feedbackEducationActions)
    }

    @ThriftElement.Builder
    class Builder(
        private var feedbackEducationString: String? = null,
        private var feedbackActions: List<FeedbackAction>? = null,
        private var feedbackEducationActions: List<FeedbackEducationAction>? = null
    ) {
        fun feedbackEducationString(feedbackEducationString: String?) = apply { this.feedbackEducationString = feedbackEducationString }

        /**
         * Only the reference is stored here; the copy is made at build, so changes to the caller's
         * list before build still show up in the built object.
         */
        fun feedbackActions(feedbackActions: List<FeedbackAction>?) = apply { this.feedbackActions = feedbackActions }

        fun feedbackEducationActions(feedbackEducationActions: List<FeedbackEducationAction>?) = apply { this.feedbackEducationActions = feedbackEducationActions }

        /**
         * Every field is optional, so build never throws for unset fields. An empty builder gives
         * all three fields null. A null list skips ImmutableList.copyOf and stays null, so an absent list stays
         * distinct from an empty one.
         */
        fun build(): FeedbackEducation = FeedbackEducation(
            feedbackEducationString = feedbackEducationString,
            feedbackActions = feedbackActions?.let { ImmutableList.copyOf(it) },
            feedbackEducationActions = feedbackEducationActions?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .feedbackEducationString(RandomUtil.nullableRandomString())
                .feedbackActions(RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(FeedbackAction::class.java) })
                .feedbackEducationActions(RandomUtil.nullableRandomListOf(FeedbackEducationAction.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
