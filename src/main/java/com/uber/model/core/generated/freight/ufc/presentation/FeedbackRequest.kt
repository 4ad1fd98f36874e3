/*
 * Models a tagged union in which type says which case is meant and facilityFeedbackRequest is the
 * only payload slot. The create functions set the tag and payload together, and the is functions
 * read only the tag. The Builder, toBuilder() and stub() follow the same pattern as the other
 * models. toString() is built once and cached, since every field is read-only.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedbackRequest_GsonTypeAdapter::class)
data class FeedbackRequest(
    @get:JvmName("facilityFeedbackRequest") val facilityFeedbackRequest: FacilityFeedbackRequest? = null,
    @get:JvmName("type") val type: FeedbackRequestUnionType = FeedbackRequestUnionType.UNKNOWN
) {

    class Builder(
        private var facilityFeedbackRequest: FacilityFeedbackRequest? = null,
        private var type: FeedbackRequestUnionType? = FeedbackRequestUnionType.UNKNOWN
    ) {

        fun facilityFeedbackRequest(facilityFeedbackRequest: FacilityFeedbackRequest?) = apply { this.facilityFeedbackRequest = facilityFeedbackRequest }
        fun type(type: FeedbackRequestUnionType) = apply { this.type = type }
        /**
         * Only type is checked, so facilityFeedbackRequest may stay null even when type is
         * FACILITY_FEEDBACK_REQUEST. type can be null here only if the Builder constructor was
         * given null, because type() takes no null.
         */
        fun build(): FeedbackRequest = FeedbackRequest(
                facilityFeedbackRequest = facilityFeedbackRequest,
                type = type ?: throw NullPointerException("type is null!")
        )
    }

    internal fun toBuilder() = Builder(facilityFeedbackRequest, type)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): FeedbackRequest = FeedbackRequest(
                facilityFeedbackRequest = RandomUtil.nullableOf(FacilityFeedbackRequest.Companion::stub),
                type = RandomUtil.randomMemberOf(FeedbackRequestUnionType::class.java)
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun createFacilityFeedbackRequest(facilityFeedbackRequest: FacilityFeedbackRequest?): FeedbackRequest = FeedbackRequest(facilityFeedbackRequest = facilityFeedbackRequest, type = FeedbackRequestUnionType.FACILITY_FEEDBACK_REQUEST)

        @JvmStatic
        fun createUnknown(): FeedbackRequest = FeedbackRequest(type = FeedbackRequestUnionType.UNKNOWN)
    }

    fun isFacilityFeedbackRequest(): Boolean = type == FeedbackRequestUnionType.FACILITY_FEEDBACK_REQUEST
    fun isUnknown(): Boolean = type == FeedbackRequestUnionType.UNKNOWN

    override fun toString() = _toString
    /**
     * As a body property it is left out of the data class equals, hashCode and copy, and lazy
     * builds the string on the first toString() call.
     */
    internal val _toString: String by lazy {
        "FeedbackRequest(type=$type, facilityFeedbackRequest=${facilityFeedbackRequest.toString()})"
    }
}
