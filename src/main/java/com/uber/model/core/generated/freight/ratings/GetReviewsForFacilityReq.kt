/*
 * Describes a request for a facility's reviews: a required facilityProfileUUID and an optional
 * continuousToken. The Builder lets facilityProfileUUID stay unset while values are being filled
 * in, and build() checks it only at the end. builderWithDefaults() sets the UUID through its
 * non-null setter before stub() calls build(), so stub() passes that check.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ratings

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReviewsForFacilityReq_GsonTypeAdapter::class)
@ThriftElement
data class GetReviewsForFacilityReq(
    @Property @get:JvmName("facilityProfileUUID") val facilityProfileUUID: String,
    @Property @get:JvmName("continuousToken") val continuousToken: String? = null
) {

    /**
     * The UUID setter accepts only a non-null String, so a builder made from an existing request
     * keeps a UUID and its build() passes the null check.
     */
    fun toBuilder() = Builder(facilityProfileUUID, continuousToken)

    @ThriftElement.Builder
    class Builder(
        private var facilityProfileUUID: String? = null,
        private var continuousToken: String? = null
    ) {

        fun facilityProfileUUID(facilityProfileUUID: String) = apply { this.facilityProfileUUID = facilityProfileUUID }
        fun continuousToken(continuousToken: String?) = apply { this.continuousToken = continuousToken }
        @RequiredMethods("facilityProfileUUID")
        fun build(): GetReviewsForFacilityReq {
            // Throws NullPointerException when the UUID was never set, as in
            // builder().continuousToken("t").build(). The local val shadows the nullable field
            // with a non-null String for the constructor.
            val facilityProfileUUID = facilityProfileUUID ?: throw NullPointerException("facilityProfileUUID is null!")

            return GetReviewsForFacilityReq(facilityProfileUUID, continuousToken)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .facilityProfileUUID(RandomUtil.randomString())
            .continuousToken(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): GetReviewsForFacilityReq = builderWithDefaults().build()
    }
}
