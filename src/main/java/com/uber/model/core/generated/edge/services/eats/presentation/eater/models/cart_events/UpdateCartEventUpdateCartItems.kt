/*
 * Holds one optional list of item fulfillment events for a cart update. It offers value-based
 * equality, a builder, and a stub whose list stays null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.cart_events

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.everything.eatercart.FullyQualifiedItemFulfillmentEvent

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(UpdateCartEventUpdateCartItems_GsonTypeAdapter::class)
open class UpdateCartEventUpdateCartItems(
    private val itemFulfillmentEvents: ImmutableList<FullyQualifiedItemFulfillmentEvent>? = null
) {
    open fun itemFulfillmentEvents(): ImmutableList<FullyQualifiedItemFulfillmentEvent>? = itemFulfillmentEvents

    /**
     * Equality compares the two lists element by element through List.equals, and two instances
     * whose lists are both null are equal.
     */
    override fun equals(other: Any?): Boolean = other is UpdateCartEventUpdateCartItems && itemFulfillmentEvents == other.itemFulfillmentEvents

    /**
     * Objects.hash over one value gives 31 plus the list's hash, so a null list hashes to 31,
     * which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int = java.util.Objects.hash(itemFulfillmentEvents)

    override fun toString(): String = "UpdateCartEventUpdateCartItems(itemFulfillmentEvents=$itemFulfillmentEvents)"

    open class Builder(
        private var itemFulfillmentEvents: ImmutableList<FullyQualifiedItemFulfillmentEvent>? = null
    ) {
        /**
         * apply returns the builder itself so setters chain. build can be called repeatedly, each
         * time creating a new instance with the list held at that moment.
         */
        open fun itemFulfillmentEvents(itemFulfillmentEvents: ImmutableList<FullyQualifiedItemFulfillmentEvent>?) = apply { this.itemFulfillmentEvents = itemFulfillmentEvents }
        open fun build(): UpdateCartEventUpdateCartItems = UpdateCartEventUpdateCartItems(itemFulfillmentEvents)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): UpdateCartEventUpdateCartItems = UpdateCartEventUpdateCartItems()
    }
}
