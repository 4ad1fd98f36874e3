/*
 * Wraps one optional draft-order id string, and equality, hashing and the text form all come from
 * that single value. Builder setters return the Builder itself for chaining, and build() creates a
 * fresh instance on each call, so one Builder can produce several.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(GoToCartParams_GsonTypeAdapter::class)
open class GoToCartParams(
    private val draftOrderUUID: String? = null
) {
    open fun draftOrderUUID(): String? = draftOrderUUID

    override fun equals(other: Any?): Boolean = other is GoToCartParams && draftOrderUUID == other.draftOrderUUID

    /**
     * With a null id, Objects.hash gives 31, which is the same for every null-id instance.
     */
    override fun hashCode(): Int = java.util.Objects.hash(draftOrderUUID)

    override fun toString(): String = "GoToCartParams(draftOrderUUID=$draftOrderUUID)"

    open class Builder(
        private var draftOrderUUID: String? = null
    ) {
        open fun draftOrderUUID(draftOrderUUID: String?) = apply { this.draftOrderUUID = draftOrderUUID }
        open fun build(): GoToCartParams = GoToCartParams(draftOrderUUID)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GoToCartParams = GoToCartParams()
    }
}
