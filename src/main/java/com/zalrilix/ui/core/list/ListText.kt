/*
 * Represents list text from a string resource, a plain CharSequence or RichText; each variant
 * exposes its singleLine flag through isSingleLine. FromText and FromRichText have internal
 * constructors, so code outside the module builds them through fromText and fromRichText.
 */
package com.zalrilix.ui.core.list

import androidx.annotation.StringRes
import com.uber.model.core.generated.types.common.ui_component.RichText

sealed class ListText {

    data class FromRes(val resId: Int, val singleLine: Boolean): ListText() {
        override val isSingleLine: Boolean
            get() = singleLine
    }

    abstract val isSingleLine: Boolean

    data class FromText internal constructor(
                val text: CharSequence,
                val singleLine: Boolean): ListText() {
        override val isSingleLine: Boolean
            get() = singleLine
    }

    data class FromRichText internal constructor(
                val richText: RichText,
                val singleLine: Boolean): ListText() {
        override val isSingleLine: Boolean
            get() = singleLine
    }

    companion object {
        @JvmStatic
        fun fromRes(@StringRes resId: Int, singleLine: Boolean): ListText =
                FromRes(resId, singleLine)

        @JvmStatic
        @JvmOverloads
        fun fromText(text: CharSequence, singleLine: Boolean = false): ListText =
            FromText(text, singleLine)

        fun fromRichText(richText: RichText, singleLine: Boolean = false): ListText =
            FromRichText(richText, singleLine)
    }
}
