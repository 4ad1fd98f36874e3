/*
 * Holds a text-answer feedback question: a FeedbackQuestionInfo plus the placeholder text for its
 * answer field, both required. Instances come from the constructor, from a Builder obtained
 * through builder(), or from stub(), which fills both fields with generated values. toBuilder()
 * and builderWithDefaults() copy an existing or stub instance into a Builder, so callers can
 * change some fields and call build() again.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedbackTextQuestion_GsonTypeAdapter::class)
data class FeedbackTextQuestion(

	@get:JvmName("feedbackQuestionInfo")
	val feedbackQuestionInfo : FeedbackQuestionInfo,

	@get:JvmName("answerPlaceHolder")
	val answerPlaceHolder : String

) {
	open fun toBuilder() : FeedbackTextQuestion.Builder = Builder(
		feedbackQuestionInfo = feedbackQuestionInfo,
		answerPlaceHolder = answerPlaceHolder
	)

	class Builder internal constructor(
			private var feedbackQuestionInfo : FeedbackQuestionInfo? = null,
			private var answerPlaceHolder : String? = null 
	) {
		fun feedbackQuestionInfo(feedbackQuestionInfo : FeedbackQuestionInfo) : FeedbackTextQuestion.Builder = apply {
			this.feedbackQuestionInfo = feedbackQuestionInfo
		}

		fun answerPlaceHolder(answerPlaceHolder : String) : FeedbackTextQuestion.Builder = apply {
			
			this.answerPlaceHolder = answerPlaceHolder
		}

		// Both fields start null in a fresh Builder, so build() throws NullPointerException naming
		// the first unset field, feedbackQuestionInfo before answerPlaceHolder, unless both
		// setters ran or the Builder came from toBuilder().
		open fun build() : FeedbackTextQuestion = FeedbackTextQuestion(
			feedbackQuestionInfo = feedbackQuestionInfo 
                ?: throw NullPointerException("feedbackQuestionInfo is null!"),
			answerPlaceHolder = answerPlaceHolder 
                ?: throw NullPointerException("answerPlaceHolder is null!")
		)
	}

	companion object {
		@JvmStatic
		fun builder() : FeedbackTextQuestion.Builder = Builder()

		@JvmStatic
		fun builderWithDefaults() : FeedbackTextQuestion.Builder = stub().toBuilder()

		@JvmStatic
		fun stub() : FeedbackTextQuestion = FeedbackTextQuestion(
			feedbackQuestionInfo = FeedbackQuestionInfo.stub(),
			answerPlaceHolder = RandomUtil.randomString()
		)
	}
}
