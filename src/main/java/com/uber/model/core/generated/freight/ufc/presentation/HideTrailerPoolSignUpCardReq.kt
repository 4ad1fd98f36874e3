/*
 * Carries the single field of a request to hide a trailer pool sign-up card, defaulting to
 * TrailerPoolType.UNKNOWN when none is given.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** request to hide trailer pool sign-up card*/
@GsonSerializable(HideTrailerPoolSignUpCardReq_GsonTypeAdapter::class)
data class HideTrailerPoolSignUpCardReq(
        /** trailer pool type to which the hide need to be applied*/
        @get:JvmName("trailerPoolType")
        val trailerPoolType: TrailerPoolType = TrailerPoolType.UNKNOWN
) {

    /**
     * Starts at UNKNOWN like the data class; the setter takes only non-null values, so build can
     * throw only if this constructor is passed null.
     */
    class Builder(
        private var trailerPoolType: TrailerPoolType? = TrailerPoolType.UNKNOWN
    ) {
        fun trailerPoolType(trailerPoolType: TrailerPoolType) = apply { this.trailerPoolType = trailerPoolType }
        
        fun build(): HideTrailerPoolSignUpCardReq {
            return HideTrailerPoolSignUpCardReq(
                trailerPoolType ?: throw NullPointerException("trailerPoolType is null!")
            )
        }
    }
    
    /**
     * Copies the current value into a new Builder, so the field can be changed and rebuilt without
     * touching this instance.
     */
    fun toBuilder() = Builder(trailerPoolType)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub():HideTrailerPoolSignUpCardReq {
            return HideTrailerPoolSignUpCardReq(
                        trailerPoolType = RandomUtil.randomMemberOf(TrailerPoolType::class.java)
            )
        }
    }
}
