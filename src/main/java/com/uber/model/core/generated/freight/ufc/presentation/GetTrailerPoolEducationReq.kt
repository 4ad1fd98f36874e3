/*
 * Wraps a single TrailerPoolType that falls back to UNKNOWN when the constructor or Builder gets
 * no value. Data moves from an instance to a Builder through toBuilder() and back through build().
 * stub() is the one path that does not start from UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetTrailerPoolEducationReq_GsonTypeAdapter::class)
data class GetTrailerPoolEducationReq(
    @get:JvmName("trailerPoolType") val trailerPoolType: TrailerPoolType = TrailerPoolType.UNKNOWN
) {
    open fun toBuilder(): Builder = Builder(trailerPoolType)

    open class Builder(
        private var trailerPoolType: TrailerPoolType? = TrailerPoolType.UNKNOWN
    ) {
        open fun trailerPoolType(trailerPoolType: TrailerPoolType) = apply { this.trailerPoolType = trailerPoolType }
        // This can see null only through Builder(null), because the setter's parameter is
        // non-null.
        open fun build(): GetTrailerPoolEducationReq = GetTrailerPoolEducationReq(
                trailerPoolType = trailerPoolType ?: throw NullPointerException("trailerPoolType is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = GetTrailerPoolEducationReq.stub().toBuilder()
        @JvmStatic
        fun stub(): GetTrailerPoolEducationReq = GetTrailerPoolEducationReq(
            trailerPoolType = RandomUtil.randomMemberOf(TrailerPoolType::class.java)
        )
    }
}
