/*
 * Converts attribute strings to pixel values, either from a dimension with a two-letter unit or
 * from a plain number multiplied by display density.
 */
package app.vector

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue

object LengthParser {
    fun parseDimension(value: String?, context: Context): Float {
        return value?.let {
            // The last two characters are dropped as the unit, so "24dp" gives 24; "1.5dp" is not
            // digits-only, so it yields 0.
            val substring = value.substring(0, value.length - 2)
            if (TextUtils.isDigitsOnly(substring)) {
                context.resources.dpToPx(substring.toInt()).toFloat()
            } else null
        } ?: 0F
    }

    fun parseDensityScaled(value: String?, context: Context): Float? {
        val density = context.resources.displayMetrics.density
        // A null value stays null; "1.5" at density 2 gives 3.0, and a non-numeric string throws
        // NumberFormatException.
        return value?.let {
            (it.toFloat() * density)
        }
    }

    fun parseScaledWithDefault(value: String?, context: Context, default: Float): Float {
        // A null value falls back to the default before scaling, so a default of 4 at density 2
        // gives 8.
        return parseFloatOr(value, default) * context.resources.displayMetrics.density
    }

    fun parseFloatOr(value: String?, default: Float): Float {
        return value?.toFloat() ?: default
    }

    fun Resources.dpToPx(dp: Int): Int {
        // The result is truncated: 10dp at density 1.33 gives 13.3, which becomes 13.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
    }
}
