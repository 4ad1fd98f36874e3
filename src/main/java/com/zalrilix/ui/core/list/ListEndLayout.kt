/*
 * Sealed choice of a list row's end content: one text, two texts or an action button, each
 * carrying an EndLayoutType that is set separately from the variant used.
 */
package com.zalrilix.ui.core.list

sealed class ListEndLayout {

    enum class EndLayoutType {
        ACTION, TEXT, TWO_TEXT
    }

    data class SingleText(val primaryEndText: ListText,
                    val type: EndLayoutType): ListEndLayout()

    data class TwoTexts(val primaryEndText: ListText,
                        val secondaryEndText: ListText,
                        val type: EndLayoutType): ListEndLayout()

    data class ActionButton(val actionButton: ListActionButton,
                            val type: EndLayoutType): ListEndLayout()

    companion object
}
