/*
 * Holds the trailer pool type for a request to agree to a trailer agreement, defaulting to
 * UNKNOWN. toBuilder copies the value into a mutable Builder, and build copies it back. stub picks
 * a random enum member, and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AgreeToTrailerAgreementReq_GsonTypeAdapter::class)
data class AgreeToTrailerAgreementReq(
    @get:JvmName("trailerPoolType")
    val trailerPoolType: TrailerPoolType = TrailerPoolType.UNKNOWN
) {

    fun toBuilder() = Builder(trailerPoolType)

    class Builder(
        private var trailerPoolType: TrailerPoolType? = TrailerPoolType.UNKNOWN
    ) {
        fun trailerPoolType(trailerPoolType: TrailerPoolType) = apply { this.trailerPoolType = trailerPoolType }
        // Throws NullPointerException only if a null reached the Builder through its nullable
        // constructor parameter, because the Kotlin setter accepts only non-null values.
        fun build(): AgreeToTrailerAgreementReq = AgreeToTrailerAgreementReq(
            trailerPoolType = trailerPoolType ?: throw NullPointerException("trailerPoolType is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = AgreeToTrailerAgreementReq(
            trailerPoolType = RandomUtil.randomMemberOf(TrailerPoolType::class.java)
        )
    }
}
