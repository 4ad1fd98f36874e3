/*
 * Carries an optional deeplink URL and call-to-action title as a value object, with both fields
 * null by default and equality, hashCode and copy supplied by the data class. The Builder mirrors
 * the fields one to one. Adding a field therefore means adding it to the constructor, toBuilder,
 * the Builder's parameters and setters, and build().
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeeplinkCtaPayload_GsonTypeAdapter::class)
data class DeeplinkCtaPayload(
    @get:JvmName("deeplinkUrl") val deeplinkUrl: String? = null,
    @get:JvmName("ctaTitle") val ctaTitle: String? = null,
) {

    fun toBuilder(): DeeplinkCtaPayload.Builder = DeeplinkCtaPayload.Builder(
        deeplinkUrl = deeplinkUrl,
        ctaTitle = ctaTitle,
    )

    class Builder(
        private var deeplinkUrl: String? = null,
        private var ctaTitle: String? = null,
    ) {

        fun deeplinkUrl(deeplinkUrl: String?) = apply {
            this.deeplinkUrl = deeplinkUrl
        }

        fun ctaTitle(ctaTitle: String?) = apply {
            this.ctaTitle = ctaTitle
        }

        fun build(): DeeplinkCtaPayload = DeeplinkCtaPayload(
            deeplinkUrl = deeplinkUrl,
            ctaTitle = ctaTitle,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = DeeplinkCtaPayload(
            deeplinkUrl = RandomUtil.nullableRandomString(),
            ctaTitle = RandomUtil.nullableRandomString(),
        )
    }
}
