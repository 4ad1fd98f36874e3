/*
 * Models a list row's leading element as either a string resource (FromRes) or text (FromText),
 * each with an optional tint, text colour and content description and a disabled flag. The
 * companion invoke builds FromText, and its extras default to null or false.
 */
package com.zalrilix.ui.core.list

sealed class ListLeadingContent {
    abstract val textColor: Int?
    abstract val contentDescription: CharSequence?
    abstract val tint: Int?
    abstract val isDisabled: Boolean

    class FromRes protected constructor() : ListLeadingContent() {
        /**
         * Resource id, 0 until set.
         */
        var resId = 0
            private set

        override var tint: Int? = null
            private set
        override var textColor: Int? = null
            private set
        override var contentDescription: CharSequence? = null
            private set
        override var isDisabled = false
            private set

        /**
         * Two values are equal only when all five fields match; this is the same set of fields
         * that hashCode and toString use.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FromRes) return false
            if (resId != other.resId) return false
            if (tint != other.tint) return false
            if (textColor != other.textColor) return false
            if (contentDescription != other.contentDescription) return false
            return isDisabled == other.isDisabled
        }

        override fun hashCode(): Int {
            // Fields combine with the usual multiply-by-31 step and null fields count as 0, so
            // tint null and tint 0 hash alike but equals still tells them apart.
            var result = resId.hashCode()
            result = result * 31 + (tint?.hashCode() ?: 0)
            result = result * 31 + (textColor?.hashCode() ?: 0)
            result = result * 31 + (contentDescription?.hashCode() ?: 0)
            return result * 31 + isDisabled.hashCode()
        }

        override fun toString(): String =
            "FromRes(resId=$resId, tint=$tint, textColor=$textColor, contentDescription=$contentDescription, isDisabled=$isDisabled)"
    }

    data class FromText(val text: CharSequence,
                         override val tint: Int?,
                         override val textColor: Int?,
                         override val contentDescription: CharSequence?,
                         override val isDisabled: Boolean) : ListLeadingContent()

    companion object {

        operator fun invoke(
            text: CharSequence,
            tint: Int? = null,
            textColor: Int? = null,
            contentDescription: CharSequence? = null,
            isDisabled: Boolean = false
        ): ListLeadingContent = FromText(
            text, tint,textColor, contentDescription, isDisabled
        )
    }
}
