/*
 * Holds one optional URL string for a snackbar action, read and written by Gson through
 * SnackbarActionOpenWebLink_GsonTypeAdapter. toBuilder and build move the value between this
 * read-only class and a mutable Builder. builderWithDefaults calls stub first, so its builder
 * starts from a RandomUtil value.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SnackbarActionOpenWebLink_GsonTypeAdapter::class)
data class SnackbarActionOpenWebLink(
        @get:JvmName("url") val url: String? = null
) {
        fun toBuilder(): Builder = Builder(url)

        class Builder internal constructor(private var url: String? = null) {

                // Accepts null, so a caller can clear a URL that toBuilder copied in.
                fun url(url: String?) = apply { this.url = url }

                fun build() = SnackbarActionOpenWebLink(url = url)
        }

        companion object {
                @JvmStatic
                fun builder() = Builder()

                @JvmStatic
                fun stub() = SnackbarActionOpenWebLink(
                        url = RandomUtil.nullableRandomString())


                @JvmStatic
                fun builderWithDefaults() = stub().toBuilder()
        }
}
