/*
 * Wraps one TrailerPoolType that defaults to UNKNOWN in both the constructor and Builder.
 * toBuilder() copies the value into a Builder, and the setter returns that same Builder for
 * chaining. build() makes a new instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetTrailerAgreementReq_GsonTypeAdapter::class)
data class GetTrailerAgreementReq(
    @get:JvmName("trailerPoolType") val trailerPoolType: TrailerPoolType = TrailerPoolType.UNKNOWN
) {
    open fun toBuilder(): Builder = Builder(trailerPoolType)

    open class Builder(
        private var trailerPoolType: TrailerPoolType? = TrailerPoolType.UNKNOWN
    ) {
        open fun trailerPoolType(trailerPoolType: TrailerPoolType) = apply { this.trailerPoolType = trailerPoolType }
        // This throws only when the Builder was constructed with an explicit null, because the
        // default is UNKNOWN and the setter takes a non-null value.
        open fun build(): GetTrailerAgreementReq = GetTrailerAgreementReq(
                trailerPoolType = trailerPoolType ?: throw NullPointerException("trailerPoolType is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = GetTrailerAgreementReq.stub().toBuilder()
        @JvmStatic
        fun stub(): GetTrailerAgreementReq = GetTrailerAgreementReq(
            trailerPoolType = RandomUtil.randomMemberOf(TrailerPoolType::class.java)
        )
    }
}
