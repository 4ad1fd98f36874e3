/*
 * Holds a request for a facility's review list, keyed by a required facility profile UUID with an
 * optional continuation token. The Builder keeps both fields nullable until build checks them. The
 * companion offers an empty builder, a stub-seeded builder and a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReviewsListForFacilityReq_GsonTypeAdapter::class)
data class GetReviewsListForFacilityReq(
        @get:JvmName("facilityProfileUUID") val facilityProfileUUID: UUID,
        @get:JvmName("continuousToken") val continuousToken: String? = null
) {
    fun toBuilder(): Builder = Builder(facilityProfileUUID, continuousToken)

    open class Builder(
            private var facilityProfileUUID: UUID? = null,
            private var continuousToken: String? = null
    ) {

        open fun facilityProfileUUID(facilityProfileUUID: UUID): Builder = apply { this.facilityProfileUUID = facilityProfileUUID }
        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        // Only facilityProfileUUID is checked: an unset value throws NullPointerException, while a
        // missing token stays null.
        open fun build(): GetReviewsListForFacilityReq = GetReviewsListForFacilityReq(
                facilityProfileUUID = facilityProfileUUID ?: throw NullPointerException("facilityProfileUUID is null!"),
                continuousToken = continuousToken
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetReviewsListForFacilityReq {
            return GetReviewsListForFacilityReq(
                    RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                    RandomUtil.nullableRandomString()
            )
        }
    }
}
