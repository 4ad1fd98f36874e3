/*
 * Holds the two display strings of a cancellation-policy action as an immutable value, with a
 * Builder to assemble it field by field and a stub filled from RandomUtil. toBuilder and
 * builderWithDefaults both return a Builder preloaded from an existing instance, so build() on it
 * succeeds without further setter calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the Gson adapter class for this type, and the JvmName getters let Java
 * callers use viewCancellationPolicyText() instead of getViewCancellationPolicyText().
 */
@GsonSerializable(ViewCancellationPolicyAction_GsonTypeAdapter::class)
data class ViewCancellationPolicyAction(
        @get:JvmName("viewCancellationPolicyText") val viewCancellationPolicyText: String,
        @get:JvmName("viewCancellationPolicyUrlText") val viewCancellationPolicyUrlText: String
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ViewCancellationPolicyAction(
                viewCancellationPolicyText = RandomUtil.randomString(),
                viewCancellationPolicyUrlText = RandomUtil.randomString()
        )
    }

    fun toBuilder() = Builder(
            viewCancellationPolicyText = viewCancellationPolicyText,
            viewCancellationPolicyUrlText = viewCancellationPolicyUrlText
    )

    /**
     * Fields start null so a partly filled builder can exist, and each setter returns the same
     * Builder so calls can be chained.
     */
    open class Builder(
            private var viewCancellationPolicyText: String? = null,
            private var viewCancellationPolicyUrlText: String? = null
    ) {
        open fun viewCancellationPolicyText(viewCancellationPolicyText: String): Builder = apply { this.viewCancellationPolicyText = viewCancellationPolicyText }
        open fun viewCancellationPolicyUrlText(viewCancellationPolicyUrlText: String): Builder = apply { this.viewCancellationPolicyUrlText = viewCancellationPolicyUrlText }
        // Checks the fields in order, so with both unset the NullPointerException names
        // viewCancellationPolicyText.
        open fun build(): ViewCancellationPolicyAction {
            return ViewCancellationPolicyAction(
                    viewCancellationPolicyText = viewCancellationPolicyText ?: throw NullPointerException("viewCancellationPolicyText is null!"),
                    viewCancellationPolicyUrlText = viewCancellationPolicyUrlText ?: throw NullPointerException("viewCancellationPolicyUrlText is null!")
            )
        }
    }

}
