/*
 * An immutable card value with optional description, illustration, upsell action and headline, all
 * null by default and serialized through the named Gson adapter. Its Builder gathers values and
 * build turns them into a new card, while toBuilder seeds a fresh builder from an existing card
 * for copy-and-modify use. stub produces random instances, and builderWithDefaults begins a
 * builder from one. Unlike EmptySearchCard, the headline comes last in the constructor, so
 * positional arguments must follow this order.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EmptyStateCard_GsonTypeAdapter::class)
data class EmptyStateCard(
    @get:JvmName("description")
    val description: StyledText? = null,

    @get:JvmName("illustration")
    val illustration: PlatformIllustration? = null,

    @get:JvmName("upsellCardAction")
    val upsellCardAction: UpsellCardAction? = null,

    @get:JvmName("headline")
    val headline: StyledText? = null
) {

    /**
     * A null field prints as "null", so missing values stay visible in logs.
     */
    override fun toString(): String {
        return "EmptyStateCard(description=$description, illustration=$illustration, upsellCardAction=$upsellCardAction, headline=$headline)"
    }

    /**
     * Setters return the same builder, so calls chain and the builder stays reusable after build.
     */
    open class Builder(
        private var description: StyledText? = null,
        private var illustration: PlatformIllustration? = null,
        private var upsellCardAction: UpsellCardAction? = null,
        private var headline: StyledText? = null
    ) {
        open fun description(description: StyledText?): Builder {
            this.description = description
            return this
        }

        open fun illustration(illustration: PlatformIllustration?): Builder {
            this.illustration = illustration
            return this
        }

        open fun upsellCardAction(upsellCardAction: UpsellCardAction?): Builder {
            this.upsellCardAction = upsellCardAction
            return this
        }

        open fun headline(headline: StyledText?): Builder {
            this.headline = headline
            return this
        }

        open fun build(): EmptyStateCard {
            // Arguments are positional: description and headline are both StyledText, so swapping
            // them would still compile but put the text in the wrong field.
            return EmptyStateCard(description, illustration, upsellCardAction, headline)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        // Each field is randomly either null or a random stub value.
        @JvmStatic
        fun stub(): EmptyStateCard {
            // The first and last StyledText stubs land in description and headline, following the
            // constructor's order.
            return EmptyStateCard(RandomUtil.nullableOf(StyledText.Companion::stub),
                    RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
                    RandomUtil.nullableOf(UpsellCardAction.Companion::stub),
                    RandomUtil.nullableOf(StyledText.Companion::stub))
        }
    }

    /**
     * Hands over the current references, so edits through the builder do not alter this card.
     */
    fun toBuilder(): Builder {
        return Builder(description, illustration, upsellCardAction, headline)
    }
}
