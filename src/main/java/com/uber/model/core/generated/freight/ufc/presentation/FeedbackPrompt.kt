/*
 * Models a feedback prompt as a tagged union: a type tag plus two optional payloads, a facility
 * feedback prompt and a thank-you prompt, serialized through the Gson type adapter named on the
 * class. The create factory methods set the tag together with the matching payload, while the
 * constructor, copy and Builder accept any combination without checking that tag and payload
 * agree. The is-predicates read only the tag, so callers check the tag before reading a payload,
 * which may still be null. Instances are immutable; toBuilder and Builder give the path for
 * changing fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedbackPrompt_GsonTypeAdapter::class)
open class FeedbackPrompt(
    @get:JvmName("facilityFeedbackPrompt") val facilityFeedbackPrompt: FacilityFeedbackPrompt? = null,
    @get:JvmName("thankYouPrompt") val thankYouPrompt: ThankYouPrompt? = null,
    @get:JvmName("type") val type: FeedbackPromptUnionType = FeedbackPromptUnionType.UNKNOWN
) {
    // Built once: the union type plus whichever member is set.
    internal val _toString: String by lazy {
        "FeedbackPrompt(type=${this.type}, ${if (this.facilityFeedbackPrompt != null) "facilityFeedbackPrompt=" + this.facilityFeedbackPrompt.toString() else "thankYouPrompt=" + this.thankYouPrompt.toString()})"
    }

    /**
     * Reads only the tag: createFacilityFeedbackPrompt(null) reports true here even though
     * facilityFeedbackPrompt is null.
     */
    open val isFacilityFeedbackPrompt: Boolean
        get() = this.type == FeedbackPromptUnionType.FACILITY_FEEDBACK_PROMPT

    open val isThankYouPrompt: Boolean
        get() = this.type == FeedbackPromptUnionType.THANK_YOU_PROMPT

    internal open fun toBuilder(): Builder = Builder(
        facilityFeedbackPrompt = this.facilityFeedbackPrompt,
        thankYouPrompt = this.thankYouPrompt,
        type = this.type
    )

    override fun toString(): String = this._toString

    open val isUnknown: Boolean
        get() = this.type == FeedbackPromptUnionType.UNKNOWN

    operator fun component1(): FacilityFeedbackPrompt? = this.facilityFeedbackPrompt

    operator fun component2(): ThankYouPrompt? = this.thankYouPrompt

    operator fun component3(): FeedbackPromptUnionType = this.type

    fun copy(
        facilityFeedbackPrompt: FacilityFeedbackPrompt? = this.facilityFeedbackPrompt,
        thankYouPrompt: ThankYouPrompt? = this.thankYouPrompt,
        type: FeedbackPromptUnionType = this.type
    ): FeedbackPrompt = FeedbackPrompt(facilityFeedbackPrompt, thankYouPrompt, type)

    /**
     * All three fields take part, so two prompts with the same tag but different inactive payloads
     * are not equal.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeedbackPrompt) {
            return false
        }
        val feedbackPrompt = other
        return this.facilityFeedbackPrompt == feedbackPrompt.facilityFeedbackPrompt &&
                this.thankYouPrompt == feedbackPrompt.thankYouPrompt &&
                this.type == feedbackPrompt.type
    }

    override fun hashCode(): Int {
        // Null payloads hash as 0, so with both payloads null and tag t this is (0*31+0)*31 +
        // t.hashCode(), just the tag's hash.
        return (((if (this.facilityFeedbackPrompt == null) 0 else this.facilityFeedbackPrompt.hashCode()) * 31) + (if (this.thankYouPrompt == null) 0 else this.thankYouPrompt.hashCode())) * 31 + this.type.hashCode()
    }

    open class Builder(
        private var facilityFeedbackPrompt: FacilityFeedbackPrompt? = null,
        private var thankYouPrompt: ThankYouPrompt? = null,
        private var type: FeedbackPromptUnionType? = FeedbackPromptUnionType.UNKNOWN
    ) {

        open fun facilityFeedbackPrompt(facilityFeedbackPrompt: FacilityFeedbackPrompt?): Builder {
            this.facilityFeedbackPrompt = facilityFeedbackPrompt
            return this
        }

        open fun thankYouPrompt(thankYouPrompt: ThankYouPrompt?): Builder {
            this.thankYouPrompt = thankYouPrompt
            return this
        }

        open fun type(type: FeedbackPromptUnionType): Builder {
            this.type = type
            return this
        }

        open fun build(): FeedbackPrompt {
            val facilityFeedbackPrompt = this.facilityFeedbackPrompt
            val thankYouPrompt = this.thankYouPrompt
            val type = this.type
            // The type setter takes a non-null value, so this check fails only when the Builder
            // was constructed with type = null.
            return FeedbackPrompt(facilityFeedbackPrompt, thankYouPrompt, if (type == null) throw NullPointerException("type is null!") else type)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from random stub values rather than empty ones; builder() gives null payloads and
         * an UNKNOWN tag instead.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each payload is independently either null or a stub, and the tag is picked at random on
         * its own, so a stub may carry a tag that does not match its payloads.
         */
        @JvmStatic
        fun stub(): FeedbackPrompt = FeedbackPrompt(
            facilityFeedbackPrompt = RandomUtil.nullableOf(FacilityFeedbackPrompt.Companion::stub),
            thankYouPrompt = RandomUtil.nullableOf(ThankYouPrompt.Companion::stub),
            type = RandomUtil.randomMemberOf(FeedbackPromptUnionType::class.java)
        )

        @JvmStatic
        fun createFacilityFeedbackPrompt(facilityFeedbackPrompt: FacilityFeedbackPrompt?): FeedbackPrompt = FeedbackPrompt(facilityFeedbackPrompt = facilityFeedbackPrompt, type = FeedbackPromptUnionType.FACILITY_FEEDBACK_PROMPT)

        @JvmStatic
        fun createThankYouPrompt(thankYouPrompt: ThankYouPrompt?): FeedbackPrompt = FeedbackPrompt(thankYouPrompt = thankYouPrompt, type = FeedbackPromptUnionType.THANK_YOU_PROMPT)

        @JvmStatic
        fun createUnknown(): FeedbackPrompt = FeedbackPrompt(type = FeedbackPromptUnionType.UNKNOWN)
    }

}
