/*
 * An immutable card value holding four optional display fields, all defaulting to null, with Gson
 * serialization delegated to the adapter named in its annotation. The mutable Builder collects
 * values and build copies them into a new card. toBuilder goes the other way, seeding a fresh
 * builder from a card so it can be changed without touching the original. stub makes random
 * instances for tests, and builderWithDefaults starts a builder from one of them.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EmptySearchCard_GsonTypeAdapter::class)
data class EmptySearchCard(
    @get:JvmName("title")
    val title: StyledText? = null,

    @get:JvmName("subtitle")
    val subtitle: StyledText? = null,

    @get:JvmName("illustration")
    val illustration: PlatformIllustration? = null,

    @get:JvmName("upsellCardAction")
    val upsellCardAction: UpsellCardAction? = null
) {

    /**
     * Nested values print through their own toString, and a null field prints as "null".
     */
    override fun toString(): String {
        return "EmptySearchCard(title=$title, subtitle=$subtitle, illustration=$illustration, upsellCardAction=$upsellCardAction)"
    }

    /**
     * Each setter mutates this builder and returns it, so calls chain; the builder can keep being
     * changed and reused after build.
     */
    open class Builder(
        private var title: StyledText? = null,
        private var subtitle: StyledText? = null,
        private var illustration: PlatformIllustration? = null,
        private var upsellCardAction: UpsellCardAction? = null
    ) {
        open fun title(title: StyledText?): Builder {
            this.title = title
            return this
        }

        open fun subtitle(subtitle: StyledText?): Builder {
            this.subtitle = subtitle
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

        /**
         * Reads the builder's current values at call time, so setters called afterwards do not
         * change a card already built.
         */
        open fun build(): EmptySearchCard {
            return EmptySearchCard(title, subtitle, illustration, upsellCardAction)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The start values are random, so two calls can begin with different fields, and any
            // of them may be null.
            return stub().toBuilder()
        }

        // Each field is randomly either null or a random stub value.
        @JvmStatic
        fun stub(): EmptySearchCard {
            return EmptySearchCard(RandomUtil.nullableOf(StyledText.Companion::stub),
                    RandomUtil.nullableOf(StyledText.Companion::stub),
                    RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
                    RandomUtil.nullableOf(UpsellCardAction.Companion::stub))
        }
    }

    /**
     * Passes the current field references into a new builder, so its setters leave this card
     * unchanged.
     */
    fun toBuilder(): Builder {
        return Builder(title, subtitle, illustration, upsellCardAction)
    }
}
