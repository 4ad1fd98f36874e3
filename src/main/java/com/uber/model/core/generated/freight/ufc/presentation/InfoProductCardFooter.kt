/*
 * Describes a footer made of an optional StyledIcon, optional RichText and an optional word-wrap
 * flag, each of which may be null. Values are built through the constructor, copy or a Builder,
 * and toBuilder returns a Builder holding the current fields. Unlike the types with a required
 * field, Builder.build performs no checks, so builder().build() yields a footer with all three
 * fields null. stub asks RandomUtil to choose each field, calling the nested types' own stub
 * factories for the icon and text, and builderWithDefaults starts a Builder from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InfoProductCardFooter_GsonTypeAdapter::class)
open class InfoProductCardFooter(
        private val styledIcon: StyledIcon? = null,
        private val richText: RichText? = null,
        private val wordWrap: Boolean? = null
) {

    open fun styledIcon(): StyledIcon? = styledIcon

    open fun richText(): RichText? = richText

    open fun wordWrap(): Boolean? = wordWrap

    operator fun component1(): StyledIcon? = styledIcon()

    operator fun component2(): RichText? = richText()

    operator fun component3(): Boolean? = wordWrap()

    fun copy(
            styledIcon: StyledIcon? = this.styledIcon(),
            richText: RichText? = this.richText(),
            wordWrap: Boolean? = this.wordWrap()
    ): InfoProductCardFooter = InfoProductCardFooter(styledIcon, richText, wordWrap)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoProductCardFooter) return false
        // Delegates to the equals of StyledIcon and RichText, so deep equality holds only as far
        // as those types define it.
        if (styledIcon() != other.styledIcon()) return false
        if (richText() != other.richText()) return false
        if (wordWrap() != other.wordWrap()) return false
        return true
    }

    /**
     * Folds the three fields as (styledIcon*31 + richText)*31 + wordWrap, with null counting as 0;
     * e.g. with only wordWrap set to true, the result is true.hashCode(), which is 1231.
     */
    override fun hashCode(): Int =
            ((styledIcon()?.hashCode() ?: 0) * 31 + (richText()?.hashCode() ?: 0)) * 31 +
                    (wordWrap()?.hashCode() ?: 0)

    override fun toString(): String =
            "InfoProductCardFooter(styledIcon=${styledIcon()}, richText=${richText()}, wordWrap=${wordWrap()})"

    open class Builder(
            private var styledIcon: StyledIcon? = null,
            private var richText: RichText? = null,
            private var wordWrap: Boolean? = null
    ) {

        /**
         * The setters accept null, so a field copied in through toBuilder can be cleared again
         * before build.
         */
        open fun styledIcon(styledIcon: StyledIcon?): Builder = apply { this.styledIcon = styledIcon }
        open fun richText(richText: RichText?): Builder = apply { this.richText = richText }
        open fun wordWrap(wordWrap: Boolean?): Builder = apply { this.wordWrap = wordWrap }
        /**
         * Passes the fields through as they stand; no field is required.
         */
        open fun build(): InfoProductCardFooter {
            return InfoProductCardFooter(
                    styledIcon = styledIcon,
                    richText = richText,
                    wordWrap = wordWrap)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): InfoProductCardFooter = InfoProductCardFooter(
                RandomUtil.nullableOf(StyledIcon.Companion::stub),
                RandomUtil.nullableOf(RichText.Companion::stub),
                RandomUtil.nullableRandomBoolean()
        )
    }

    open fun toBuilder(): Builder = Builder(
            styledIcon = styledIcon(),
            richText = richText(),
            wordWrap = wordWrap())
}
