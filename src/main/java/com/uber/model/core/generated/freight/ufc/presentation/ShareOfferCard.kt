/*
 * Wraps one required ShareOfferAction in an immutable card, with value equality, destructuring,
 * copy and a Builder. The action is required, so a new builder's build() throws until action() is
 * called. toBuilder() and builderWithDefaults() give builders that are already filled.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ShareOfferCard_GsonTypeAdapter::class)
open class ShareOfferCard(
    @get:JvmName("action") open val action: ShareOfferAction,
) {
    open fun toBuilder(): Builder {
        return Builder(
            action = action,
        )
    }

    operator fun component1(): ShareOfferAction = action

    fun copy(action: ShareOfferAction = this.action): ShareOfferCard {
        return ShareOfferCard(action)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The `is` check means an instance of a subclass holding an equal action also compares
        // equal.
        if (other !is ShareOfferCard) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun toString(): String {
        return "ShareOfferCard(action=$action)"
    }

    open class Builder(
        private var action: ShareOfferAction? = null,
    ) {
        open fun action(action: ShareOfferAction): Builder = apply { this.action = action }
        open fun build(): ShareOfferCard {
            // A builder from builder() reaches this throw unless action() was called first.
            val action = action ?: throw NullPointerException("action is null!")
            return ShareOfferCard(
                action = action,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = ShareOfferCard(
            action = ShareOfferAction.stub(),
        )
    }
}
