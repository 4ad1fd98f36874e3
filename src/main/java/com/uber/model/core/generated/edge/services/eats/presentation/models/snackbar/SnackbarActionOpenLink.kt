/*
 * Holds one optional deep-link string for a snackbar action, read and written by Gson through
 * SnackbarActionOpenLink_GsonTypeAdapter. Edits go through a Builder: toBuilder copies the current
 * value out, and build makes a new instance. builderWithDefaults runs stub first and then
 * toBuilder, so its builder starts from RandomUtil.nullableRandomString() and not from null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SnackbarActionOpenLink_GsonTypeAdapter::class)
data class SnackbarActionOpenLink(
        @get:JvmName("deepLinkUrl") val deepLinkUrl: String? = null
) {
        /**
         * Changes made on the returned Builder never reach this instance, because its property is
         * a read-only val.
         */
        fun toBuilder(): Builder = Builder(deepLinkUrl)

        class Builder internal constructor(private var deepLinkUrl: String? = null) {

                fun deepLinkUrl(deepLinkUrl: String?) = apply { this.deepLinkUrl = deepLinkUrl }

                fun build() = SnackbarActionOpenLink(deepLinkUrl = deepLinkUrl)
        }

        companion object {
                @JvmStatic
                fun builder() = Builder()

                @JvmStatic
                fun stub() = SnackbarActionOpenLink(
                        deepLinkUrl = RandomUtil.nullableRandomString())


                @JvmStatic
                fun builderWithDefaults() = stub().toBuilder()
        }
}
