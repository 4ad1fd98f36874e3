/*
 * Wraps one required FeedbackSubmissionRequest in an immutable request that Gson reads and writes
 * through the named type adapter. Instances come from the constructor, from the mutable Builder,
 * or from stub(), which builderWithDefaults() turns into a prefilled Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Data class representing the request object for submitting feedback
 */
@GsonSerializable(SubmitFeedbackReq_GsonTypeAdapter::class)
data class SubmitFeedbackReq(
    @get:JvmName("feedbackSubmissionRequest") val feedbackSubmissionRequest: FeedbackSubmissionRequest
) {

    fun toBuilder(): Builder {
        return Builder(feedbackSubmissionRequest)
    }

    /**
     * The field starts null so builder() can begin empty, and the setter takes only non-null
     * values.
     */
    open class Builder(
        private var feedbackSubmissionRequest: FeedbackSubmissionRequest? = null
    ) {


        open fun feedbackSubmissionRequest(feedbackSubmissionRequest: FeedbackSubmissionRequest) = apply {
            this.feedbackSubmissionRequest = feedbackSubmissionRequest
        }

        /**
         * Throws NullPointerException if the request was never set, so no instance is built with
         * the field missing.
         */
        open fun build(): SubmitFeedbackReq {
            val feedbackSubmissionRequest = this.feedbackSubmissionRequest
                ?: throw NullPointerException("feedbackSubmissionRequest is null!")

            return SubmitFeedbackReq(
                feedbackSubmissionRequest = feedbackSubmissionRequest
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): SubmitFeedbackReq {
            return SubmitFeedbackReq(
                feedbackSubmissionRequest = FeedbackSubmissionRequest.stub()
            )
        }
    }
}
