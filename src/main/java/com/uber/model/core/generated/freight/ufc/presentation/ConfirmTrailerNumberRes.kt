/*
 * Holds the result of a trailer-number confirmation: a verify type that is never null and defaults
 * to UNKNOWN, plus an optional message, confirmation modal and V2 verify type, serialized through
 * the Gson adapter named in the annotation. Builder mirrors these fields, and toBuilder() copies a
 * response into it for editing. build() checks only the verify type. The companion offers an empty
 * Builder, a random stub, and a Builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConfirmTrailerNumberRes_GsonTypeAdapter::class)
data class ConfirmTrailerNumberRes(
    @get:JvmName("trailerNumberVerifyType") val trailerNumberVerifyType: TrailerNumberVerifyType = TrailerNumberVerifyType.UNKNOWN,
    @get:JvmName("message") val message: String? = null,
    @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal? = null,
    @get:JvmName("trailerNumberV2VerifyType") val trailerNumberV2VerifyType: TrailerNumberV2VerifyType? = null
) {

    fun toBuilder() : Builder = Builder(trailerNumberVerifyType, message, confirmationModal, trailerNumberV2VerifyType)

    /**
     * The verify type defaults to UNKNOWN, as in the constructor, so builder().build() succeeds
     * with no setters and leaves every other field null.
     */
    class Builder(
        private var trailerNumberVerifyType: TrailerNumberVerifyType? = TrailerNumberVerifyType.UNKNOWN,
        private var message: String? = null,
        private var confirmationModal: ConfirmationModal? = null,
        private var trailerNumberV2VerifyType: TrailerNumberV2VerifyType? = null
    ) {
        // This setter takes a non-null value, so the field can only be null if null was passed to
        // the Builder constructor.
        fun trailerNumberVerifyType(trailerNumberVerifyType: TrailerNumberVerifyType) : Builder = apply{
            this.trailerNumberVerifyType = trailerNumberVerifyType
        }

        fun message(message: String?) : Builder = apply{
            this.message = message
        }

        fun confirmationModal(confirmationModal: ConfirmationModal?) : Builder = apply{
            this.confirmationModal = confirmationModal
        }

        fun trailerNumberV2VerifyType(trailerNumberV2VerifyType: TrailerNumberV2VerifyType?) : Builder = apply{
            this.trailerNumberV2VerifyType = trailerNumberV2VerifyType
        }

        // Throws only when the Builder was constructed with an explicit null verify type; the
        // three optional fields pass through as they are.
        fun build() : ConfirmTrailerNumberRes {
            return ConfirmTrailerNumberRes(
                trailerNumberVerifyType = this.trailerNumberVerifyType ?: throw NullPointerException("trailerNumberVerifyType is null!"),
                message = this.message,
                confirmationModal = this.confirmationModal,
                trailerNumberV2VerifyType = this.trailerNumberV2VerifyType
            )
        }


    }

    companion object {
        @JvmStatic
        fun builder() : Builder = Builder()

        @JvmStatic
        @Suppress("DEPRECATION")
        fun builderWithDefaults() : Builder {
            // The resulting Builder already holds a non-null verify type, so build() on it
            // succeeds.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() : ConfirmTrailerNumberRes {
            // The nested modal and V2 verify type, when they are not null, are built by their own
            // stub() functions, so the random data extends through the whole object graph.
            return ConfirmTrailerNumberRes(
                trailerNumberVerifyType = RandomUtil.randomMemberOf(TrailerNumberVerifyType::class.java),
                message = RandomUtil.nullableRandomString(),
                confirmationModal = RandomUtil.nullableOf(ConfirmationModal.Companion::stub),
                trailerNumberV2VerifyType = RandomUtil.nullableOf(TrailerNumberV2VerifyType.Companion::stub)
            )
        }
    }
}
