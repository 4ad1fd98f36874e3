/*
 * Represents a payment token whose data string is required, with optional instrument name, typed
 * id and network. Construction goes through the constructor, stub(), or a Builder whose build()
 * enforces that data was supplied.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentBundleToken_GsonTypeAdapter::class)
data class PaymentBundleToken(
    @get:JvmName("data") val data: String,
    @get:JvmName("instrumentName") val instrumentName: String? = null,
    @get:JvmName("id") val id: PaymentBundleTokenId? = null,
    @get:JvmName("network") val network: String? = null
) {

    fun toBuilder() = Builder(
        data = data,
        instrumentName = instrumentName,
        id = id,
        network = network
    )

    /**
     * data is nullable here only so the builder can start empty, while its setter accepts just a
     * non-null String.
     */
    class Builder(
        private var data: String? = null,
        private var instrumentName: String? = null,
        private var id: PaymentBundleTokenId? = null,
        private var network: String? = null
    ) {
        fun data(data: String) = apply { this.data = data }

        fun instrumentName(instrumentName: String?) = apply { this.instrumentName = instrumentName }

        fun id(id: PaymentBundleTokenId?) = apply { this.id = id }

        fun network(network: String?) = apply { this.network = network }

        // builder().build() without a data(...) call throws NullPointerException with message
        // "data is null!". toBuilder() and builderWithDefaults() always carry data, so they pass
        // this check.
        fun build(): PaymentBundleToken =
            PaymentBundleToken(
                data = data ?: throw NullPointerException("data is null!"),
                instrumentName = instrumentName,
                id = id,
                network = network
            )
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        /**
         * data uses the non-nullable helper, so a stub always satisfies build()'s check, and id is
         * made by wrapping a string through PaymentBundleTokenId.wrap.
         */
        @JvmStatic
        fun stub() =
            PaymentBundleToken(
                data = RandomUtil.randomString(),
                instrumentName = RandomUtil.nullableRandomString(),
                id = RandomUtil.nullableRandomStringTypedef(PaymentBundleTokenId.Companion::wrap),
                network = RandomUtil.nullableRandomString()
            )
    }
}
