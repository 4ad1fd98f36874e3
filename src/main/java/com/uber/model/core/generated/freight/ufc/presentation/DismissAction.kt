/*
 * Immutable model of a dismiss action carrying the required button text, with equality, hash and
 * copy all keyed on that one string. Instances are built directly, through copy(), or through the
 * Builder. The Builder's field is nullable so that it can start empty. builderWithDefaults() fills
 * that field from stub() using RandomUtil.randomString().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DismissAction_GsonTypeAdapter::class)
open class DismissAction(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("dismissButtonText") open val dismissButtonText: String
) {
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub(): DismissAction = DismissAction(
            dismissButtonText = RandomUtil.randomString()
        )
    }
    
    open fun toBuilder(): Builder {
        return Builder(
            dismissButtonText = dismissButtonText,
        )
    }

    operator fun component1(): String = dismissButtonText

    fun copy(dismissButtonText: String = this.dismissButtonText): DismissAction {
        return DismissAction(dismissButtonText)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DismissAction) return false
        return dismissButtonText == other.dismissButtonText
    }

    override fun hashCode(): Int = dismissButtonText.hashCode()

    override fun toString(): String = "DismissAction(dismissButtonText=$dismissButtonText)"

    open class Builder(
        private var dismissButtonText: String? = null
    ) {
        /**
         * Kotlin callers cannot pass null here, but the Builder field stays null until this setter
         * is called.
         */
        open fun dismissButtonText(dismissButtonText: String): Builder = apply { this.dismissButtonText = dismissButtonText }

        /**
         * Converts the nullable Builder field back to the non-null constructor argument. It throws
         * NullPointerException with the field name if the text was never set.
         */
        open fun build(): DismissAction {
            return DismissAction(
                dismissButtonText = dismissButtonText ?: throw NullPointerException("dismissButtonText is null!")
            )
        }
    }
}
