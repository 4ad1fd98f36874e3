/*
 * Describes a product card footer with an optional action and optional rich text, serialized by
 * Gson through its named adapter. Both fields default to null, so the constructor, builder() and
 * build() accept any mix of present and absent values and never throw.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Button Product Card Footer component
 */
@GsonSerializable(ButtonProductCardFooter_GsonTypeAdapter::class)
data class ButtonProductCardFooter(
    /**
     * Footer Action
     */
    @get:JvmName("action") val action: ButtonProductCardFooterAction? = null,
    /**
     * Footer Rich Text
     */
    @get:JvmName("richText") val richText: RichText? = null
) {

    fun toBuilder(): Builder = Builder(action, richText)

    open class Builder(
        private var action: ButtonProductCardFooterAction? = null,
        private var richText: RichText? = null
    ) {

        // The setters take nullable values, so passing null clears a field that toBuilder() copied
        // in.
        open fun action(action: ButtonProductCardFooterAction?): Builder = apply { this.action = action }
        open fun richText(richText: RichText?): Builder = apply { this.richText = richText }
        open fun build(): ButtonProductCardFooter {
            return ButtonProductCardFooter(
                action = action,
                richText = richText
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ButtonProductCardFooter = ButtonProductCardFooter(
            action = RandomUtil.nullableOf { ButtonProductCardFooterAction.stub() },
            richText = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
