/*
 * Wraps one required ShareJobAction in an immutable card, with value equality, destructuring, copy
 * and a Builder. The action has no default, so a builder from builder() starts empty and build()
 * throws until action() is called. builderWithDefaults() avoids this by starting from stub().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ShareJobCard_GsonTypeAdapter::class)
open class ShareJobCard(
    @get:JvmName("action") open val action: ShareJobAction,
) {
    open fun toBuilder(): Builder {
        return Builder(
            action = action,
        )
    }

    operator fun component1(): ShareJobAction = action

    fun copy(action: ShareJobAction = this.action): ShareJobCard {
        return ShareJobCard(action)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareJobCard) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun toString(): String {
        return "ShareJobCard(action=$action)"
    }

    open class Builder(
        private var action: ShareJobAction? = null,
    ) {
        open fun action(action: ShareJobAction): Builder = apply { this.action = action }
        open fun build(): ShareJobCard {
            // Turns a missing action into a NullPointerException that names the field, so no
            // half-built card is returned.
            val action = action ?: throw NullPointerException("action is null!")
            return ShareJobCard(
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
        fun stub() = ShareJobCard(
            action = ShareJobAction.stub(),
        )
    }
}
