/*
 * Holds one optional Int, loads_left, which Gson reads and writes through the named adapter.
 * Because the field may be null, build has nothing to check and never throws. An empty Builder
 * therefore gives an instance whose loads_left is null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BookingWithoutPaymentActionableBannerCardMetadata_GsonTypeAdapter::class)
data class BookingWithoutPaymentActionableBannerCardMetadata(
    @get:JvmName("loads_left") val loads_left: Int? = null
) {

    /**
     * Builder for [BookingWithoutPaymentActionableBannerCardMetadata].
     */
    class Builder(
        private var loads_left: Int? = null
    ) {

        /**
         * Passing null clears a value set earlier; this Builder has no other way to unset it.
         */
        fun loads_left(loads_left: Int?) = apply { this.loads_left = loads_left }
        fun build(): BookingWithoutPaymentActionableBannerCardMetadata {
            return BookingWithoutPaymentActionableBannerCardMetadata(
                loads_left = loads_left
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            loads_left = loads_left
        )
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
        fun stub(): BookingWithoutPaymentActionableBannerCardMetadata {
            // The count comes from RandomUtil's nullable helper, so a stub may leave loads_left
            // null.
            return BookingWithoutPaymentActionableBannerCardMetadata(
                loads_left = RandomUtil.nullableRandomInt()
            )
        }
    }
}
