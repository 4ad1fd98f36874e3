/*
 * Wraps one optional deeplink URL string, where null is a legal value, so build never throws.
 * toBuilder and the Builder setter pass the value through unchanged, null included.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CardDeeplinkAction_GsonTypeAdapter::class)
data class CardDeeplinkAction(
    @get:JvmName("deeplinkURL") val deeplinkURL: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            deeplinkURL = deeplinkURL
        )
    }

    class Builder(
        private var deeplinkURL: String? = null
    ) {
        /**
         * Passing null clears a URL that toBuilder copied in.
         */
        fun deeplinkURL(deeplinkURL: String?) = apply { this.deeplinkURL = deeplinkURL }

        fun build(): CardDeeplinkAction {
            return CardDeeplinkAction(
                deeplinkURL = deeplinkURL
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CardDeeplinkAction {
            // The stub takes its URL from RandomUtil.nullableRandomString(), so code that relies
            // on stub() or builderWithDefaults() should not assume a fixed URL.
            return CardDeeplinkAction(
                deeplinkURL = RandomUtil.nullableRandomString()
            )
        }
    }
}
