/*
 * Wraps a single ViewCancellationPolicyAction as a card value that is built through its Builder or
 * copied back into one with toBuilder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ViewCancellationPolicyCard_GsonTypeAdapter::class)
data class ViewCancellationPolicyCard(
        @get:JvmName("action") val action: ViewCancellationPolicyAction
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Nests the action's own stub, so a stubbed card carries random-string texts rather than a
         * null action.
         */
        @JvmStatic
        fun stub() = ViewCancellationPolicyCard(
                action = ViewCancellationPolicyAction.stub()
        )
    }

    fun toBuilder() = Builder(
            action = action
    )

    open class Builder(
            private var action: ViewCancellationPolicyAction? = null
    ) {
        open fun action(action: ViewCancellationPolicyAction): Builder = apply { this.action = action }
        // Throws NullPointerException when action() was never called, as on a plain builder().
        open fun build(): ViewCancellationPolicyCard {
            return ViewCancellationPolicyCard(
                    action = action ?: throw NullPointerException("action is null!")
            )
        }
    }

}
