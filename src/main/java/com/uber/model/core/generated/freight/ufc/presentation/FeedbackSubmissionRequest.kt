/*
 * Holds a one-of request in which the type tag says whether facilityFeedbackAnswer is meaningful.
 * Instances come from the constructor, from the create factories that fix the tag, or from
 * Builder. The Builder's build step rejects a null tag. stub and builderWithDefaults fill the
 * fields through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedbackSubmissionRequest_GsonTypeAdapter::class)
data class FeedbackSubmissionRequest(
    @get:JvmName("facilityFeedbackAnswer") val facilityFeedbackAnswer: FacilityFeedbackAnswer? = null,
    @get:JvmName("type") val type: FeedbackSubmissionRequestUnionType = FeedbackSubmissionRequestUnionType.UNKNOWN
) {

    //Lazy init toString.
    internal val _toString: String by lazy {
        "FeedbackSubmissionRequest(type=$type, facilityFeedbackAnswer=${facilityFeedbackAnswer})"
    }

    /**
     * Checks only the tag, so this is true even when facilityFeedbackAnswer is null, as
     * createFacilityFeedbackAnswer(null) allows.
     */
    fun isFacilityFeedbackAnswer(): Boolean {
        return type == FeedbackSubmissionRequestUnionType.FACILITY_FEEDBACK_ANSWER
    }

    internal fun toBuilder(): Builder {
        return Builder(facilityFeedbackAnswer, type)
    }

    /**
     * Returns the string cached on the first call. _toString is declared in the class body, so it
     * is left out of equals and hashCode.
     */
    override fun toString(): String {
        return _toString
    }

    fun isUnknown(): Boolean {
        return type == FeedbackSubmissionRequestUnionType.UNKNOWN
    }

    /**
     * type is nullable here only because the constructor can receive null, which build then
     * rejects. The type setter takes non-null values only.
     */
    open class Builder(
        private var facilityFeedbackAnswer: FacilityFeedbackAnswer? = null,
        private var type: FeedbackSubmissionRequestUnionType? = FeedbackSubmissionRequestUnionType.UNKNOWN
    ) {

        open fun facilityFeedbackAnswer(facilityFeedbackAnswer: FacilityFeedbackAnswer?): Builder {
            this.facilityFeedbackAnswer = facilityFeedbackAnswer
            return this
        }

        open fun type(type: FeedbackSubmissionRequestUnionType): Builder {
            this.type = type
            return this
        }


        open fun build(): FeedbackSubmissionRequest {
            val facilityFeedbackAnswer = this.facilityFeedbackAnswer
            // A builder created with type = null fails here rather than falling back to UNKNOWN.
            val type = this.type ?: throw NullPointerException("type is null!")
            return FeedbackSubmissionRequest(
                facilityFeedbackAnswer = facilityFeedbackAnswer,
                type = type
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
        fun stub(): FeedbackSubmissionRequest {
            // The tag and the answer are picked independently, so the tag of a stub need not match
            // whether an answer is present.
            return FeedbackSubmissionRequest(
                facilityFeedbackAnswer = RandomUtil.nullableOf(FacilityFeedbackAnswer.Companion::stub),
                type = RandomUtil.randomMemberOf(FeedbackSubmissionRequestUnionType::class.java)
            )
        }

        @JvmStatic
        fun createFacilityFeedbackAnswer(facilityFeedbackAnswer: FacilityFeedbackAnswer?): FeedbackSubmissionRequest {
            return FeedbackSubmissionRequest(
                facilityFeedbackAnswer = facilityFeedbackAnswer,
                type = FeedbackSubmissionRequestUnionType.FACILITY_FEEDBACK_ANSWER
            )
        }

        @JvmStatic
        fun createUnknown(): FeedbackSubmissionRequest {
            // facilityFeedbackAnswer keeps its null default, so isUnknown is true and
            // isFacilityFeedbackAnswer is false.
            return FeedbackSubmissionRequest(
                type = FeedbackSubmissionRequestUnionType.UNKNOWN
            )
        }
    }
}
