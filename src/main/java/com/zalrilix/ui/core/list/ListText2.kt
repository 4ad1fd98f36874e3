/*
 * Describes list label text from one of three sources (plain text, RichText or a string resource),
 * each tagged with a singleLine flag. The companion factory builds the matching subtype.
 */
package com.zalrilix.ui.core.list

import androidx.annotation.StringRes
import com.uber.model.core.generated.types.common.ui_component.RichText

sealed class ListText2 {

    abstract val singleLine : Boolean

    companion object ListTextFactory {
        /**
         * These shortcuts always yield singleLine = false.
         */
        @JvmStatic
        fun ofText(text: CharSequence): ListText2 {
            return createFromText(text)
        }

        @JvmStatic
        fun ofRes(res: Int): ListText2 {
            return createFromRes(res)
        }

        fun createFromText(
            text: CharSequence,
            singleLine: Boolean = false
        ): ListText2 {
            return FromText(text, singleLine)
        }

        fun createFromRichText(
            richText: RichText,
            singleLine: Boolean = false
        ): ListText2 {
            return FromRichText(richText, singleLine)
        }

        /**
         * Unlike createFromText and createFromRichText, this one is JvmStatic, so Java can call it
         * directly on ListText2.
         */
        @JvmStatic
        fun createFromRes(
            res: Int,
            singleLine: Boolean = false
        ) : ListText2 {
            return FromRes(res, singleLine);
        }
    }

    data class FromText(
        val text: CharSequence,
        override val singleLine: Boolean

    ) : ListText2()

    data class FromRichText(
        val richText: RichText,
        override val singleLine: Boolean

    ) : ListText2()

    data class FromRes(
        @StringRes val resId: Int,
        override val singleLine: Boolean

    ) : ListText2()
}
