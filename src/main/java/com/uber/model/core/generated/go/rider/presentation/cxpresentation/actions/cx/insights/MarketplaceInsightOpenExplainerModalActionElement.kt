/*
 * Holds three optional string bindings (title, message and primary button text) for an action that
 * opens a marketplace insight explainer modal. toBuilder copies an instance into a mutable
 * Builder. The Builder's chained setters replace fields before build() makes a new immutable
 * element. builderWithDefaults starts that chain from stub() values instead of all nulls.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx.insights

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

/**
 * Action that opens the marketplace insight explainer modal.
 */
@GsonSerializable(MarketplaceInsightOpenExplainerModalActionElement_GsonTypeAdapter::class)
data class MarketplaceInsightOpenExplainerModalActionElement(
    @get:JvmName("title") val title: StringBinding? = null,
    @get:JvmName("message") val message: StringBinding? = null,
    @get:JvmName("primaryButtonText") val primaryButtonText: StringBinding? = null
) : BaseActionElement {
    /**
     * Copies all three fields, so calling build() on an untouched result gives an instance equal
     * to this one.
     */
    fun toBuilder() =
        Builder(
            title = title,
            message = message,
            primaryButtonText = primaryButtonText
        )

    /**
    * Builder for [MarketplaceInsightOpenExplainerModalActionElement].
    */
    class Builder(
        private var title: StringBinding? = null,
        private var message: StringBinding? = null,
        private var primaryButtonText: StringBinding? = null
    ) {
        // Each setter returns the same Builder through apply, so calls chain, and passing null
        // clears the field.
        fun title(title: StringBinding?) = apply { this.title = title }

        fun message(message: StringBinding?) = apply { this.message = message }

        fun primaryButtonText(primaryButtonText: StringBinding?) =
            apply { this.primaryButtonText = primaryButtonText }

        fun build(): MarketplaceInsightOpenExplainerModalActionElement =
            MarketplaceInsightOpenExplainerModalActionElement(
                title = title,
                message = message,
                primaryButtonText = primaryButtonText
            )
    }

    companion object {
        /**
        * Creates a new builder instance.
        */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Same as stub().toBuilder(), so every call starts from a newly made stub.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field gets its own RandomUtil.nullableOf call with StringBinding's stub function.
         */
        @JvmStatic
        fun stub(): MarketplaceInsightOpenExplainerModalActionElement =
            MarketplaceInsightOpenExplainerModalActionElement(
                title = RandomUtil.nullableOf(StringBinding.Companion::stub),
                message = RandomUtil.nullableOf(StringBinding.Companion::stub),
                primaryButtonText = RandomUtil.nullableOf(StringBinding.Companion::stub)
            )
    }
}
