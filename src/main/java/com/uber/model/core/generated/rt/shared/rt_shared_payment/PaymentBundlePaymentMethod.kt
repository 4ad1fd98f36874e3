/*
 * Describes a payment method by display name, network and type, all optional strings, as an
 * immutable value. A chaining Builder allows construction and edits through toBuilder(), and
 * stub() provides filled sample instances.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentBundlePaymentMethod_GsonTypeAdapter::class)
data class PaymentBundlePaymentMethod(
    @get:JvmName("displayName") val displayName: String? = null,
    @get:JvmName("network") val network: String? = null,
    @get:JvmName("type") val type: String? = null
) {
    /**
     * The builder is seeded with this object's values, so build() right away returns an equal
     * object.
     */
    fun toBuilder() = Builder(
        displayName = displayName,
        network = network,
        type = type
    )

    /**
     * No field is required, so build() never fails, even on an untouched builder().
     */
    class Builder(
        private var displayName: String? = null,
        private var network: String? = null,
        private var type: String? = null
    ) {
        fun displayName(displayName: String?) = apply { this.displayName = displayName }

        fun network(network: String?) = apply { this.network = network }

        fun type(type: String?) = apply { this.type = type }

        fun build(): PaymentBundlePaymentMethod =
            PaymentBundlePaymentMethod(
                displayName = displayName,
                network = network,
                type = type
            )
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        /**
         * Starts from a stub() instance, so unset fields keep its values instead of null.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() =
            PaymentBundlePaymentMethod(
                displayName = RandomUtil.nullableRandomString(),
                network = RandomUtil.nullableRandomString(),
                type = RandomUtil.nullableRandomString()
            )
    }
}
