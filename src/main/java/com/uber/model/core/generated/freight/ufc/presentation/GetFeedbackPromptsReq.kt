/*
 * Wraps a single required FeedbackRequest as a request value with equality, destructuring and a
 * builder. The Builder holds the field as nullable until build(), which rejects a missing value.
 * builderWithDefaults() starts from stub(), so that check passes without further calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GetFeedbackPromptsReq_GsonTypeAdapter::class)
open class GetFeedbackPromptsReq(
    private val feedbackRequest: FeedbackRequest
) {

    open fun feedbackRequest(): FeedbackRequest {
        return feedbackRequest
    }

    /**
     * Hands the same FeedbackRequest reference to the builder.
     */
    open fun toBuilder(): Builder {
        return Builder(
            feedbackRequest = feedbackRequest()
        )
    }

    operator fun component1(): FeedbackRequest {
        return feedbackRequest()
    }

    /**
     * Not open, so calling it on a subclass still yields a plain GetFeedbackPromptsReq.
     */
    fun copy(feedbackRequest: FeedbackRequest = feedbackRequest()): GetFeedbackPromptsReq {
        return GetFeedbackPromptsReq(feedbackRequest)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetFeedbackPromptsReq) {
            return false
        }
        if (feedbackRequest() != other.feedbackRequest()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses only the FeedbackRequest's own hash, matching equals, which compares only that
        // field.
        return feedbackRequest().hashCode()
    }

    override fun toString(): String {
        return "GetFeedbackPromptsReq(feedbackRequest=${feedbackRequest()})"
    }

    open class Builder(
        private var feedbackRequest: FeedbackRequest? = null
    ) {
        open fun feedbackRequest(feedbackRequest: FeedbackRequest): Builder {
            this.feedbackRequest = feedbackRequest
            return this
        }

        /**
         * Throws NullPointerException when feedbackRequest was neither passed to this builder's
         * constructor nor set through feedbackRequest().
         */
        open fun build(): GetFeedbackPromptsReq {
            return GetFeedbackPromptsReq(
                feedbackRequest = feedbackRequest ?: throw NullPointerException("feedbackRequest is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetFeedbackPromptsReq {
            return GetFeedbackPromptsReq(
                feedbackRequest = FeedbackRequest.stub()
            )
        }
    }
}
