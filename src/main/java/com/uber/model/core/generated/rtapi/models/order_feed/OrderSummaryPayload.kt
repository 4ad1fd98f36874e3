/*
 * Holds one order-summary record for the order feed as an immutable data class whose thirteen
 * fields are all nullable and default to null, with Gson handling it through the adapter class
 * named in its annotation. Changes go through Builder: toBuilder seeds a Builder with the current
 * values, the chained setters overwrite them, and build produces a new instance, copying the list
 * fields into ImmutableList. The companion object offers an empty builder, a stub instance whose
 * fields come from RandomUtil helpers, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderSummaryPayload_GsonTypeAdapter::class)
data class OrderSummaryPayload(
    @get:JvmName("cartUUID")
    val cartUUID: UUID? = null,
    @get:JvmName("title")
    val title: String? = null,
    @get:JvmName("restaurantInfo")
    val restaurantInfo: RestaurantPayload? = null,
    @get:JvmName("items")
    val items: ImmutableList<ActiveOrderItem>? = null,
    @get:JvmName("total")
    val total: String? = null,
    @get:JvmName("storeInstructions")
    val storeInstructions: String? = null,
    @get:JvmName("totalLabel")
    val totalLabel: String? = null,
    @get:JvmName("orderDetails")
    val orderDetails: ImmutableList<Badge>? = null,
    @get:JvmName("orderDetailsV2")
    val orderDetailsV2: ImmutableList<OrderDetail>? = null,
    @get:JvmName("itemSections")
    val itemSections: ImmutableList<ActiveOrderItemSection>? = null,
    @get:JvmName("priceAdjustmentPayload")
    val priceAdjustmentPayload: PriceAdjustmentPayload? = null,
    @get:JvmName("autonomousDeliveryPayload")
    val autonomousDeliveryPayload: AutonomousDeliveryOrderSummaryPayload? = null,
    @get:JvmName("launchStoreButton")
    val launchStoreButton: OrderSummaryLaunchStoreButton? = null,
) {
    /**
     * Passes the fields by position, so their order here must match Builder's constructor
     * parameters; the list fields go in as they are and are copied again only when build runs.
     */
    fun toBuilder(): Builder =
        Builder(
            cartUUID, title, restaurantInfo, items, total, storeInstructions, totalLabel,
            orderDetails, orderDetailsV2, itemSections, priceAdjustmentPayload,
            autonomousDeliveryPayload, launchStoreButton
        )

    /**
     * Fields are private and mutable, and list fields take plain List so callers can pass any
     * list; nothing is validated, so build accepts every combination, including all nulls.
     */
    open class Builder(
        private var cartUUID: UUID? = null,
        private var title: String? = null,
        private var restaurantInfo: RestaurantPayload? = null,
        private var items: List<ActiveOrderItem>? = null,
        private var total: String? = null,
        private var storeInstructions: String? = null,
        private var totalLabel: String? = null,
        private var orderDetails: List<Badge>? = null,
        private var orderDetailsV2: List<OrderDetail>? = null,
        private var itemSections: List<ActiveOrderItemSection>? = null,
        private var priceAdjustmentPayload: PriceAdjustmentPayload? = null,
        private var autonomousDeliveryPayload: AutonomousDeliveryOrderSummaryPayload? = null,
        private var launchStoreButton: OrderSummaryLaunchStoreButton? = null,
    ) {
        // Each setter assigns one field and returns this same builder through apply, so calls
        // chain; passing null clears the field, and one builder shared between callers shares its
        // state.
        open fun cartUUID(cartUUID: UUID?): Builder = apply { this.cartUUID = cartUUID }

        open fun title(title: String?): Builder = apply { this.title = title }

        open fun restaurantInfo(restaurantInfo: RestaurantPayload?): Builder =
            apply { this.restaurantInfo = restaurantInfo }

        // The list is kept by reference until build, so edits the caller makes to it before build
        // show up in the result, while later edits do not, because build copies it.
        open fun items(items: List<ActiveOrderItem>?): Builder = apply { this.items = items }

        open fun total(total: String?): Builder = apply { this.total = total }

        open fun storeInstructions(storeInstructions: String?): Builder =
            apply { this.storeInstructions = storeInstructions }

        open fun totalLabel(totalLabel: String?): Builder = apply { this.totalLabel = totalLabel }

        open fun orderDetails(orderDetails: List<Badge>?): Builder = apply { this.orderDetails = orderDetails }

        open fun orderDetailsV2(orderDetailsV2: List<OrderDetail>?): Builder =
            apply { this.orderDetailsV2 = orderDetailsV2 }

        open fun itemSections(itemSections: List<ActiveOrderItemSection>?): Builder =
            apply { this.itemSections = itemSections }

        open fun priceAdjustmentPayload(priceAdjustmentPayload: PriceAdjustmentPayload?): Builder =
            apply { this.priceAdjustmentPayload = priceAdjustmentPayload }

        open fun autonomousDeliveryPayload(autonomousDeliveryPayload: AutonomousDeliveryOrderSummaryPayload?): Builder =
            apply { this.autonomousDeliveryPayload = autonomousDeliveryPayload }

        open fun launchStoreButton(launchStoreButton: OrderSummaryLaunchStoreButton?): Builder =
            apply { this.launchStoreButton = launchStoreButton }

        // A null list stays null rather than turning into an empty list, so readers can tell
        // absent from empty; a non-null list is copied with ImmutableList.copyOf, which throws a
        // NullPointerException if any element is null.
        open fun build(): OrderSummaryPayload = OrderSummaryPayload(
            cartUUID = cartUUID,
            title = title,
            restaurantInfo = restaurantInfo,
            items = items?.let { ImmutableList.copyOf(it) },
            total = total,
            storeInstructions = storeInstructions,
            totalLabel = totalLabel,
            orderDetails = orderDetails?.let { ImmutableList.copyOf(it) },
            orderDetailsV2 = orderDetailsV2?.let { ImmutableList.copyOf(it) },
            itemSections = itemSections?.let { ImmutableList.copyOf(it) },
            priceAdjustmentPayload = priceAdjustmentPayload,
            autonomousDeliveryPayload = autonomousDeliveryPayload,
            launchStoreButton = launchStoreButton
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a stub rather than from nulls, so any field the caller does not set
         * afterwards keeps whatever value the stub produced.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): OrderSummaryPayload {
            // Each value comes from a RandomUtil helper; for cartUUID the helper is given
            // UUID.Companion::wrap to turn its result into the typed UUID.
            val cartUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            val title = RandomUtil.nullableRandomString()
            val restaurantInfo = RandomUtil.nullableOf(RestaurantPayload.Companion::stub)
            // Nested payloads and list elements come from the stub of their own type, so one stub
            // builds a tree of stubs; a non-null list result is copied into ImmutableList to match
            // the field type.
            val items = RandomUtil.nullableRandomListOf(ActiveOrderItem.Companion::stub)
                ?.let { ImmutableList.copyOf(it) }
            val total = RandomUtil.nullableRandomString()
            val storeInstructions = RandomUtil.nullableRandomString()
            val totalLabel = RandomUtil.nullableRandomString()
            val orderDetails = RandomUtil.nullableRandomListOf(Badge.Companion::stub)
                ?.let { ImmutableList.copyOf(it) }
            val orderDetailsV2 = RandomUtil.nullableRandomListOf(OrderDetail.Companion::stub)
                ?.let { ImmutableList.copyOf(it) }
            val itemSections = RandomUtil.nullableRandomListOf(ActiveOrderItemSection.Companion::stub)
                ?.let { ImmutableList.copyOf(it) }
            val priceAdjustmentPayload = RandomUtil.nullableOf(PriceAdjustmentPayload.Companion::stub)
            val autonomousDeliveryPayload =
                RandomUtil.nullableOf(AutonomousDeliveryOrderSummaryPayload.Companion::stub)
            val launchStoreButton = RandomUtil.nullableOf(OrderSummaryLaunchStoreButton.Companion::stub)
            // Arguments are positional and must follow the constructor's parameter order; title,
            // total, storeInstructions and totalLabel are all String, so swapping two of them
            // would still compile.
            return OrderSummaryPayload(
                cartUUID, title, restaurantInfo, items, total, storeInstructions, totalLabel,
                orderDetails, orderDetailsV2, itemSections, priceAdjustmentPayload,
                autonomousDeliveryPayload, launchStoreButton
            )
        }
    }
}
