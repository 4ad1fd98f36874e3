/*
 * Holds an immutable text question keyed by a required questionUUID, with an optional question
 * string, answer placeholder and SurveySchemaType. Equality, hashing, destructuring and copy all
 * run over the four properties in declaration order. The Builder holds every value as nullable and
 * checks only questionUUID when build is called, while toBuilder and builderWithDefaults seed it
 * from an existing question or a stub. stub makes the typed UUID with
 * RandomUtil.randomUuidTypedef, passing UUID.Companion::wrap to build it.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.SurveySchemaType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TextQuestion_GsonTypeAdapter::class)
open class TextQuestion(
        @get:JvmName("questionUUID") open val questionUUID: UUID,
        @get:JvmName("questionString") open val questionString: String? = null,
        @get:JvmName("answerPlaceHolder") open val answerPlaceHolder: String? = null,
        @get:JvmName("questionSchema") open val questionSchema: SurveySchemaType? = null
) {
    /**
     * Compares questionUUID first, then the optional fields, so two questions with the same UUID
     * but different text are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextQuestion) return false
        return questionUUID == other.questionUUID &&
            questionString == other.questionString &&
            answerPlaceHolder == other.answerPlaceHolder &&
            questionSchema == other.questionSchema
    }

    /**
     * Uses the same factor-31 fold in declaration order: with a UUID hash of 3, a questionString
     * hash of 1 and the other two null, the result is ((3*31+1)*31+0)*31+0 = 90334.
     */
    override fun hashCode(): Int =
        ((questionUUID.hashCode() * 31 + (questionString?.hashCode() ?: 0)) * 31 +
            (answerPlaceHolder?.hashCode() ?: 0)) * 31 + (questionSchema?.hashCode() ?: 0)

    override fun toString(): String = "TextQuestion(" +
        "questionUUID=$questionUUID, " +
        "questionString=$questionString, " +
        "answerPlaceHolder=$answerPlaceHolder, " +
        "questionSchema=$questionSchema)"

    operator fun component1(): UUID = questionUUID

    operator fun component2(): String? = questionString

    operator fun component3(): String? = answerPlaceHolder

    operator fun component4(): SurveySchemaType? = questionSchema

    fun copy(
            questionUUID: UUID = this.questionUUID,
            questionString: String? = this.questionString,
            answerPlaceHolder: String? = this.answerPlaceHolder,
            questionSchema: SurveySchemaType? = this.questionSchema
    ): TextQuestion = TextQuestion(questionUUID, questionString, answerPlaceHolder, questionSchema)

    open fun toBuilder(): Builder = Builder(
        questionUUID = questionUUID,
        questionString = questionString,
        answerPlaceHolder = answerPlaceHolder,
        questionSchema = questionSchema
    )

    /**
     * questionUUID starts null, so a Builder from builder() cannot build until questionUUID is
     * set.
     */
    open class Builder(
            private var questionUUID: UUID? = null,
            private var questionString: String? = null,
            private var answerPlaceHolder: String? = null,
            private var questionSchema: SurveySchemaType? = null
    ) {
        open fun questionUUID(questionUUID: UUID) = apply { this.questionUUID = questionUUID }
        open fun questionString(questionString: String?) = apply { this.questionString = questionString }
        open fun answerPlaceHolder(answerPlaceHolder: String?) = apply { this.answerPlaceHolder = answerPlaceHolder }
        open fun questionSchema(questionSchema: SurveySchemaType?) = apply { this.questionSchema = questionSchema }
        // Throws NullPointerException naming questionUUID when it is unset; the three optional
        // values pass through even when null.
        open fun build(): TextQuestion = TextQuestion(
                questionUUID = questionUUID ?: throw NullPointerException("questionUUID is null!"),
                questionString = questionString,
                answerPlaceHolder = answerPlaceHolder,
                questionSchema = questionSchema
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): TextQuestion = TextQuestion(
            questionUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            questionString = RandomUtil.nullableRandomString(),
            answerPlaceHolder = RandomUtil.nullableRandomString(),
            questionSchema = RandomUtil.nullableRandomMemberOf(SurveySchemaType::class.java)
        )
    }
}
