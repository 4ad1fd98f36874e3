/*
 * Holds a required styled title plus an optional subtitle, upsell action and illustration, with a
 * mutable Builder for piecewise construction. toBuilder copies every field into a Builder, and
 * build turns it back into a card, so a card is edited by round-tripping through the builder. The
 * companion's stub makes a sample card from nested stubs and RandomUtil, and builderWithDefaults
 * seeds a builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EndOfFeedCard_GsonTypeAdapter::class)
data class EndOfFeedCard(
    @get:JvmName("title") val title: StyledText,
    @get:JvmName("subtitle") val subtitle: StyledText? = null,
    @get:JvmName("upsellCardAction") val upsellCardAction: UpsellCardAction? = null,
    @get:JvmName("illustration") val illustration: PlatformIllustration? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            title,
            subtitle,
            upsellCardAction,
            illustration
        )
    }

    /**
     * Every builder field is nullable so a builder can start empty; title is still required and is
     * checked only when build runs.
     */
    open class Builder(
        private var title: StyledText? = null,
        private var subtitle: StyledText? = null,
        private var upsellCardAction: UpsellCardAction? = null,
        private var illustration: PlatformIllustration? = null
    ) {

        open fun title(title: StyledText) = apply {
            this.title = title
        }

        open fun subtitle(subtitle: StyledText?) = apply {
            this.subtitle = subtitle
        }

        open fun upsellCardAction(upsellCardAction: UpsellCardAction?) = apply {
            this.upsellCardAction = upsellCardAction
        }

        open fun illustration(illustration: PlatformIllustration?) = apply {
            this.illustration = illustration
        }

        /**
         * Throws NullPointerException if title was never set; the three optional fields pass
         * through unchanged, null included.
         */
        open fun build(): EndOfFeedCard {
            return EndOfFeedCard(
                title = title ?: throw NullPointerException("title is null!"),
                subtitle = subtitle,
                upsellCardAction = upsellCardAction,
                illustration = illustration
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Unlike builder(), the result already holds a title, so build succeeds with no further
         * setter calls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): EndOfFeedCard {
            // Only title is always set from a stub; each optional field goes through
            // RandomUtil.nullableOf with its type's stub.
            return EndOfFeedCard(
                title = StyledText.stub(),
                subtitle = RandomUtil.nullableOf(StyledText.Companion::stub),
                upsellCardAction = RandomUtil.nullableOf(UpsellCardAction.Companion::stub),
                illustration = RandomUtil.nullableOf(PlatformIllustration.Companion::stub)
            )
        }
    }
}
