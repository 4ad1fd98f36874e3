/*
 * Holds an immutable tag made of an optional rich-text title, a string tag and a button, each
 * defaulting to null. You can build one directly or through Builder. toBuilder copies an instance
 * into a Builder, whose chained setters change it before build creates a new one. stub and
 * builderWithDefaults produce sample values from RandomUtil helpers, and the annotation names the
 * Gson type adapter for this class.
 */
package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.ButtonView
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TransactionTag_GsonTypeAdapter::class)
data class TransactionTag(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("tag") val tag: String? = null,
    @get:JvmName("button") val button: ButtonView? = null,
) {
    /**
     * Copies the three current values into a new Builder, so edits on the builder leave this
     * instance unchanged.
     */
    fun toBuilder(): Builder = Builder(title, tag, button)

    class Builder(
        private var title: RichText? = null,
        private var tag: String? = null,
        private var button: ButtonView? = null,
    ) {
        fun title(title: RichText?) = apply { this.title = title }

        fun tag(tag: String?) = apply { this.tag = tag }

        fun button(button: ButtonView?) = apply { this.button = button }

        fun build(): TransactionTag =
            TransactionTag(
                title,
                tag,
                button,
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): TransactionTag =
            TransactionTag(
                RandomUtil.nullableOf(RichText.Companion::stub),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableOf(ButtonView.Companion::stub),
            )
    }
}
