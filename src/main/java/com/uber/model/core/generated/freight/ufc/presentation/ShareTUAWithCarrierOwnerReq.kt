/*
 * Carries one TrailerPoolType for a request, defaulting to UNKNOWN both in the data class
 * constructor and in the Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShareTUAWithCarrierOwnerReq_GsonTypeAdapter::class)
data class ShareTUAWithCarrierOwnerReq(

    @get:JvmName("trailerPoolType")
    val trailerPoolType: TrailerPoolType = TrailerPoolType.UNKNOWN
) {

    /**
     * Because the builder starts at UNKNOWN, build() succeeds without any setter call; the null
     * check in build() fires only if null is passed explicitly into this constructor.
     */
    class Builder(

        private var trailerPoolType: TrailerPoolType? = TrailerPoolType.UNKNOWN
    ) {

        fun trailerPoolType(trailerPoolType: TrailerPoolType) = apply { this.trailerPoolType = trailerPoolType }

        fun build(): ShareTUAWithCarrierOwnerReq {
            
            val trailerPoolType = trailerPoolType ?: throw NullPointerException("trailerPoolType is null!")
            

            return ShareTUAWithCarrierOwnerReq(
                trailerPoolType = trailerPoolType
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            trailerPoolType = this.trailerPoolType
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ShareTUAWithCarrierOwnerReq {
            // Unlike builder(), which starts at UNKNOWN, builderWithDefaults() starts from this
            // stub, whose value is drawn by RandomUtil from the TrailerPoolType class.
            return ShareTUAWithCarrierOwnerReq(
                trailerPoolType = RandomUtil.randomMemberOf(TrailerPoolType::class.java)
            )
        }
    }
}
