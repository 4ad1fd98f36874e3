/*
 * Models an order as an optional item list plus optional special instructions and item actions. A
 * Builder gathers the fields with chained setters, and build() turns the item list into a Guava
 * ImmutableList, so the Order never shares a mutable list with its caller. toBuilder() starts a
 * Builder from an existing Order. stub() uses builderWithDefaults(), which asks RandomUtil for a
 * list of Item stubs and for the other nested stubs.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.overthetop

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Order_GsonTypeAdapter::class)
@ThriftElement
data class Order(
    @Property
    @get:JvmName("items")
    val items: ImmutableList<Item>? = null,
    @Property
    @get:JvmName("specialInstructions")
    val specialInstructions: LabeledValue? = null,
    @Property
    @get:JvmName("itemActions")
    val itemActions: ItemActions? = null
) {
    /**
     * Return a new Builder
     */
    fun toBuilder() = Builder(
        items = items,
        specialInstructions = specialInstructions,
        itemActions = itemActions
    )

    /**
     * Takes items as a plain List so callers can pass any list; the copy into an immutable list
     * waits until build().
     */
    @ThriftElement.Builder
    class Builder(
        private var items: List<Item>? = null,
        private var specialInstructions: LabeledValue? = null,
        private var itemActions: ItemActions? = null
    ) {

        fun items(items: List<Item>?): Builder = apply { this.items = items }
        fun specialInstructions(specialInstructions: LabeledValue?): Builder = apply { this.specialInstructions = specialInstructions }
        fun itemActions(itemActions: ItemActions?): Builder = apply { this.itemActions = itemActions }

        fun build(): Order {
            // copyOf takes a snapshot, so later changes to the caller's list do not reach the
            // Order. A null list stays null, and a null element makes copyOf throw
            // NullPointerException.
            val itemsList = items?.let { ImmutableList.copyOf(it) }
            return Order(
                items = itemsList,
                specialInstructions = specialInstructions,
                itemActions = itemActions
            )
        }
    }

    companion object {
        /**
         * Return a new Builder
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Stubbing method for replacing a model object with random data.
         */
        @JvmStatic
        fun stub(): Order = builderWithDefaults().build()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .items(RandomUtil.nullableRandomListOf(Item.Companion::stub))
                .specialInstructions(RandomUtil.nullableOf(LabeledValue.Companion::stub))
                .itemActions(RandomUtil.nullableOf(ItemActions.Companion::stub))
        }
    }
}
