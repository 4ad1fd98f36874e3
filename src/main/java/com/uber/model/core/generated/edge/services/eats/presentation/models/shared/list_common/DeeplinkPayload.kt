/*
 * Wraps one required deeplink string. Builder keeps the value as nullable so it can start empty,
 * and build() checks that it is present. stub() and builderWithDefaults() give a random non-null
 * value.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.shared.list_common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeeplinkPayload_GsonTypeAdapter::class)
data class DeeplinkPayload(
    @get:JvmName("deeplink") val deeplink: String
) {
    class Builder(
        private var deeplink: String? = null
    ) {
        /**
         * The parameter is a non-null String, so a value, once set, cannot be cleared back to null
         * through the builder.
         */
        fun deeplink(deeplink: String) = apply { this.deeplink = deeplink }
        /**
         * For example, builder().build() throws a NullPointerException with "deeplink is null!",
         * while builder().deeplink("x").build() succeeds.
         */
        fun build(): DeeplinkPayload = DeeplinkPayload(
            deeplink ?: throw NullPointerException("deeplink is null!")
        )
    }

    fun toBuilder(): Builder = Builder(
        deeplink
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // deeplink always gets a random non-null string here, so builderWithDefaults().build()
        // never throws.
        @JvmStatic
        fun stub(): DeeplinkPayload = DeeplinkPayload(
            deeplink = RandomUtil.randomString()
        )
    }
}
