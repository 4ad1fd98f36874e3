/*
 * Holds one optional SerializedCheckoutActionParameters value in a read-only field, built
 * directly, through stub() or through a chaining Builder; equality, hashing and toString all
 * derive from that single field.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.generated.common.checkout.checkoutactions.SerializedCheckoutActionParameters

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(CheckoutActionsRequiredPayload_GsonTypeAdapter::class)
open class CheckoutActionsRequiredPayload(
    private val checkoutActionParams: SerializedCheckoutActionParameters? = null
) {
    open fun checkoutActionParams(): SerializedCheckoutActionParameters? = checkoutActionParams

    /**
     * Equality delegates to the parameters' own equals, and two payloads with null parameters are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is CheckoutActionsRequiredPayload && checkoutActionParams == other.checkoutActionParams

    /**
     * A null parameter value hashes to 31, the result of Objects.hash over one null.
     */
    override fun hashCode(): Int = java.util.Objects.hash(checkoutActionParams)

    override fun toString(): String = "CheckoutActionsRequiredPayload(checkoutActionParams=$checkoutActionParams)"

    open class Builder(
        private var checkoutActionParams: SerializedCheckoutActionParameters? = null
    ) {
        /**
         * Setting null is allowed and clears a value set earlier on the same builder.
         */
        open fun checkoutActionParams(checkoutActionParams: SerializedCheckoutActionParameters?) = apply { this.checkoutActionParams = checkoutActionParams }
        open fun build(): CheckoutActionsRequiredPayload = CheckoutActionsRequiredPayload(checkoutActionParams)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): CheckoutActionsRequiredPayload = CheckoutActionsRequiredPayload()
    }
}
