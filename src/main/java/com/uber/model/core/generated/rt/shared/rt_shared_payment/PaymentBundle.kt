/*
 * Holds one payment bundle as an immutable record that the annotated Gson adapter serializes.
 * Instances come from the constructor, from Builder, or from stub(). Builder keeps every field as
 * a mutable nullable value. The client can be given either as a finished value or edited through a
 * nested builder from clientBuilder(); once that builder exists it takes over. build() requires a
 * token and makes a default client when none was given.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentBundle_GsonTypeAdapter::class)
data class PaymentBundle(
    @get:JvmName("token") val token: PaymentBundleToken,
    @get:JvmName("client") val client: PaymentBundleClient,
    @get:JvmName("isUserModified") val isUserModified: Boolean? = null,
    @get:JvmName("annotationError") val annotationError: String? = null,
    @get:JvmName("paymentMethod") val paymentMethod: PaymentBundlePaymentMethod? = null
) {

    /**
     * Copies all five current values into a fresh Builder, so edits to the builder never touch
     * this immutable instance.
     */
    fun toBuilder(): Builder = Builder(
        token,
        client,
        isUserModified,
        annotationError,
        paymentMethod
    )

    /**
     * The token and client are nullable here although PaymentBundle requires them; build()
     * resolves both. The internal constructor leaves builder(), builderWithDefaults() and
     * toBuilder() as the entry points outside the module.
     */
    class Builder internal constructor(
        private var token: PaymentBundleToken? = null,
        private var client: PaymentBundleClient? = null,
        private var isUserModified: Boolean? = null,
        private var annotationError: String? = null,
        private var paymentMethod: PaymentBundlePaymentMethod? = null
        ) {
        // Created lazily by clientBuilder(); while it is non-null, build() takes the client from
        // it.
        private var _clientBuilder: PaymentBundleClient.Builder? = null

        fun token(token: PaymentBundleToken) = apply {
            this.token = token
        }

        /** Turns a previously set client into a builder; client can no longer be set afterwards. */
        fun clientBuilder(): PaymentBundleClient.Builder {
            // Repeated calls return the same nested builder, so edits made through earlier calls
            // are kept.
            var builder = _clientBuilder
            if (builder == null) {
                val client = this.client
                if (client != null) {
                    // Clearing the plain client hands ownership to the nested builder, whose
                    // result build() prefers anyway.
                    this.client = null
                    builder = client.toBuilder() ?: PaymentBundleClient.builder()
                } else {
                    builder = PaymentBundleClient.builder()
                }
                _clientBuilder = builder
            }
            return builder
        }

        fun client(client: PaymentBundleClient) = apply {
            // A client set now would be ignored by build() in favour of the nested builder's
            // result, so the call fails instead.
            if (_clientBuilder != null) {
                throw IllegalStateException("Cannot set client after calling clientBuilder()")
            }
            this.client = client
        }

        fun isUserModified(isUserModified: Boolean?) = apply {
            this.isUserModified = isUserModified
        }

        fun annotationError(annotationError: String?) = apply {
            this.annotationError = annotationError
        }

        fun paymentMethod(paymentMethod: PaymentBundlePaymentMethod?) = apply {
            this.paymentMethod = paymentMethod
        }

        fun build(): PaymentBundle {
            val clientBuilder = _clientBuilder
            // Priority is nested builder, then plain client, then an empty-builder client; for
            // example, client(c) followed by build() with no clientBuilder() call yields c.
            val client =
                clientBuilder?.build()
                    ?: this.client
                    ?: PaymentBundleClient.builder().build()
            // Only the token is mandatory, and a missing token throws NullPointerException with
            // that message; the other three fields may stay null.
            return PaymentBundle(
                    token = token ?: throw NullPointerException("token is null!"),
                    client = client,
                    isUserModified = isUserModified,
                    annotationError = annotationError,
                    paymentMethod = paymentMethod
                    )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub, so any field left unset keeps the stub's value rather than null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Token and client come from their own stubs; the three optional fields come from
         * RandomUtil.
         */
        @JvmStatic
        fun stub() = PaymentBundle(
            token = PaymentBundleToken.stub(),
            client = PaymentBundleClient.stub(),
            isUserModified = RandomUtil.nullableRandomBoolean(),
            annotationError = RandomUtil.nullableRandomString(),
            paymentMethod = RandomUtil.nullableOf(PaymentBundlePaymentMethod::stub)
            )
    }
}
