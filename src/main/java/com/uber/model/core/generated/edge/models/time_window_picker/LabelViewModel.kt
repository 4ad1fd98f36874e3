/*
 * Holds a label's two optional RichText lines, a main text and a secondary text, for the time
 * window picker. It is immutable: toBuilder() copies both fields into a Builder whose chained
 * setters feed build(). The companion object supplies an empty builder, a stub-seeded builder and
 * stub instances.
 */
package com.uber.model.core.generated.edge.models.time_window_picker

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LabelViewModel_GsonTypeAdapter::class)
data class LabelViewModel(
    @get:JvmName("text") val text: RichText? = null,
    @get:JvmName("secondaryText") val secondaryText: RichText? = null
) {
    override fun toString(): String {
        return "LabelViewModel(" +
                "text=${text}, " +
                "secondaryText=${secondaryText})"
    }

    /**
     * Copies both fields, so building the result without changes gives an equal label.
     */
    fun toBuilder(): Builder {
        return Builder(
            text=text,
            secondaryText=secondaryText
        )
    }

    class Builder(
        private var text: RichText? = null,
        private var secondaryText: RichText? = null
    ) {
        fun text(text: RichText?) = apply { this.text = text }
        fun secondaryText(secondaryText: RichText?) = apply { this.secondaryText = secondaryText }

        fun build(): LabelViewModel {
            return LabelViewModel(
                text=text,
                secondaryText=secondaryText
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), any field not set afterwards keeps the value from stub() instead of
         * null.
         */
        @JvmStatic
        fun builderWithDefaults() = LabelViewModel.stub().toBuilder()

        /**
         * Both fields come from RandomUtil.nullableOf wrapped around RichText.stub().
         */
        @JvmStatic
        fun stub(): LabelViewModel {
            return LabelViewModel(
                text=RandomUtil.nullableOf{RichText.stub()},
                secondaryText=RandomUtil.nullableOf{RichText.stub()}
            )
        }
    }
}
