/*
 * Holds one optional button text, serialized through its Gson adapter. toBuilder and build copy
 * the value back and forth unchanged, so any value, including null, round-trips.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContactUsButtonAction_GsonTypeAdapter::class)
data class ContactUsButtonAction(
    @get:JvmName("buttonText") val buttonText: String? = null
) {

    fun toBuilder() = Builder(
        buttonText = buttonText
    )

    class Builder(
        private var buttonText: String? = null
    ) {

        fun buttonText(buttonText: String?) = apply { this.buttonText = buttonText }
        // There are no required fields, so builder().build() gives an instance with buttonText
        // null.
        fun build(): ContactUsButtonAction = ContactUsButtonAction(
            buttonText = buttonText
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ContactUsButtonAction = ContactUsButtonAction(RandomUtil.nullableRandomString())
    }
}
