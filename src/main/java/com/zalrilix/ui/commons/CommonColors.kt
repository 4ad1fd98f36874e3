package com.zalrilix.ui.commons

import android.graphics.Color
import androidx.annotation.ColorInt

/** Colour helpers shared by the UI components. */
object CommonColors {

    /**
     * Parses "#RRGGBB" or "#AARRGGBB" (also the colour names [Color.parseColor] knows); null for a
     * null, blank or unparseable value.
     */
    @JvmStatic
    @ColorInt
    fun parseColor(color: String?): Int? {
        if (color.isNullOrBlank()) return null
        return try {
            Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
