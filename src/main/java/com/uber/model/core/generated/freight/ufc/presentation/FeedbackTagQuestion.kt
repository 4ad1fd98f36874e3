/*
 * Holds a read-only map from rating values to tag questions. Builder accepts any Map and turns it
 * into an ImmutableMap in build. toBuilder and builderWithDefaults start a Builder from an
 * existing instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap

@GsonSerializable(FeedbackTagQuestion_GsonTypeAdapter::class)
data class FeedbackTagQuestion(
    @get:JvmName("tagQuestionMap") val tagQuestionMap: ImmutableMap<FeedbackRatingValue, TagQuestion>
) {

    /**
     * Hands the current ImmutableMap to Builder, and build passes it through copyOf again.
     */
    fun toBuilder(): Builder {
        return Builder(
            tagQuestionMap = tagQuestionMap
        )
    }

    open class Builder constructor(
        private var tagQuestionMap: Map<FeedbackRatingValue, TagQuestion>? = null
    ) {

        open fun tagQuestionMap(tagQuestionMap: Map<FeedbackRatingValue, TagQuestion>): Builder {
            this.tagQuestionMap = tagQuestionMap
            return this
        }


        open fun build(): FeedbackTagQuestion {
            // ImmutableMap.copyOf keeps the source's iteration order and throws
            // NullPointerException on a null key or value. An unset map fails the same way, so
            // build never produces an empty default.
            val tmpMap = tagQuestionMap?.let { ImmutableMap.copyOf(it) }
                ?: throw NullPointerException("tagQuestionMap is null!")
            return FeedbackTagQuestion(
                tagQuestionMap = tmpMap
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
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FeedbackTagQuestion {
            return FeedbackTagQuestion(
                tagQuestionMap = ImmutableMap.copyOf(RandomUtil.randomMapOf({ RandomUtil.randomMemberOf(FeedbackRatingValue::class.java) }, TagQuestion.Companion::stub))
            )
        }
    }
}
