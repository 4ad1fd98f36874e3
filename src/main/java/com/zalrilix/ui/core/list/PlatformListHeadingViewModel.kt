/*
 * Heading row model with an optional heading, subheading and end layout, plus a flag that
 * suppresses the extra top margin.
 */
package com.zalrilix.ui.core.list

data class PlatformListHeadingViewModel(
        val heading: ListText? = null,
        val subheading: ListText? = null,
        val endLayout: ListEndLayout? = null,
        val forceHideExtraTopMargin: Boolean = false

) {
    companion object
}
