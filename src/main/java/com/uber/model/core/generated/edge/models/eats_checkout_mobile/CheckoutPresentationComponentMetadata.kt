/*
 * Holds one optional analytics key as an immutable value. A Builder collects the key and build
 * makes a new instance from it, while toBuilder seeds a Builder with the current key so that edits
 * produce a copy.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CheckoutPresentationComponentMetadata_GsonTypeAdapter::class)
data class CheckoutPresentationComponentMetadata(
    @get:JvmName("analyticsKey")
    val analyticsKey: String? = null
) {
    open class Builder(private var analyticsKey: String? = null) {

        open fun analyticsKey(analyticsKey: String?) = apply { this.analyticsKey = analyticsKey }

        open fun build(): CheckoutPresentationComponentMetadata {
            return CheckoutPresentationComponentMetadata(analyticsKey = analyticsKey)
        }
    }

    fun toBuilder() = Builder(analyticsKey = analyticsKey)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // stub fills the key through RandomUtil, and builderWithDefaults then carries that key
        // into a Builder.
        @JvmStatic
        fun stub() = CheckoutPresentationComponentMetadata(analyticsKey = RandomUtil.nullableRandomString())

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
