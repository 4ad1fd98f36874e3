/*
 * Holds one order-feed card as an immutable value: a nullable String type plus 27 nullable payload
 * slots, each of its own type. A card can be built with named constructor arguments or with a
 * mutable Builder, which comes from builder(), builderWithDefaults() or toBuilder() and is
 * finished with build(). toBuilder and build copy the same 28 references in opposite directions,
 * so a card can become a builder, have a few slots changed and be rebuilt with every other slot
 * kept. Nothing ties type to which payloads are set, and any number of slots may be non-null at
 * once.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.eats_common.SDFPayload
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CardPayload_GsonTypeAdapter::class)
data class CardPayload(
        @get:JvmName("type") val type: String? = null,
        @get:JvmName("courierPayload") val courierPayload: CourierPayload? = null,
        @get:JvmName("deliveryPayload") val deliveryPayload: DeliveryPayload? = null,
        @get:JvmName("paymentPayload") val paymentPayload: PaymentPayload? = null,
        @get:JvmName("orderSummaryPayload") val orderSummaryPayload: OrderSummaryPayload? = null,
        @get:JvmName("restaurantCallPayload") val restaurantCallPayload: RestaurantCallPayload? = null,
        @get:JvmName("callToActionPayload") val callToActionPayload: CallToActionPayload? = null,
        @get:JvmName("growthCardPayload") val growthCardPayload: GrowthCardPayload? = null,
        @get:JvmName("rewardsBarPayload") val rewardsBarPayload: RewardsBarPayload? = null,
        @get:JvmName("savingsPayload") val savingsPayload: SavingsPayload? = null,
        @get:JvmName("orderUpdatesPayload") val orderUpdatesPayload: OrderUpdatesPayload? = null,
        @get:JvmName("multiRestaurantOrderingPayload") val multiRestaurantOrderingPayload: MultiRestaurantOrderPayload? = null,
        @get:JvmName("shareDeliveryTrackingPayload") val shareDeliveryTrackingPayload: ShareDeliveryTrackingPayload? = null,
        @get:JvmName("pinVerificationInfoPayload") val pinVerificationInfoPayload: PinVerificationInfoPayload? = null,
        @get:JvmName("orderUpsellPayload") val orderUpsellPayload: OrderUpsellPayload? = null,
        @get:JvmName("messageCarouselPayload") val messageCarouselPayload: MessageCarouselPayload? = null,
        @get:JvmName("restaurantRewardsMultiplierPayload") val restaurantRewardsMultiplierPayload: RestaurantRewardsMultiplierPayload? = null,
        @get:JvmName("eaterMessagePayload") val eaterMessagePayload: EaterMessagePayload? = null,
        @get:JvmName("pickupPayload") val pickupPayload: PickupPayload? = null,
        @get:JvmName("gotYourOrderPayload") val gotYourOrderPayload: GotYourOrderPayload? = null,
        @get:JvmName("autonomousDeliveryVehiclePayload") val autonomousDeliveryVehiclePayload: AutonomousDeliveryVehiclePayload? = null,
        @get:JvmName("cartSummaryPayload") val cartSummaryPayload: CartSummaryPayload? = null,
        @get:JvmName("addOnOfferPayload") val addOnOfferPayload: AddOnOfferPayload? = null,
        @get:JvmName("tipPayload") val tipPayload: TipPayload? = null,
        @get:JvmName("tippingPayload") val tippingPayload: TippingPayload? = null,
        @get:JvmName("sdfPayload") val sdfPayload: SDFPayload? = null,
        @get:JvmName("platformCardPackPayload") val platformCardPackPayload: PlatformCardPackPayload? = null,
        @get:JvmName("sameStoreAddOnOfferPayload") val sameStoreAddOnOfferPayload: SameStoreAddOnOfferPayload? = null
) {
    // Returns a new Builder seeded with this card's current values, passing each field by name
    // into the matching Builder parameter. The payload objects are passed as references, so the
    // builder and the card point at the same nested instances. Example:
    // card.toBuilder().tipPayload(null).build() equals card in every slot except tipPayload, which
    // is null. A field added to the constructor but left out of this list keeps the Builder's null
    // default, so it would be dropped on such a round trip.
    fun toBuilder(): Builder = Builder(
            type = type,
            courierPayload = courierPayload,
            deliveryPayload = deliveryPayload,
            paymentPayload = paymentPayload,
            orderSummaryPayload = orderSummaryPayload,
            restaurantCallPayload = restaurantCallPayload,
            callToActionPayload = callToActionPayload,
            growthCardPayload = growthCardPayload,
            rewardsBarPayload = rewardsBarPayload,
            savingsPayload = savingsPayload,
            orderUpdatesPayload = orderUpdatesPayload,
            multiRestaurantOrderingPayload = multiRestaurantOrderingPayload,
            shareDeliveryTrackingPayload = shareDeliveryTrackingPayload,
            pinVerificationInfoPayload = pinVerificationInfoPayload,
            orderUpsellPayload = orderUpsellPayload,
            messageCarouselPayload = messageCarouselPayload,
            restaurantRewardsMultiplierPayload = restaurantRewardsMultiplierPayload,
            eaterMessagePayload = eaterMessagePayload,
            pickupPayload = pickupPayload,
            gotYourOrderPayload = gotYourOrderPayload,
            autonomousDeliveryVehiclePayload = autonomousDeliveryVehiclePayload,
            cartSummaryPayload = cartSummaryPayload,
            addOnOfferPayload = addOnOfferPayload,
            tipPayload = tipPayload,
            tippingPayload = tippingPayload,
            sdfPayload = sdfPayload,
            platformCardPackPayload = platformCardPackPayload,
            sameStoreAddOnOfferPayload = sameStoreAddOnOfferPayload
    )

    // Mutable counterpart of CardPayload, with one private var per field and every var defaulting
    // to null. The class is open, so it can be subclassed, and its constructor parameters let
    // toBuilder seed every slot in one call. Values stay in this instance until build() is called,
    // and the builder keeps them afterwards. The same builder can therefore be built again or
    // changed further without affecting cards already built from it.
    open class Builder(
            private var type: String? = null,
            private var courierPayload: CourierPayload? = null,
            private var deliveryPayload: DeliveryPayload? = null,
            private var paymentPayload: PaymentPayload? = null,
            private var orderSummaryPayload: OrderSummaryPayload? = null,
            private var restaurantCallPayload: RestaurantCallPayload? = null,
            private var callToActionPayload: CallToActionPayload? = null,
            private var growthCardPayload: GrowthCardPayload? = null,
            private var rewardsBarPayload: RewardsBarPayload? = null,
            private var savingsPayload: SavingsPayload? = null,
            private var orderUpdatesPayload: OrderUpdatesPayload? = null,
            private var multiRestaurantOrderingPayload: MultiRestaurantOrderPayload? = null,
            private var shareDeliveryTrackingPayload: ShareDeliveryTrackingPayload? = null,
            private var pinVerificationInfoPayload: PinVerificationInfoPayload? = null,
            private var orderUpsellPayload: OrderUpsellPayload? = null,
            private var messageCarouselPayload: MessageCarouselPayload? = null,
            private var restaurantRewardsMultiplierPayload: RestaurantRewardsMultiplierPayload? = null,
            private var eaterMessagePayload: EaterMessagePayload? = null,
            private var pickupPayload: PickupPayload? = null,
            private var gotYourOrderPayload: GotYourOrderPayload? = null,
            private var autonomousDeliveryVehiclePayload: AutonomousDeliveryVehiclePayload? = null,
            private var cartSummaryPayload: CartSummaryPayload? = null,
            private var addOnOfferPayload: AddOnOfferPayload? = null,
            private var tipPayload: TipPayload? = null,
            private var tippingPayload: TippingPayload? = null,
            private var sdfPayload: SDFPayload? = null,
            private var platformCardPackPayload: PlatformCardPackPayload? = null,
            private var sameStoreAddOnOfferPayload: SameStoreAddOnOfferPayload? = null
    ) {
        // Each setter stores its argument, including null, which clears the slot, and returns this
        // same builder through apply, so calls can be chained. Setters do not check one another,
        // so a repeated call keeps only the last value, and the order of calls to different
        // setters does not change the result. Example: builder().type("a").type("b").build().type
        // is "b".
        fun type(type: String?) = apply { this.type = type }
        fun courierPayload(courierPayload: CourierPayload?) = apply { this.courierPayload = courierPayload }
        fun deliveryPayload(deliveryPayload: DeliveryPayload?) = apply { this.deliveryPayload = deliveryPayload }
        fun paymentPayload(paymentPayload: PaymentPayload?) = apply { this.paymentPayload = paymentPayload }
        fun orderSummaryPayload(orderSummaryPayload: OrderSummaryPayload?) = apply { this.orderSummaryPayload = orderSummaryPayload }
        fun restaurantCallPayload(restaurantCallPayload: RestaurantCallPayload?) = apply { this.restaurantCallPayload = restaurantCallPayload }
        fun callToActionPayload(callToActionPayload: CallToActionPayload?) = apply { this.callToActionPayload = callToActionPayload }
        fun growthCardPayload(growthCardPayload: GrowthCardPayload?) = apply { this.growthCardPayload = growthCardPayload }
        fun rewardsBarPayload(rewardsBarPayload: RewardsBarPayload?) = apply { this.rewardsBarPayload = rewardsBarPayload }
        fun savingsPayload(savingsPayload: SavingsPayload?) = apply { this.savingsPayload = savingsPayload }
        fun orderUpdatesPayload(orderUpdatesPayload: OrderUpdatesPayload?) = apply { this.orderUpdatesPayload = orderUpdatesPayload }
        // The property and setter are named multiRestaurantOrderingPayload while the type is
        // MultiRestaurantOrderPayload, so searching by one name will not find the other.
        fun multiRestaurantOrderingPayload(multiRestaurantOrderingPayload: MultiRestaurantOrderPayload?) = apply { this.multiRestaurantOrderingPayload = multiRestaurantOrderingPayload }
        fun shareDeliveryTrackingPayload(shareDeliveryTrackingPayload: ShareDeliveryTrackingPayload?) = apply { this.shareDeliveryTrackingPayload = shareDeliveryTrackingPayload }
        fun pinVerificationInfoPayload(pinVerificationInfoPayload: PinVerificationInfoPayload?) = apply { this.pinVerificationInfoPayload = pinVerificationInfoPayload }
        fun orderUpsellPayload(orderUpsellPayload: OrderUpsellPayload?) = apply { this.orderUpsellPayload = orderUpsellPayload }
        fun messageCarouselPayload(messageCarouselPayload: MessageCarouselPayload?) = apply { this.messageCarouselPayload = messageCarouselPayload }
        fun restaurantRewardsMultiplierPayload(restaurantRewardsMultiplierPayload: RestaurantRewardsMultiplierPayload?) = apply { this.restaurantRewardsMultiplierPayload = restaurantRewardsMultiplierPayload }
        fun eaterMessagePayload(eaterMessagePayload: EaterMessagePayload?) = apply { this.eaterMessagePayload = eaterMessagePayload }
        fun pickupPayload(pickupPayload: PickupPayload?) = apply { this.pickupPayload = pickupPayload }
        fun gotYourOrderPayload(gotYourOrderPayload: GotYourOrderPayload?) = apply { this.gotYourOrderPayload = gotYourOrderPayload }
        fun autonomousDeliveryVehiclePayload(autonomousDeliveryVehiclePayload: AutonomousDeliveryVehiclePayload?) = apply { this.autonomousDeliveryVehiclePayload = autonomousDeliveryVehiclePayload }
        fun cartSummaryPayload(cartSummaryPayload: CartSummaryPayload?) = apply { this.cartSummaryPayload = cartSummaryPayload }
        fun addOnOfferPayload(addOnOfferPayload: AddOnOfferPayload?) = apply { this.addOnOfferPayload = addOnOfferPayload }
        // tipPayload and tippingPayload are separate slots of different types. Setting one leaves
        // the other unchanged, and both may be set at once.
        fun tipPayload(tipPayload: TipPayload?) = apply { this.tipPayload = tipPayload }
        fun tippingPayload(tippingPayload: TippingPayload?) = apply { this.tippingPayload = tippingPayload }
        // SDFPayload is the only payload type here imported from the eats_common package; the
        // other payload types resolve in this package.
        fun sdfPayload(sdfPayload: SDFPayload?) = apply { this.sdfPayload = sdfPayload }
        fun platformCardPackPayload(platformCardPackPayload: PlatformCardPackPayload?) = apply { this.platformCardPackPayload = platformCardPackPayload }
        fun sameStoreAddOnOfferPayload(sameStoreAddOnOfferPayload: SameStoreAddOnOfferPayload?) = apply { this.sameStoreAddOnOfferPayload = sameStoreAddOnOfferPayload }
        // Creates a new CardPayload from the builder's current values on every call, passing each
        // slot by name. Example: builder().type("x").tipPayload(t).build() gives a card whose type
        // is "x", whose tipPayload is t and whose other 26 payload slots are null. Like toBuilder,
        // this list has to name every field; one left out would fall back to the constructor's
        // null default.
        fun build(): CardPayload = CardPayload(
                type = type,
                courierPayload = courierPayload,
                deliveryPayload = deliveryPayload,
                paymentPayload = paymentPayload,
                orderSummaryPayload = orderSummaryPayload,
                restaurantCallPayload = restaurantCallPayload,
                callToActionPayload = callToActionPayload,
                growthCardPayload = growthCardPayload,
                rewardsBarPayload = rewardsBarPayload,
                savingsPayload = savingsPayload,
                orderUpdatesPayload = orderUpdatesPayload,
                multiRestaurantOrderingPayload = multiRestaurantOrderingPayload,
                shareDeliveryTrackingPayload = shareDeliveryTrackingPayload,
                pinVerificationInfoPayload = pinVerificationInfoPayload,
                orderUpsellPayload = orderUpsellPayload,
                messageCarouselPayload = messageCarouselPayload,
                restaurantRewardsMultiplierPayload = restaurantRewardsMultiplierPayload,
                eaterMessagePayload = eaterMessagePayload,
                pickupPayload = pickupPayload,
                gotYourOrderPayload = gotYourOrderPayload,
                autonomousDeliveryVehiclePayload = autonomousDeliveryVehiclePayload,
                cartSummaryPayload = cartSummaryPayload,
                addOnOfferPayload = addOnOfferPayload,
                tipPayload = tipPayload,
                tippingPayload = tippingPayload,
                sdfPayload = sdfPayload,
                platformCardPackPayload = platformCardPackPayload,
                sameStoreAddOnOfferPayload = sameStoreAddOnOfferPayload
        )
    }

    // Factory functions for CardPayload and its Builder.
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Builds a stub card first and converts it with toBuilder, so the builder starts from
         * whatever values stub() produced and setters then override single slots.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills type from RandomUtil.nullableRandomString. Each payload slot comes from
         * RandomUtil.nullableOf, given a lambda that calls that payload type's own stub(). Because
         * a lambda is passed rather than an already built value, whether and when a nested stub is
         * created is left to nullableOf. Any field added to the constructor needs a line here too,
         * or stub() leaves it at its null default.
         */
        @JvmStatic
        fun stub(): CardPayload = CardPayload(
                type = RandomUtil.nullableRandomString(),
                courierPayload = RandomUtil.nullableOf { CourierPayload.stub() },
                deliveryPayload = RandomUtil.nullableOf { DeliveryPayload.stub() },
                paymentPayload = RandomUtil.nullableOf { PaymentPayload.stub() },
                orderSummaryPayload = RandomUtil.nullableOf { OrderSummaryPayload.stub() },
                restaurantCallPayload = RandomUtil.nullableOf { RestaurantCallPayload.stub() },
                callToActionPayload = RandomUtil.nullableOf { CallToActionPayload.stub() },
                growthCardPayload = RandomUtil.nullableOf { GrowthCardPayload.stub() },
                rewardsBarPayload = RandomUtil.nullableOf { RewardsBarPayload.stub() },
                savingsPayload = RandomUtil.nullableOf { SavingsPayload.stub() },
                orderUpdatesPayload = RandomUtil.nullableOf { OrderUpdatesPayload.stub() },
                multiRestaurantOrderingPayload = RandomUtil.nullableOf { MultiRestaurantOrderPayload.stub() },
                shareDeliveryTrackingPayload = RandomUtil.nullableOf { ShareDeliveryTrackingPayload.stub() },
                pinVerificationInfoPayload = RandomUtil.nullableOf { PinVerificationInfoPayload.stub() },
                orderUpsellPayload = RandomUtil.nullableOf { OrderUpsellPayload.stub() },
                messageCarouselPayload = RandomUtil.nullableOf { MessageCarouselPayload.stub() },
                restaurantRewardsMultiplierPayload = RandomUtil.nullableOf { RestaurantRewardsMultiplierPayload.stub() },
                eaterMessagePayload = RandomUtil.nullableOf { EaterMessagePayload.stub() },
                pickupPayload = RandomUtil.nullableOf { PickupPayload.stub() },
                gotYourOrderPayload = RandomUtil.nullableOf { GotYourOrderPayload.stub() },
                autonomousDeliveryVehiclePayload = RandomUtil.nullableOf { AutonomousDeliveryVehiclePayload.stub() },
                cartSummaryPayload = RandomUtil.nullableOf { CartSummaryPayload.stub() },
                addOnOfferPayload = RandomUtil.nullableOf { AddOnOfferPayload.stub() },
                tipPayload = RandomUtil.nullableOf { TipPayload.stub() },
                tippingPayload = RandomUtil.nullableOf { TippingPayload.stub() },
                sdfPayload = RandomUtil.nullableOf { SDFPayload.stub() },
                platformCardPackPayload = RandomUtil.nullableOf { PlatformCardPackPayload.stub() },
                sameStoreAddOnOfferPayload = RandomUtil.nullableOf { SameStoreAddOnOfferPayload.stub() }
        )
    }
}
