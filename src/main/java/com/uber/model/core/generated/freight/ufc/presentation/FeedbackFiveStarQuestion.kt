/*
 * Holds a feedback question plus a map from each rating value to its five-star info, built
 * directly, through the nested Builder, or from random values. The Builder keeps both fields
 * nullable until build(), which rejects a missing one with a NullPointerException.
 * builderWithDefaults() chains stub() into toBuilder(), so callers can override single fields of a
 * random instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap

@GsonSerializable(FeedbackFiveStarQuestion_GsonTypeAdapter::class)
data class FeedbackFiveStarQuestion(
    @get:JvmName("feedbackQuestionInfo") val feedbackQuestionInfo: FeedbackQuestionInfo,
    @get:JvmName("ratingInfoMap") val ratingInfoMap: ImmutableMap<FeedbackRatingValue, FiveStarQuestionInfo>
) {

    class Builder(
        private var feedbackQuestionInfo: FeedbackQuestionInfo? = null,
        private var ratingInfoMap: Map<FeedbackRatingValue, FiveStarQuestionInfo>? = null
    ) {

        fun feedbackQuestionInfo(feedbackQuestionInfo: FeedbackQuestionInfo) = apply { this.feedbackQuestionInfo = feedbackQuestionInfo }
        fun ratingInfoMap(ratingInfoMap: Map<FeedbackRatingValue, FiveStarQuestionInfo>) = apply { this.ratingInfoMap = ratingInfoMap }
        /**
         * Both fields are required: a Builder given only feedbackQuestionInfo fails on
         * ratingInfoMap. The map is copied into an ImmutableMap, so later changes to a mutable map
         * passed in don't reach the built object.
         */
        fun build(): FeedbackFiveStarQuestion = FeedbackFiveStarQuestion(
                feedbackQuestionInfo = feedbackQuestionInfo ?: throw NullPointerException("feedbackQuestionInfo is null!"),
                ratingInfoMap = ratingInfoMap?.let { ImmutableMap.copyOf(it) } ?: throw NullPointerException("ratingInfoMap is null!")
        )
    }

    fun toBuilder() = Builder(feedbackQuestionInfo, ratingInfoMap)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): FeedbackFiveStarQuestion = FeedbackFiveStarQuestion(
                feedbackQuestionInfo = FeedbackQuestionInfo.stub(),
                ratingInfoMap = ImmutableMap.copyOf(RandomUtil.randomMapOf({ RandomUtil.randomMemberOf(FeedbackRatingValue::class.java) }, FiveStarQuestionInfo.Companion::stub))
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
