/*
 * Immutable holder for an optional CartBasketSizeTracker, paired with a mutable Builder. The
 * companion offers three starting points: an empty builder, a stub instance, and a builder seeded
 * from that stub. toBuilder and build each copy the single field across, so a changed copy can be
 * made by round-tripping through the Builder while the original instance stays as it was.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CartBasketSizeTrackerPayload_GsonTypeAdapter::class)
data class CartBasketSizeTrackerPayload(
    @get:JvmName("cartBasketSizeTracker")
    val cartBasketSizeTracker: CartBasketSizeTracker? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            cartBasketSizeTracker = cartBasketSizeTracker
        )
    }

    class Builder(
        private var cartBasketSizeTracker: CartBasketSizeTracker? = null
    ) {
        fun cartBasketSizeTracker(cartBasketSizeTracker: CartBasketSizeTracker?) =
            apply { this.cartBasketSizeTracker = cartBasketSizeTracker }

        fun build(): CartBasketSizeTrackerPayload {
            return CartBasketSizeTrackerPayload(
                cartBasketSizeTracker = cartBasketSizeTracker
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() =
            CartBasketSizeTrackerPayload.stub().toBuilder()

        @JvmStatic
        fun stub() =
            CartBasketSizeTrackerPayload(
                cartBasketSizeTracker = RandomUtil.nullableOf { CartBasketSizeTracker.stub() }
            )
    }
}
