/*
 * Pairs an optional media type with an optional URL string in an immutable value, both null by
 * default. toBuilder() copies both into a Builder whose chaining setters replace them, and build()
 * makes a new AssetMedia. The companion adds an empty builder, a stub and a stub-seeded builder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AssetMedia_GsonTypeAdapter::class)
data class AssetMedia(
    @get:JvmName("type") val type: MediaType? = null,
    @get:JvmName("url") val url: String? = null
) {
    
    fun toBuilder(): Builder {
         return Builder(
            type = type,
            url = url
        )
    }

    class Builder(
        private var type: MediaType? = null,
        private var url: String? = null
    ) {
         fun type(type: MediaType?) = apply { this.type = type }

         fun url(url: String?) = apply { this.url = url }

        /**
         * Nothing is validated, and the url string is passed through as given, empty or null
         * included.
         */
        fun build(): AssetMedia {
            return AssetMedia(
                    type = type,
                    url = url
            )
        }
    }

    
    companion object {
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): AssetMedia {
            // type and url are drawn independently, so a stub can have either, both or neither
            // set.
            return AssetMedia(
                type = RandomUtil.nullableRandomMemberOf(MediaType::class.java),
                url = RandomUtil.nullableRandomString()
            )
        }
    }
}
