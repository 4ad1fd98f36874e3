/*
 * Holds a paragraph view as an immutable data class whose thirteen properties are all nullable and
 * default to null, so any subset can be set. You can create an instance directly, get one from the
 * mutable Builder returned by builder(), or copy an existing value with toBuilder(). build() turns
 * a builder back into a Paragraph. stub() creates an instance filled through RandomUtil helpers,
 * and builderWithDefaults() wraps such an instance in a builder.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Paragraph_GsonTypeAdapter::class)
data class Paragraph(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("iconUrl") val iconUrl: String? = null,
    @get:JvmName("isTitleBold") val isTitleBold: Boolean? = null,
    @get:JvmName("endTitle") val endTitle: String? = null,
    @get:JvmName("endTitleIconUrl") val endTitleIconUrl: String? = null,
    @get:JvmName("style") val style: TextParagraphStyle? = null,
    @get:JvmName("backgroundColor") val backgroundColor: Color? = null,
    @get:JvmName("semanticBackgroundColor") val semanticBackgroundColor: SemanticBackgroundColor? = null,
    @get:JvmName("allowEdit") val allowEdit: Boolean? = null,
    @get:JvmName("editContents") val editContents: EditContents? = null,
    @get:JvmName("leadingIcon") val leadingIcon: StyledIcon? = null,
    @get:JvmName("subtitleV2") val subtitleV2: RichText? = null
) {

    /**
     * The properties are passed by position, so this order must match the Builder constructor.
     * title, subtitle, iconUrl, endTitle and endTitleIconUrl are all String?, so swapping two of
     * them would still compile but put values in the wrong fields.
     */
    fun toBuilder(): Builder {
        return Builder(
            title,
            subtitle,
            iconUrl,
            isTitleBold,
            endTitle,
            endTitleIconUrl,
            style,
            backgroundColor,
            semanticBackgroundColor,
            allowEdit,
            editContents,
            leadingIcon,
            subtitleV2
        )
    }

    /**
     * Mutable counterpart of Paragraph. Each field starts from its constructor argument, or null
     * when that argument is left out, and changes only through the setters below.
     */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var iconUrl: String? = null,
        private var isTitleBold: Boolean? = null,
        private var endTitle: String? = null,
        private var endTitleIconUrl: String? = null,
        private var style: TextParagraphStyle? = null,
        private var backgroundColor: Color? = null,
        private var semanticBackgroundColor: SemanticBackgroundColor? = null,
        private var allowEdit: Boolean? = null,
        private var editContents: EditContents? = null,
        private var leadingIcon: StyledIcon? = null,
        private var subtitleV2: RichText? = null
    ) {
        /**
         * Each setter assigns its field and returns this same builder through apply, so calls can
         * be chained. Passing null clears a field, and a later call to the same setter overwrites
         * an earlier one.
         */
        fun title(title: String?) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun iconUrl(iconUrl: String?) = apply { this.iconUrl = iconUrl }
        fun isTitleBold(isTitleBold: Boolean?) = apply { this.isTitleBold = isTitleBold }
        fun endTitle(endTitle: String?) = apply { this.endTitle = endTitle }
        fun endTitleIconUrl(endTitleIconUrl: String?) = apply { this.endTitleIconUrl = endTitleIconUrl }
        fun style(style: TextParagraphStyle?) = apply { this.style = style }
        fun backgroundColor(backgroundColor: Color?) = apply { this.backgroundColor = backgroundColor }
        fun semanticBackgroundColor(semanticBackgroundColor: SemanticBackgroundColor?) = apply { this.semanticBackgroundColor = semanticBackgroundColor }
        fun allowEdit(allowEdit: Boolean?) = apply { this.allowEdit = allowEdit }
        fun editContents(editContents: EditContents?) = apply { this.editContents = editContents }
        fun leadingIcon(leadingIcon: StyledIcon?) = apply { this.leadingIcon = leadingIcon }
        fun subtitleV2(subtitleV2: RichText?) = apply { this.subtitleV2 = subtitleV2 }
        /**
         * Copies the current values into a new Paragraph in constructor order. The builder keeps
         * its state, so calling build() twice gives two equal but separate instances, and later
         * setter calls do not change a Paragraph that was already built.
         */
        fun build(): Paragraph = Paragraph(
            title,
            subtitle,
            iconUrl,
            isTitleBold,
            endTitle,
            endTitleIconUrl,
            style,
            backgroundColor,
            semanticBackgroundColor,
            allowEdit,
            editContents,
            leadingIcon,
            subtitleV2
        )
    }

    companion object {
        /**
         * Starts a builder with every field null, so calling build() right away gives a value
         * equal to Paragraph().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), this starts from the values of a new stub() instead of all nulls, and
         * callers can then override them one setter at a time.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Sets each field through a RandomUtil helper: strings, booleans and enum-typed fields
         * through their own helpers, and nested types by passing their own stub() to nullableOf as
         * a lambda. A change to a nested type's stub() therefore changes what this method returns.
         */
        @JvmStatic
        fun stub() = Paragraph(
            title = RandomUtil.nullableRandomString(),
            subtitle = RandomUtil.nullableRandomString(),
            iconUrl = RandomUtil.nullableRandomString(),
            isTitleBold = RandomUtil.nullableRandomBoolean(),
            endTitle = RandomUtil.nullableRandomString(),
            endTitleIconUrl = RandomUtil.nullableRandomString(),
            style = RandomUtil.nullableRandomMemberOf(TextParagraphStyle::class.java),
            backgroundColor = RandomUtil.nullableOf { Color.stub() },
            semanticBackgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java),
            allowEdit = RandomUtil.nullableRandomBoolean(),
            editContents = RandomUtil.nullableOf { EditContents.stub() },
            leadingIcon = RandomUtil.nullableOf { StyledIcon.stub() },
            subtitleV2 = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
