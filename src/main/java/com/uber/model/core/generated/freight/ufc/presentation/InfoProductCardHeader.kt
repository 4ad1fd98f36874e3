/*
 * Holds the optional parts of a card header in an immutable data class whose fields all default to
 * null: an icon, leading and trailing rich text, leading and trailing timed rich text, and a
 * progress-bar expiry timer. Builder's setters change a private copy of each field and return the
 * same builder, and build() then copies that state into a new header. toBuilder() goes the other
 * way, so a copy of a header can be changed one field at a time. The companion gives three entry
 * points: an empty builder, a stub instance and a builder seeded from a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

/** Describes a header component of the Info Product Card. */
@GsonSerializable(InfoProductCardHeader_GsonTypeAdapter::class)
data class InfoProductCardHeader(

    @get:JvmName("styledIcon")
    val styledIcon: StyledIcon? = null,

    @get:JvmName("richText")
    val richText: RichText? = null,

    @get:JvmName("trailingRichText")
    val trailingRichText: RichText? = null,

    @get:JvmName("richTextTime")
    val richTextTime: RichTextTime? = null,

    @get:JvmName("trailingRichTextTime")
    val trailingRichTextTime: RichTextTime? = null,

    @get:JvmName("progressBarExpiryTimer")
    val progressBarExpiryTimer: ExpiryTimer? = null
) {
    /** Builder for InfoProductCardHeader. */
    class Builder(
        private var styledIcon: StyledIcon? = null,
        private var richText: RichText? = null,
        private var trailingRichText: RichText? = null,
        private var richTextTime: RichTextTime? = null,
        private var trailingRichTextTime: RichTextTime? = null,
        private var progressBarExpiryTimer: ExpiryTimer? = null
    ) {
        /**
         * Each setter stores its argument, null included, and returns this builder through apply,
         * so calls chain and a later call for the same field overwrites an earlier one.
         */
        fun styledIcon(styledIcon: StyledIcon?) = apply { this.styledIcon = styledIcon }
        fun richText(richText: RichText?) = apply { this.richText = richText }
        fun trailingRichText(trailingRichText: RichText?) = apply { this.trailingRichText = trailingRichText }
        fun richTextTime(richTextTime: RichTextTime?) = apply { this.richTextTime = richTextTime }
        fun trailingRichTextTime(trailingRichTextTime: RichTextTime?) = apply { this.trailingRichTextTime = trailingRichTextTime }
        fun progressBarExpiryTimer(progressBarExpiryTimer: ExpiryTimer?) = apply { this.progressBarExpiryTimer = progressBarExpiryTimer }
        /**
         * build() cannot fail, because every field is nullable and an unset field simply stays
         * null; calling it twice yields two equal but distinct headers.
         */
        fun build(): InfoProductCardHeader = InfoProductCardHeader(
            styledIcon = styledIcon,
            richText = richText,
            trailingRichText = trailingRichText,
            richTextTime = richTextTime,
            trailingRichTextTime = trailingRichTextTime,
            progressBarExpiryTimer = progressBarExpiryTimer
        )
    }

    /**
     * Hands every current value to a fresh Builder; changing that builder leaves this header
     * untouched because its properties are vals.
     */
    fun toBuilder() = Builder(
        styledIcon = styledIcon,
        richText = richText,
        trailingRichText = trailingRichText,
        richTextTime = richTextTime,
        trailingRichTextTime = trailingRichTextTime,
        progressBarExpiryTimer = progressBarExpiryTimer
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Starts from stub() rather than from nulls, so the builder's fields hold whatever stub()
        // produced until a setter replaces them.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Each field's value comes from RandomUtil.nullableOf, given a lambda that calls that
        // field type's own stub().
        @JvmStatic
        fun stub() = InfoProductCardHeader(
            styledIcon = RandomUtil.nullableOf { StyledIcon.stub() },
            richText = RandomUtil.nullableOf { RichText.stub() },
            trailingRichText = RandomUtil.nullableOf { RichText.stub() },
            richTextTime = RandomUtil.nullableOf { RichTextTime.stub() },
            trailingRichTextTime = RandomUtil.nullableOf { RichTextTime.stub() },
            progressBarExpiryTimer = RandomUtil.nullableOf { ExpiryTimer.stub() }
        )
    }
}
