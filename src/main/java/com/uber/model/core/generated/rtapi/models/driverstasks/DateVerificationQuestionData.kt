/*
 * Holds one date verification question: required feedback, question text and a millisecond
 * timestamp, plus optional exception feedback and ID verification text. The data class is
 * immutable, and changes go through the mutable Builder. toBuilder copies all five values into a
 * Builder, each setter returns the same builder for chaining, and build turns it back into an
 * instance. The companion gives an empty builder, a builder filled with random or stub values, and
 * a stub built from that filled builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DateVerificationQuestionData_GsonTypeAdapter::class)
@ThriftElement
data class DateVerificationQuestionData(
    @get:JvmName("feedback") @Property val feedback: Feedback,
    @get:JvmName("question") @Property val question: String,
    @get:JvmName("dateInMs") @Property val dateInMs: TimestampInMs,
    @get:JvmName("verificationException") @Property val verificationException: Feedback? = null,
    @get:JvmName("idVerificationText") @Property val idVerificationText: IdVerificationText? = null
) {

    /**
     * Copies every field, so callers can derive a changed copy with setters and build while this
     * instance stays as it was.
     */
    fun toBuilder(): Builder = Builder(
        feedback = feedback,
        question = question,
        dateInMs = dateInMs,
        verificationException = verificationException,
        idVerificationText = idVerificationText
    )

    /**
     * Every field is nullable so a builder can start empty; the three required ones are checked
     * only in build.
     */
    @ThriftElement.Builder
    class Builder(
        private var feedback: Feedback? = null,
        private var question: String? = null,
        private var dateInMs: TimestampInMs? = null,
        private var verificationException: Feedback? = null,
        private var idVerificationText: IdVerificationText? = null
    ) {

        fun feedback(feedback: Feedback) = apply {
            this.feedback = feedback
        }

        fun question(question: String) = apply {
            this.question = question
        }

        fun dateInMs(dateInMs: TimestampInMs) = apply {
            this.dateInMs = dateInMs
        }

        // Unlike the first three setters, this one accepts null, which clears a value copied in by
        // toBuilder.
        fun verificationException(verificationException: Feedback?) = apply {
            this.verificationException = verificationException
        }

        fun idVerificationText(idVerificationText: IdVerificationText?) = apply {
            this.idVerificationText = idVerificationText
        }

        @RequiredMethods("feedback", "question", "dateInMs")
        fun build(): DateVerificationQuestionData {
            // Required fields are checked in the order feedback, question, dateInMs, and the first
            // missing one throws; for example, builder().feedback(f).build() fails with "question
            // is null!".
            return DateVerificationQuestionData(
                feedback = feedback ?: throw NullPointerException("feedback is null!"),
                question = question ?: throw NullPointerException("question is null!"),
                dateInMs = dateInMs ?: throw NullPointerException("dateInMs is null!"),
                verificationException = verificationException,
                idVerificationText = idVerificationText
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Sets all three required fields, so build on this builder cannot hit the null checks. The
         * two optional fields take whatever RandomUtil.nullableOf returns, which their setters
         * accept even when it is null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .feedback(Feedback.stub())
            .question(RandomUtil.randomString())
            .dateInMs(RandomUtil.randomDoubleTypedef { TimestampInMs.wrap(it) })
            .verificationException(RandomUtil.nullableOf { Feedback.stub() })
            .idVerificationText(RandomUtil.nullableOf { IdVerificationText.stub() })

        @JvmStatic
        fun stub(): DateVerificationQuestionData = builderWithDefaults().build()
    }
}
