/*
 * Holds the text shown on a primary button, serialized through the Gson adapter named in its
 * annotation. A Builder requires the text before building, and stub() fills it with a random
 * string.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GoToFindTabAction_GsonTypeAdapter::class)
data class GoToFindTabAction(
    @get:JvmName("primaryButtonText")
    val primaryButtonText: String // Text on the primary button that transitions to find tab
) {
    fun toBuilder() = Builder(primaryButtonText)

    open class Builder(
        private var primaryButtonText: String? = null
    ) {
        open fun primaryButtonText(primaryButtonText: String): Builder = apply { this.primaryButtonText = primaryButtonText }
        // Only null is rejected; an empty string passes through build() unchanged.
        open fun build(): GoToFindTabAction = GoToFindTabAction(
            primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = GoToFindTabAction(
            primaryButtonText = RandomUtil.randomString()
        )

        /**
         * Starts from a random stub, so any field not overwritten keeps its random value.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
