/*
 * Describes a five-star rating question by its UUID, with optional question text and
 * SurveySchemaType. Only questionUUID is required: the constructor defaults the other two to null,
 * and build() throws only when the UUID is unset. toBuilder() copies all three fields into a
 * Builder, so builderWithDefaults() gives a stub-filled Builder whose fields can be overridden
 * before build().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.SurveySchemaType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FiveStarRatingQuestion_GsonTypeAdapter::class)
data class FiveStarRatingQuestion(

	@get:JvmName("questionUUID")
	val questionUUID : UUID,

	@get:JvmName("questionString")
	val questionString : String? = null,

	@get:JvmName("questionSchema")
	val questionSchema : SurveySchemaType? = null

) {
	open fun toBuilder() : FiveStarRatingQuestion.Builder = Builder(
		questionUUID = questionUUID,
		questionString = questionString,
		questionSchema = questionSchema
	)

	class Builder internal constructor(
			private var questionUUID : UUID? = null,
			private var questionString : String? = null,
			private var questionSchema : SurveySchemaType? = null 
	) {
		fun questionUUID(questionUUID : UUID) : FiveStarRatingQuestion.Builder = apply {
			
			this.questionUUID = questionUUID
		}

		// Accepts null, so text copied in by toBuilder() or builderWithDefaults() can be cleared
		// again before build().
		fun questionString(questionString : String?) : FiveStarRatingQuestion.Builder = apply {
			
			this.questionString = questionString
		}

		fun questionSchema(questionSchema : SurveySchemaType?) : FiveStarRatingQuestion.Builder = apply {
			
			this.questionSchema = questionSchema
		}

		open fun build() : FiveStarRatingQuestion = FiveStarRatingQuestion(
			questionUUID = questionUUID 
                ?: throw NullPointerException("questionUUID is null!"),
			questionString = questionString,
			questionSchema = questionSchema
		)
	}

	companion object {
		@JvmStatic
		fun builder() : FiveStarRatingQuestion.Builder = Builder()

		@JvmStatic
		fun builderWithDefaults() : FiveStarRatingQuestion.Builder = stub().toBuilder()

		/**
		 * Wraps a random UUID through UUID::wrap, and draws the optional text and schema from
		 * RandomUtil's nullable helpers, matching their nullable types.
		 */
		@JvmStatic
		fun stub() : FiveStarRatingQuestion = FiveStarRatingQuestion(
			questionUUID = RandomUtil.randomUuidTypedef(UUID::wrap),
			questionString = RandomUtil.nullableRandomString(),
			questionSchema = RandomUtil.nullableRandomMemberOf(SurveySchemaType::class.java)
		)
	}
}
