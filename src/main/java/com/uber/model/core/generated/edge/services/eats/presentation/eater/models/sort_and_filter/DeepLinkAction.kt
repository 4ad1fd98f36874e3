/*
 * Wraps one optional deep link string as an immutable value, with a chaining Builder for edits and
 * a companion that makes empty builders, builders seeded from stub, or a stub whose string comes
 * from RandomUtil.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeepLinkAction_GsonTypeAdapter::class)
data class DeepLinkAction(
    @get:JvmName("deepLinkURL")
    val deepLinkURL: String? = null
) {

    fun toBuilder(): Builder = Builder(
        deepLinkURL = deepLinkURL
    )

    /**
     * Builder for [DeepLinkAction].
     */
    class Builder(
        private var deepLinkURL: String? = null
    ) {
        fun deepLinkURL(deepLinkURL: String?) = apply { this.deepLinkURL = deepLinkURL }

        fun build(): DeepLinkAction = DeepLinkAction(
            deepLinkURL = deepLinkURL
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = DeepLinkAction(
            deepLinkURL = RandomUtil.nullableRandomString()
        )
    }
}
