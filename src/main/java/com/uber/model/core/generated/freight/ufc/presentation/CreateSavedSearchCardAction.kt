/*
 * Wraps the button text of a saved-search card action in an immutable data class with one required
 * field. The Builder holds that field as nullable and checks it only in build(). toBuilder() seeds
 * a Builder from an existing instance, and builderWithDefaults() seeds one from a random instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateSavedSearchCardAction_GsonTypeAdapter::class)
data class CreateSavedSearchCardAction(
    @get:JvmName("buttonText") val buttonText: String
) {

    fun toBuilder(): Builder = Builder(buttonText)

    class Builder(
        private var buttonText: String? = null
    ) {
        fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }
        // Throws NullPointerException if buttonText was never set.
        fun build(): CreateSavedSearchCardAction =
            CreateSavedSearchCardAction(
                buttonText = buttonText ?: throw NullPointerException("buttonText is null!")
            )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CreateSavedSearchCardAction =
            CreateSavedSearchCardAction(
                buttonText = RandomUtil.randomString()
            )
    }
}
