/*
 * Holds an immutable inline tooltip value with an optional title, text and background colors,
 * badge artwork URL, trailing icon and its color, and a trailing call to action, all defaulting to
 * null. toBuilder copies every field into a mutable Builder. Its chained setters replace single
 * fields, and build() makes a new instance, so the original never changes. The companion's stub
 * fills each field through RandomUtil, and builderWithDefaults starts a Builder from such a stub.
 * The annotation ties Gson serialization to a separate adapter class.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InlineTooltip_GsonTypeAdapter::class)
data class InlineTooltip(
    @get:JvmName("title") val title: Markdown? = null,
    @get:JvmName("textColor") val textColor: TextColor? = null,
    @get:JvmName("backgroundColor") val backgroundColor: BackgroundColor? = null,
    @get:JvmName("badgeArtworkUrl") val badgeArtworkUrl: ImageUrl? = null,
    @get:JvmName("trailingIcon") val trailingIcon: Icon? = null,
    @get:JvmName("trailingIconColor") val trailingIconColor: SemanticIconColor? = null,
    @get:JvmName("trailingCTA") val trailingCTA: CallToAction? = null
) {
    /**
     * Fields are passed by position in constructor order, so a new field must also be added here,
     * in Builder, build and stub, or it is lost on a round trip.
     */
    fun toBuilder(): Builder = Builder(
            title,
            textColor,
            backgroundColor,
            badgeArtworkUrl,
            trailingIcon,
            trailingIconColor,
            trailingCTA
    )

    /**
     * Keeps mutable copies of every field, and build reads their current values each time, so one
     * Builder can produce several independent instances.
     */
    class Builder(
        private var title: Markdown? = null,
        private var textColor: TextColor? = null,
        private var backgroundColor: BackgroundColor? = null,
        private var badgeArtworkUrl: ImageUrl? = null,
        private var trailingIcon: Icon? = null,
        private var trailingIconColor: SemanticIconColor? = null,
        private var trailingCTA: CallToAction? = null
    ) {

        // Each setter returns this Builder through apply so calls chain, and passing null clears
        // that field.
        fun title(title: Markdown?): Builder = apply { this.title = title }

        fun textColor(textColor: TextColor?): Builder = apply { this.textColor = textColor }

        fun backgroundColor(backgroundColor: BackgroundColor?): Builder = apply { this.backgroundColor = backgroundColor }

        fun badgeArtworkUrl(badgeArtworkUrl: ImageUrl?): Builder = apply { this.badgeArtworkUrl = badgeArtworkUrl }

        fun trailingIcon(trailingIcon: Icon?): Builder = apply { this.trailingIcon = trailingIcon }

        fun trailingIconColor(trailingIconColor: SemanticIconColor?): Builder = apply { this.trailingIconColor = trailingIconColor }

        fun trailingCTA(trailingCTA: CallToAction?): Builder = apply { this.trailingCTA = trailingCTA }

        // Arguments are positional and must stay in the data class constructor's order.
        fun build(): InlineTooltip = InlineTooltip(
                title,
                textColor,
                backgroundColor,
                badgeArtworkUrl,
                trailingIcon,
                trailingIconColor,
                trailingCTA
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), this starts from stub() values rather than all nulls.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field comes from a RandomUtil helper, given that type's wrap or stub factory, or
         * the SemanticIconColor class.
         */
        @JvmStatic
        fun stub() = InlineTooltip(
                RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
                RandomUtil.nullableOf(TextColor.Companion::stub),
                RandomUtil.nullableOf(BackgroundColor.Companion::stub),
                RandomUtil.nullableRandomUrlTypedef(ImageUrl.Companion::wrap),
                RandomUtil.nullableOf(Icon.Companion::stub),
                RandomUtil.nullableRandomMemberOf(SemanticIconColor::class.java),
                RandomUtil.nullableOf(CallToAction.Companion::stub)
        )
    }
}
