/*
 * Carries two required strings for a five-star question, a post subtitle and a rating description.
 * The Builder holds both as nullable until build(). toBuilder() and builderWithDefaults() seed the
 * Builder from an existing or stub instance, and stub() fills both fields with RandomUtil strings.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FiveStarQuestionInfo_GsonTypeAdapter::class)
data class FiveStarQuestionInfo(

	@get:JvmName("postSubtitle")
	val postSubtitle : String,

	@get:JvmName("ratingDescription")
	val ratingDescription : String

) {
	open fun toBuilder() : FiveStarQuestionInfo.Builder = Builder(
		postSubtitle = postSubtitle,
		ratingDescription = ratingDescription
	)

	class Builder internal constructor(
			private var postSubtitle : String? = null,
			private var ratingDescription : String? = null 
	) {
		fun postSubtitle(postSubtitle : String) : FiveStarQuestionInfo.Builder = apply {
			
			this.postSubtitle = postSubtitle
		}

		fun ratingDescription(ratingDescription : String) : FiveStarQuestionInfo.Builder = apply {
			
			this.ratingDescription = ratingDescription
		}

		// build() checks postSubtitle first, so a Builder missing both fields throws with the
		// postSubtitle message; an empty string passes, because only null is rejected.
		open fun build() : FiveStarQuestionInfo = FiveStarQuestionInfo(
			postSubtitle = postSubtitle 
                ?: throw NullPointerException("postSubtitle is null!"),
			ratingDescription = ratingDescription 
                ?: throw NullPointerException("ratingDescription is null!")
		)
	}

	companion object {
		@JvmStatic
		fun builder() : FiveStarQuestionInfo.Builder = Builder()

		@JvmStatic
		fun builderWithDefaults() : FiveStarQuestionInfo.Builder = stub().toBuilder()

		@JvmStatic
		fun stub() : FiveStarQuestionInfo = FiveStarQuestionInfo(
			postSubtitle = RandomUtil.randomString(),
			ratingDescription = RandomUtil.randomString()
		)
	}
}
