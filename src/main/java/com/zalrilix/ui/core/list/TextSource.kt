package com.zalrilix.ui.core.list

/**
 * Text given either directly or as a string resource id.
 */
sealed class TextSource {
    /**
     * Text given directly.
     */
    data class FromText(val text: CharSequence) : TextSource()

    /**
     * Text taken from a string resource.
     */
    data class FromRes(val resId: Int) : TextSource()

    /**
     * Empty, so extension functions can be declared on it.
     */
    companion object
}
