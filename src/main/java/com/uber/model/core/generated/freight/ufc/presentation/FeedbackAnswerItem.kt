/*
 * Holds one survey answer: an answer value, a schema type and an optional question UUID,
 * serialized by the Gson adapter named in the annotation. The class is immutable and has value
 * semantics through hand-written equals, hashCode, componentN and copy. A Builder collects fields
 * step by step, and build() checks the required ones; toBuilder goes the other way. stub fills an
 * instance with random values from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.SurveySchemaType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedbackAnswerItem_GsonTypeAdapter::class)
open class FeedbackAnswerItem(
  @get:JvmName("answerValue") val answerValue: AnswerValue,
  @get:JvmName("schema") val schema: SurveySchemaType = SurveySchemaType.UNKNOWN,
  @get:JvmName("questionUUID") val questionUUID: UUID? = null
) {
  /**
   * The builder's fields are nullable so it can hold partial state; schema starts as UNKNOWN, but
   * answerValue stays null until it is set.
   */
  open class Builder(
    private var answerValue: AnswerValue? = null,
    private var schema: SurveySchemaType? = SurveySchemaType.UNKNOWN,
    private var questionUUID: UUID? = null
  ) {
    open fun answerValue(answerValue: AnswerValue): Builder = apply {
      this.answerValue = answerValue
    }
    open fun schema(schema: SurveySchemaType): Builder = apply {
      this.schema = schema
    }
    open fun questionUUID(questionUUID: UUID?): Builder = apply {
      this.questionUUID = questionUUID
    }
    /**
     * build() throws NullPointerException if answerValue was never set; schema can only be null
     * here if null was passed to the constructor, because its setter takes a non-null value.
     */
    open fun build(): FeedbackAnswerItem = FeedbackAnswerItem(
      answerValue = answerValue ?: throw NullPointerException("answerValue is null!"),
      schema = schema ?: throw NullPointerException("schema is null!"),
      questionUUID = questionUUID
    )
  }

  open fun toBuilder(): Builder = Builder(
    answerValue = answerValue,
    schema = schema,
    questionUUID = questionUUID
  )

  operator fun component1(): AnswerValue = answerValue

  operator fun component2(): SurveySchemaType = schema

  operator fun component3(): UUID? = questionUUID

  fun copy(
    answerValue: AnswerValue = this.answerValue,
    schema: SurveySchemaType = this.schema,
    questionUUID: UUID? = this.questionUUID
  ): FeedbackAnswerItem = FeedbackAnswerItem(answerValue, schema, questionUUID)

  /**
   * Two items are equal when all three fields are equal, matching the fields that hashCode uses.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FeedbackAnswerItem) return false
    return answerValue == other.answerValue &&
        schema == other.schema &&
        questionUUID == other.questionUUID
  }

  /**
   * hashCode folds the fields with 31 as the multiplier, and a null questionUUID contributes 0, so
   * with no UUID the result is (answerValue.hashCode() * 31 + schema.hashCode()) * 31.
   */
  override fun hashCode(): Int =
      (answerValue.hashCode() * 31 + schema.hashCode()) * 31 + (questionUUID?.hashCode() ?: 0)

  override fun toString(): String =
      "FeedbackAnswerItem(answerValue=" + answerValue + ", schema=" + schema + ", questionUUID=" + questionUUID + ")"

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    /**
     * schema is a random member of SurveySchemaType, and questionUUID may come back null or as a
     * random wrapped UUID.
     */
    @JvmStatic
    fun stub(): FeedbackAnswerItem = FeedbackAnswerItem(
      answerValue = AnswerValue.stub(),
      schema = RandomUtil.randomMemberOf(SurveySchemaType::class.java),
      questionUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
    )
  }
}
