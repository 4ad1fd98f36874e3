/*
 * Holds an optional deeplink URL string and an optional RichText button label, both defaulting to
 * null, with a Builder to create or change the value. Because neither field is required, build
 * never throws, and builder().build() equals DeeplinkAction(). stub fills each field through
 * RandomUtil nullable helpers, and builderWithDefaults starts a Builder from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeeplinkAction_GsonTypeAdapter::class)
data class DeeplinkAction(
    @get:JvmName("deeplinkURL") val deeplinkURL: String? = null,
    @get:JvmName("buttonText") val buttonText: RichText? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            deeplinkURL = deeplinkURL,
            buttonText = buttonText
        )
    }

    class Builder(
        private var deeplinkURL: String? = null,
        private var buttonText: RichText? = null
    ) {
        fun deeplinkURL(deeplinkURL: String?) = apply { this.deeplinkURL = deeplinkURL }
        fun buttonText(buttonText: RichText?) = apply { this.buttonText = buttonText }
        /**
         * There are no null checks here, unlike the card and action types in this package that
         * have required fields, so any mix of set and unset values becomes a valid instance.
         */
        fun build(): DeeplinkAction {
            return DeeplinkAction(
                deeplinkURL = deeplinkURL,
                buttonText = buttonText
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = DeeplinkAction(
            deeplinkURL = RandomUtil.nullableRandomString(),
            buttonText = RandomUtil.nullableOf { RichText.stub() }
        )

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
