/*
 * Groups a question string with a Feedback value and a BinarySubtext into one immutable record. It
 * is built the same way as BinarySubtext: a Builder with three nullable slots that must all be
 * filled before build(). toBuilder() copies a record back into a Builder for editing. stub()
 * builds a complete instance by stubbing each nested type in turn.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BinaryVerificationQuestionData_GsonTypeAdapter::class)
@ThriftElement
data class BinaryVerificationQuestionData(
        @get:JvmName("feedback") @Property val feedback: Feedback,
        @get:JvmName("question") @Property val question: String,
        @get:JvmName("binarySubtext") @Property val binarySubtext: BinarySubtext
) {

    /**
     * The nested Feedback and BinarySubtext references are passed over as they are, so the new
     * Builder shares them with this record.
     */
    fun toBuilder(): Builder = Builder(feedback = feedback, question = question, binarySubtext = binarySubtext)

    @ThriftElement.Builder
    class Builder(
            private var feedback: Feedback? = null,
            private var question: String? = null,
            private var binarySubtext: BinarySubtext? = null
    ) {
        fun feedback(feedback: Feedback) = apply { this.feedback = feedback }
        fun question(question: String) = apply { this.question = question }
        fun binarySubtext(binarySubtext: BinarySubtext) = apply { this.binarySubtext = binarySubtext }

        // Checks fields in the order feedback, question, binarySubtext, so when several are unset
        // the exception names the first one in that order.
        @RequiredMethods("feedback", "question", "binarySubtext")
        fun build(): BinaryVerificationQuestionData = BinaryVerificationQuestionData(
                    feedback ?: throw NullPointerException("feedback is null!"),
                    question ?: throw NullPointerException("question is null!"),
                    binarySubtext ?: throw NullPointerException("binarySubtext is null!"))
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Only question gets a random string here; the other two fields come from the stub()
         * factories of their own types.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .feedback(Feedback.stub())
                .question(RandomUtil.randomString())
                .binarySubtext(BinarySubtext.stub())

        /**
         * Cannot fail on a missing field, because builderWithDefaults() has already set all three.
         */
        @JvmStatic
        fun stub(): BinaryVerificationQuestionData = builderWithDefaults().build()
    }
}
