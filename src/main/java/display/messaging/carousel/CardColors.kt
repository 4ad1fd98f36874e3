package display.messaging.carousel

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.zalrilix.ui.core.AttrResolver

/** The colour a theme attribute resolves to (the card views read theme colours this way). */
internal fun AttrResolver?.toColor(): Int = this!!.color

/** Tells dark colours from light ones, e.g. to pick the text colour over a card's background. */
internal object ColorLuminance {

    /** True when the colour's relative luminance is below one half. */
    fun isDark(@ColorInt color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5
}
