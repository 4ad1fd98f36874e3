/*
 * Wraps exactly one required ContactSupportAction for Gson serialization and follows the same
 * toBuilder, Builder and stub pattern as the action itself.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ContactSupportCard_GsonTypeAdapter::class)
data class ContactSupportCard(
    @get:JvmName("action") val action: ContactSupportAction
) {

    fun toBuilder() = Builder(
        action = action
    )

    class Builder(
        private var action: ContactSupportAction? = null
    ) {

        fun action(action: ContactSupportAction) = apply { this.action = action }
        // Throws NullPointerException if action() was never called, unless the builder came from
        // toBuilder() or builderWithDefaults().
        fun build(): ContactSupportCard = ContactSupportCard(
            action = action ?: throw NullPointerException("action is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ContactSupportCard = ContactSupportCard(ContactSupportAction.stub())
    }
}
