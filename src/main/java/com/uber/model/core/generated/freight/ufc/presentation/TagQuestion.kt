/*
 * Pairs feedback question info with a required list of string labels. Both fields are non-null in
 * the data class but nullable in the Builder, so missing values are caught only when build() runs.
 * toBuilder() copies an instance back out, and stub() fills both fields with stub or random
 * values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(TagQuestion_GsonTypeAdapter::class)
data class TagQuestion(@get:JvmName("feedbackQuestionInfo") val feedbackQuestionInfo: FeedbackQuestionInfo, @get:JvmName("labels") val labels: ImmutableList<String>) {
    class Builder(private var feedbackQuestionInfo: FeedbackQuestionInfo? = null, private var labels: List<String>? = null) {

        fun feedbackQuestionInfo(feedbackQuestionInfo: FeedbackQuestionInfo) = apply { this.feedbackQuestionInfo = feedbackQuestionInfo }
        fun labels(labels: List<String>) = apply { this.labels = labels }
        fun build(): TagQuestion {
            // This check runs before the labels check, so if both are unset the exception names
            // feedbackQuestionInfo.
            val feedbackQuestionInfo = feedbackQuestionInfo ?: throw NullPointerException("feedbackQuestionInfo is null!")
            // copyOf freezes the caller's list so later edits don't reach the built question; it
            // also throws on null labels.
            val labels = labels?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("labels is null!")
            return TagQuestion(
                    feedbackQuestionInfo,
                    labels
            )
        }
    }

    fun toBuilder(): Builder = Builder(feedbackQuestionInfo, labels)

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub() = TagQuestion(
                feedbackQuestionInfo = FeedbackQuestionInfo.stub(),
                labels = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomString() })
        )
    }
}
