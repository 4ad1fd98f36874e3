/*
 * Holds one survey answer as an immutable value: a question UUID, the answer strings and a schema
 * type, any of which may be null. Instances come from the constructor, copy() or Builder.build(),
 * which copies a supplied list into an ImmutableList. toBuilder() hands the current values back to
 * a builder, so a toBuilder().build() round trip yields an equal object. stub() fills the fields
 * with random or null content, and builderWithDefaults() starts a builder from such a stub. Gson
 * serialization goes through the adapter named in the annotation.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.SurveySchemaType
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(SurveyAnswerData_GsonTypeAdapter::class)
open class SurveyAnswerData(
	/**  * UUID representing a unique question on a survey.  */
	@get:JvmName("questionUUID") open val questionUUID: UUID? = null,
	@get:JvmName("answerStrings") open val answerStrings: ImmutableList<String>? = null,
	@get:JvmName("schema") open val schema: SurveySchemaType? = null
) {
	companion object {
		@JvmStatic
		fun builder(): Builder = Builder()
		@JvmStatic
		fun builderWithDefaults(): Builder = stub().toBuilder()
		@JvmStatic
		fun stub(): SurveyAnswerData {
			return SurveyAnswerData(
				questionUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
				answerStrings = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
				schema = RandomUtil.nullableRandomMemberOf(SurveySchemaType::class.java)
			)
		}
	}
	open fun toBuilder(): Builder = Builder(
		questionUUID = questionUUID,
		answerStrings = answerStrings,
		schema = schema
	)
	operator fun component1(): UUID? = questionUUID
	operator fun component2(): ImmutableList<String>? = answerStrings
	operator fun component3(): SurveySchemaType? = schema
	fun copy(
		questionUUID: UUID? = this.questionUUID,
		answerStrings: ImmutableList<String>? = this.answerStrings,
		schema: SurveySchemaType? = this.schema
	): SurveyAnswerData = SurveyAnswerData(questionUUID, answerStrings, schema)
	/**
	 * Compares all three fields by value and stops at the first mismatch; answerStrings compares
	 * element by element through list equality.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SurveyAnswerData) return false
		if (questionUUID != other.questionUUID) return false
		if (answerStrings != other.answerStrings) return false
		return schema == other.schema
	}
	/**
	 * Uses the 31-multiplier pattern with 0 for null fields, matching equals; with all fields null
	 * the result is (0*31+0)*31+0 = 0.
	 */
	override fun hashCode(): Int =
		((questionUUID?.hashCode() ?: 0) * 31 + (answerStrings?.hashCode() ?: 0)) * 31 + (schema?.hashCode() ?: 0)
	override fun toString(): String =
		"SurveyAnswerData(questionUUID=" + questionUUID + ", answerStrings=" + answerStrings + ", schema=" + schema + ")"
	open class Builder(
		private var questionUUID: UUID? = null,
		private var answerStrings: List<String>? = null,
		private var schema: SurveySchemaType? = null
	) {
		/**  * UUID representing a unique question on a survey.  */
		open fun questionUUID(questionUUID: UUID?): Builder = apply { this.questionUUID = questionUUID }
		/**
		 * The builder keeps a plain List. build() wraps it with ImmutableList.a, and null stays null.
		 */
		open fun answerStrings(answerStrings: List<String>?): Builder = apply { this.answerStrings = answerStrings }
		open fun schema(schema: SurveySchemaType?): Builder = apply { this.schema = schema }
		open fun build(): SurveyAnswerData = SurveyAnswerData(
			questionUUID = questionUUID,
			answerStrings = answerStrings?.let { ImmutableList.copyOf(it) },
			schema = schema
		)
	}
}
