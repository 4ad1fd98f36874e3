/*
 * Holds an info card's content and styling: a required styled title plus an optional subtitle,
 * illustration, type string, background color and illustration position. Builder keeps every field
 * in a mutable nullable slot and checks the title only when build runs. toBuilder and
 * builderWithDefaults copy an existing card or a stub card into a builder for editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StyledInfoCard_GsonTypeAdapter::class)
data class StyledInfoCard(
    @get:JvmName("title") val title: StyledText,
    @get:JvmName("subtitle") val subtitle: StyledText? = null,
    @get:JvmName("illustration") val illustration: PlatformIllustration? = null,
    @get:JvmName("styledInfoCardType") val styledInfoCardType: kotlin.String? = null,
    @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null,
    @get:JvmName("illustrationPosition") val illustrationPosition: StyledInfoCardIllustrationPosition? = null
) {
    override fun toString(): String {
        return "StyledInfoCard(title=$title, subtitle=$subtitle, illustration=$illustration, styledInfoCardType=$styledInfoCardType, backgroundColor=$backgroundColor, illustrationPosition=$illustrationPosition)"
    }
    /**
     * Copies every current field into a fresh Builder, so changes made through it leave this
     * immutable card untouched.
     */
    fun toBuilder(): Builder {
        return Builder(title, subtitle, illustration, styledInfoCardType, backgroundColor, illustrationPosition)
    }
    /**
     * Slots default to null, so builder() starts empty, and each setter returns the same builder
     * via apply, which allows chained calls.
     */
    class Builder (
        private var title: StyledText? = null,
        private var subtitle: StyledText? = null,
        private var illustration: PlatformIllustration? = null,
        private var styledInfoCardType: kotlin.String? = null,
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var illustrationPosition: StyledInfoCardIllustrationPosition? = null
    ) {
        /**
         * Takes a non-null StyledText, though the slot itself stays null if this setter is never
         * called.
         */
        fun title(title: StyledText) = apply { this.title = title }
        fun subtitle(subtitle: StyledText?) = apply { this.subtitle = subtitle }
        fun illustration(illustration: PlatformIllustration?) = apply { this.illustration = illustration }
        fun styledInfoCardType(styledInfoCardType: kotlin.String?) = apply { this.styledInfoCardType = styledInfoCardType }
        fun backgroundColor(backgroundColor: SemanticBackgroundColor?) = apply { this.backgroundColor = backgroundColor }
        fun illustrationPosition(illustrationPosition: StyledInfoCardIllustrationPosition?) = apply { this.illustrationPosition = illustrationPosition }
        fun build(): StyledInfoCard {
            // A builder whose title was never set throws NullPointerException here rather than
            // producing a card without a title.
            val title = title ?: throw NullPointerException("title is null!")
            return StyledInfoCard(
                title = title,
                subtitle = subtitle,
                illustration = illustration,
                styledInfoCardType = styledInfoCardType,
                backgroundColor = backgroundColor,
                illustrationPosition = illustrationPosition
            )
        }
    }
    
    companion object {
        
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub card, so the title is already set and build succeeds without
            // further calls.
            return stub().toBuilder()
        }
        
        /**
         * The title always comes from StyledText.stub(), while each optional field is produced by
         * a RandomUtil helper, so this code does not fix those values.
         */
        @JvmStatic
        fun stub(): StyledInfoCard {
            return StyledInfoCard(
                title = StyledText.stub(),
                subtitle = RandomUtil.nullableOf { StyledText.stub() },
                illustration = RandomUtil.nullableOf { PlatformIllustration.stub() },
                styledInfoCardType = RandomUtil.nullableRandomString(),
                backgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
                illustrationPosition = RandomUtil.nullableRandomMemberOf(StyledInfoCardIllustrationPosition::class.java)
            )
        }
    }
}
