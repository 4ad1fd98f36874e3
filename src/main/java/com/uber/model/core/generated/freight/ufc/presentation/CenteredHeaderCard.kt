/*
 * Holds an optional rich-text title and subtitle for a centered header card, and provides a
 * Builder that copies them out and back. Both fields accept null, so build() never throws, and an
 * empty builder gives a card with neither line. The stub fills each field through
 * RandomUtil.nullableOf over RichText::stub, and builderWithDefaults seeds a Builder from that
 * stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * A header card appears at the center of the screen with 2 lines of text (a title and a subtitle).
 * Both the title and the subtitle are optional.
 */
@GsonSerializable(CenteredHeaderCard_GsonTypeAdapter::class)
data class CenteredHeaderCard(
    @get:JvmName("title")
    val title: RichText? = null,
    @get:JvmName("subtitle")
    val subtitle: RichText? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            title = title,
            subtitle = subtitle
        )
    }

    class Builder(
            private var title: RichText? = null,
            private var subtitle: RichText? = null
    ) {
        fun title(title: RichText?) = apply {
            this.title = title
        }
        fun subtitle(subtitle: RichText?) = apply {
            this.subtitle = subtitle
        }
        /**
         * There are no null checks here, unlike in cards with required text, because null is a
         * valid value for either field.
         */
        fun build(): com.uber.model.core.generated.freight.ufc.presentation.CenteredHeaderCard{
            return CenteredHeaderCard(title = title, subtitle = subtitle)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): com.uber.model.core.generated.freight.ufc.presentation.CenteredHeaderCard.Builder {
            return CenteredHeaderCard.Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder = stub()
            .toBuilder()

        @JvmStatic
        fun stub(): com.uber.model.core.generated.freight.ufc.presentation.CenteredHeaderCard {
            return CenteredHeaderCard(title = RandomUtil.nullableOf(RichText::stub),subtitle = RandomUtil.nullableOf(RichText::stub))
        }
    }
}
