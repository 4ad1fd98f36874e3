/*
 * Holds an immutable choice question: a required UUID plus an optional question text, label list
 * and survey schema type, registered for Gson through its type adapter. Instances can come
 * straight from the constructor, from copy, from Builder.build, which enforces the UUID and
 * freezes labels into an ImmutableList, or from stub, which fills the values through RandomUtil.
 * equals, hashCode, toString and the componentN functions all read through the open accessors, so
 * a subclass that overrides an accessor changes their results too. toBuilder goes the other way,
 * handing the current values back to a Builder for editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.SurveySchemaType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ChoiceQuestion_GsonTypeAdapter::class)
open class ChoiceQuestion(
    private val questionUUID: UUID,
    private val questionString: String? = null,
    private val labels: ImmutableList<String>? = null,
    private val questionSchema: SurveySchemaType? = null
) {

    open fun questionUUID(): UUID = questionUUID

    open fun questionString(): String? = questionString

    open fun labels(): ImmutableList<String>? = labels

    open fun questionSchema(): SurveySchemaType? = questionSchema

    operator fun component1(): UUID = questionUUID()

    operator fun component2(): String? = questionString()

    operator fun component3(): ImmutableList<String>? = labels()

    operator fun component4(): SurveySchemaType? = questionSchema()

    fun copy(
        questionUUID: UUID = this.questionUUID(),
        questionString: String? = this.questionString(),
        labels: ImmutableList<String>? = this.labels(),
        questionSchema: SurveySchemaType? = this.questionSchema()
    ): ChoiceQuestion {
        return ChoiceQuestion(questionUUID, questionString, labels, questionSchema)
    }

    /**
     * Compares the values one at a time in constructor order and stops at the first mismatch; null
     * equals null, so two questions that share only a UUID and leave everything else unset are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChoiceQuestion) {
            return false
        }
        if (questionUUID() != other.questionUUID()) {
            return false
        }
        if (questionString() != other.questionString()) {
            return false
        }
        if (labels() != other.labels()) {
            return false
        }
        return questionSchema() == other.questionSchema()
    }

    /**
     * Folds the four values with multiplier 31, using 0 for each null, in the same order that
     * equals compares them, and Int arithmetic wraps on overflow. With a UUID hash of 1 and
     * everything else null, the result is ((1*31+0)*31+0)*31+0 = 29791.
     */
    override fun hashCode(): Int {
        return ((questionUUID().hashCode() * 31 + (questionString()?.hashCode() ?: 0)) * 31 +
            (labels()?.hashCode() ?: 0)) * 31 +
            (questionSchema()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ChoiceQuestion(questionUUID=" + questionUUID() + ", questionString=" + questionString() +
            ", labels=" + labels() + ", questionSchema=" + questionSchema() + ")"
    }

    open class Builder(
        private var questionUUID: UUID? = null,
        private var questionString: String? = null,
        private var labels: List<String>? = null,
        private var questionSchema: SurveySchemaType? = null
    ) {

        open fun questionUUID(questionUUID: UUID): Builder {
            this.questionUUID = questionUUID
            return this
        }

        open fun questionString(questionString: String?): Builder {
            this.questionString = questionString
            return this
        }

        open fun labels(labels: List<String>?): Builder {
            this.labels = labels
            return this
        }

        open fun questionSchema(questionSchema: SurveySchemaType?): Builder {
            this.questionSchema = questionSchema
            return this
        }

        /**
         * Throws NullPointerException only when no UUID was set. Labels, if set, are copied into
         * an ImmutableList, which also rejects null elements with a NullPointerException.
         */
        open fun build(): ChoiceQuestion {
            return ChoiceQuestion(
                questionUUID = questionUUID ?: throw NullPointerException("questionUUID is null!"),
                questionString = questionString,
                labels = labels?.let { ImmutableList.copyOf(it) },
                questionSchema = questionSchema
            )
        }
    }

    open fun toBuilder(): Builder {
        return Builder(questionUUID(), questionString(), labels(), questionSchema())
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): ChoiceQuestion {
            return ChoiceQuestion(
                questionUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
                questionString = RandomUtil.nullableRandomString(),
                labels = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
                questionSchema = RandomUtil.nullableRandomMemberOf(SurveySchemaType::class.java)
            )
        }

        /**
         * Starts a Builder from random stub values, so a caller can override just the fields a
         * test needs.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
