/*
 * Holds an immutable payout card with an optional title, subtitle, icon, list of line items and
 * product, each defaulting to null. JSON mapping goes through the Gson type adapter named in the
 * annotation. To change a card, call toBuilder to copy its values into a mutable Builder, chain
 * the setters, then call build to get a new card. Test data comes from stub, which fills each
 * field with a random value or null, and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

/**
 * Card widget for payouts that displays the loads associated with a payout.
 */
@GsonSerializable(PayoutLoadItemizedCard_GsonTypeAdapter::class)
data class PayoutLoadItemizedCard(

    /**
     * Title to be displayed on widget
     */
    @get:JvmName("title")
    val title: RichText? = null,

    /**
     * Subtitle to be displayed on widget
     */
    @get:JvmName("subtitle")
    val subtitle: RichText? = null,

    /**
     * Icon to be displayed on widget.
     */
    @get:JvmName("icon")
    val icon: StyledIcon? = null,

    /**
     * List of line items.
     */
    @get:JvmName("lineItems")
    val lineItems: ImmutableList<LineItem>? = null,

    /**
     * type of product
     */
    @get:JvmName("product")
    val product: Product? = null
) {

    /**
     * All five fields are copied as they are; the line item list keeps its immutable type and is
     * copied again by build.
     */
    fun toBuilder() = Builder(
        title = this.title,
        subtitle = this.subtitle,
        icon = this.icon,
        lineItems = this.lineItems,
        product = this.product
    )

    /**
     * The builder takes any List for lineItems, so callers need not make an ImmutableList; its
     * state is mutable and each setter returns the same builder.
     */
    class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var icon: StyledIcon? = null,
        private var lineItems: List<LineItem>? = null,
        private var product: Product? = null
    ) {

        fun title(title: RichText?): Builder = apply { this.title = title }

        fun subtitle(subtitle: RichText?): Builder = apply { this.subtitle = subtitle }

        fun icon(icon: StyledIcon?): Builder = apply { this.icon = icon }

        fun lineItems(lineItems: List<LineItem>?): Builder = apply { this.lineItems = lineItems }

        fun product(product: Product?): Builder = apply { this.product = product }

        // Each call makes a new card from the builder's current state, so one builder can produce
        // several cards. The line item list is copied, so later changes to the caller's list do
        // not reach the card, and a null list stays null rather than becoming empty.
        fun build(): PayoutLoadItemizedCard {
            return PayoutLoadItemizedCard(
                title = this.title,
                subtitle = this.subtitle,
                icon = this.icon,
                lineItems = this.lineItems?.let { list ->
                    ImmutableList.copyOf(list)
                },
                product = this.product
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns a builder prefilled with random stub values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is chosen on its own and may be null, and lineItems is wrapped in an
         * ImmutableList only when the random list is not null.
         */
        @JvmStatic
        fun stub() = PayoutLoadItemizedCard(
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
            icon = RandomUtil.nullableOf(StyledIcon.Companion::stub),
            lineItems = RandomUtil.nullableRandomListOf(LineItem.Companion::stub)?.let { ImmutableList.copyOf(it) },
            product = RandomUtil.nullableOf(Product.Companion::stub)
        )
    }
}
