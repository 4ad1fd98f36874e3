/*
 * Holds one feedback survey question: a required title, a schema type defaulting to UNKNOWN, and
 * an optional subtitle and question UUID, serialized through the Gson type adapter named on the
 * class. Instances are immutable values with field-wise equals, hashCode, copy and destructuring
 * in constructor order. The Builder keeps every field in a nullable slot and checks the required
 * ones only when build is called, so an incomplete builder is allowed until then.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.SurveySchemaType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedbackQuestionInfo_GsonTypeAdapter::class)
open class FeedbackQuestionInfo(
    @get:JvmName("questionTitle") val questionTitle: String,
    @get:JvmName("questionSchema") val questionSchema: SurveySchemaType = SurveySchemaType.UNKNOWN,
    @get:JvmName("questionSubtitle") val questionSubtitle: String? = null,
    @get:JvmName("questionUUID") val questionUUID: UUID? = null
) {

    open fun toBuilder(): Builder = Builder(
        questionTitle = this.questionTitle,
        questionSchema = this.questionSchema,
        questionSubtitle = this.questionSubtitle,
        questionUUID = this.questionUUID
    )

    operator fun component1(): String = this.questionTitle

    operator fun component2(): SurveySchemaType = this.questionSchema

    operator fun component3(): String? = this.questionSubtitle

    operator fun component4(): UUID? = this.questionUUID

    fun copy(
        questionTitle: String = this.questionTitle,
        questionSchema: SurveySchemaType = this.questionSchema,
        questionSubtitle: String? = this.questionSubtitle,
        questionUUID: UUID? = this.questionUUID
    ): FeedbackQuestionInfo = FeedbackQuestionInfo(questionTitle, questionSchema, questionSubtitle, questionUUID)

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeedbackQuestionInfo) {
            return false
        }
        val feedbackQuestionInfo = other
        return (this.questionTitle == feedbackQuestionInfo.questionTitle) &&
                this.questionSchema == feedbackQuestionInfo.questionSchema &&
                this.questionSubtitle == feedbackQuestionInfo.questionSubtitle &&
                this.questionUUID == feedbackQuestionInfo.questionUUID
    }

    override fun hashCode(): Int {
        // Combines the fields in constructor order with multiplier 31, counting a null subtitle or
        // UUID as 0.
        return ((((this.questionTitle.hashCode() * 31) + this.questionSchema.hashCode()) * 31) + (if (this.questionSubtitle == null) 0 else this.questionSubtitle.hashCode())) * 31 + (if (this.questionUUID == null) 0 else this.questionUUID.hashCode())
    }

    /**
     * Builds the string anew on each call; null optional fields print as null.
     */
    override fun toString(): String =
        "FeedbackQuestionInfo(questionTitle=${this.questionTitle}, questionSchema=${this.questionSchema}, questionSubtitle=${this.questionSubtitle}, questionUUID=${this.questionUUID})"

    /**
     * Starts with no title, so build() fails until questionTitle is set; the schema starts as
     * UNKNOWN.
     */
    open class Builder(
        private var questionTitle: String? = null,
        private var questionSchema: SurveySchemaType? = SurveySchemaType.UNKNOWN,
        private var questionSubtitle: String? = null,
        private var questionUUID: UUID? = null
    ) {

        open fun questionTitle(questionTitle: String): Builder {
            this.questionTitle = questionTitle
            return this
        }

        open fun questionSchema(questionSchema: SurveySchemaType): Builder {
            this.questionSchema = questionSchema
            return this
        }

        open fun questionSubtitle(questionSubtitle: String?): Builder {
            this.questionSubtitle = questionSubtitle
            return this
        }

        open fun questionUUID(questionUUID: UUID?): Builder {
            this.questionUUID = questionUUID
            return this
        }

        open fun build(): FeedbackQuestionInfo {
            // Throws NullPointerException instead of building with a missing title; for example
            // builder().build() fails here.
            val questionTitle = this.questionTitle ?: throw NullPointerException("questionTitle is null!")
            // Null here only if the Builder was constructed with questionSchema = null, since the
            // setter takes a non-null value.
            val questionSchema = this.questionSchema ?: throw NullPointerException("questionSchema is null!")
            return FeedbackQuestionInfo(questionTitle, questionSchema, this.questionSubtitle, this.questionUUID)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Random title and schema; the subtitle and UUID may each come out null, and a non-null
         * UUID is built through UUID.wrap.
         */
        @JvmStatic
        fun stub(): FeedbackQuestionInfo = FeedbackQuestionInfo(RandomUtil.randomString(), RandomUtil.randomMemberOf(SurveySchemaType::class.java), RandomUtil.nullableRandomString(), RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
    }

}
