/*
 * Describes a binary rating survey question: a required UUID, plus optional display text and an
 * optional SurveySchemaType. Values are immutable and are changed through copy() or through
 * toBuilder() and build(). The Builder holds every field as nullable and enforces the required
 * UUID only when build() runs. Gson reads and writes the JSON form through the adapter named in
 * the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.SurveySchemaType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BinaryRatingQuestion_GsonTypeAdapter::class)
open class BinaryRatingQuestion {
    companion object {
        @JvmStatic
        fun builder(): BinaryRatingQuestion.Builder {
            return BinaryRatingQuestion.Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): BinaryRatingQuestion.Builder {
            return BinaryRatingQuestion.Companion.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BinaryRatingQuestion {
            // Always sets a random UUID, wrapped through UUID.wrap, while text and schema are each
            // randomly null or set.
            return BinaryRatingQuestion(
                RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomMemberOf(SurveySchemaType::class.java)
            )
        }
    }

    private val questionSchema: SurveySchemaType?
    private val questionString: String?
    private val questionUUID: UUID

    /**
     * The UUID is required here, and unlike BlurIssue this class offers no no-arg constructor.
     */
    constructor(
        questionUUID: UUID,
        questionString: String? = null,
        questionSchema: SurveySchemaType? = null) : super() {
        this.questionUUID = questionUUID
        this.questionString = questionString
        this.questionSchema = questionSchema

    }

    open fun questionUUID(): UUID {
        return questionUUID
    }

    open fun questionString(): String? {
        return questionString
    }

    open fun questionSchema(): SurveySchemaType? {
        return questionSchema
    }

    /**
     * Unlike BiddingSecondaryActionType.toBuilder this one is public, so any caller can round-trip
     * a value through the Builder.
     */
    open fun toBuilder(): BinaryRatingQuestion.Builder {
        return BinaryRatingQuestion.Builder(questionUUID(), questionString(), questionSchema())
    }

    operator fun component1(): UUID {
        return questionUUID()
    }

    operator fun component2(): String? {
        return questionString()
    }

    operator fun component3(): SurveySchemaType? {
        return questionSchema()
    }

    fun copy(
        questionUUID: UUID = this.questionUUID(),
        questionString: String? = this.questionString(),
        questionSchema: SurveySchemaType? = this.questionSchema()): BinaryRatingQuestion {
        return BinaryRatingQuestion(questionUUID, questionString, questionSchema)
    }

    /**
     * Checks UUID first, then text, then schema, each through the open accessors.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BinaryRatingQuestion) {
            return false
        }
        if (questionUUID() != other.questionUUID()) {
            return false
        }
        if (questionString() != other.questionString()) {
            return false
        }
        return questionSchema() == other.questionSchema()
    }

    /**
     * Uses the same fields as equals, with null text or schema counting as 0, so equal questions
     * hash alike.
     */
    override fun hashCode(): Int {
        return (questionUUID().hashCode() * 31 + (questionString()?.hashCode() ?: 0)) * 31 +
                (questionSchema()?.hashCode() ?: 0)
    }

    /**
     * Missing text or schema appear as the word null in the output.
     */
    override fun toString(): String {
        return "BinaryRatingQuestion(questionUUID=" + questionUUID() + ", questionString=" + questionString() +
                ", questionSchema=" + questionSchema() + ")"
    }

    /**
     * From builder() the UUID starts null, so questionUUID(...) must be called before build().
     */
    open class Builder internal constructor(questionUUID : UUID? = null, questionString : String? = null, questionSchema : SurveySchemaType? = null) {
        private var questionUUID : UUID? = null
        private var questionString : String? = null
        private var questionSchema : SurveySchemaType? = null

        init {
            this.questionUUID = questionUUID
            this.questionString = questionString
            this.questionSchema = questionSchema
        }


        open fun questionUUID(questionUUID:UUID):BinaryRatingQuestion.Builder {
            this.questionUUID = questionUUID
            return this
        }


        open fun questionString(questionString:String?):BinaryRatingQuestion.Builder {
            this.questionString = questionString
            return this
        }


        open fun questionSchema(questionSchema:SurveySchemaType?):BinaryRatingQuestion.Builder {
            this.questionSchema = questionSchema
            return this
        }


        open fun build() : BinaryRatingQuestion {
            // Throws NullPointerException when no UUID was set, e.g.
            // builder().questionString("x").build(); text and schema may stay null.
            val questionUUID = questionUUID ?: throw NullPointerException("questionUUID is null!")
            val questionString = questionString
            val questionSchema = questionSchema
            return BinaryRatingQuestion(questionUUID, questionString, questionSchema)

        }
    }
}
