/*
 * Turns color strings into ARGB ints, applies opacity to a Paint and allocates bitmaps; a value
 * starting with ? or @ goes to a resolver the caller supplies, and any other value is parsed as
 * hex.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.math.roundToInt

/**
 * A null value yields Color.WHITE; for "?colorAccent" the attribute resolver receives
 * "colorAccent", without the prefix.
 */
fun resolveColor(value: String?, attributeResolver: (String) -> Int, resourceResolver: (String) -> Int): Int {
    return value?.let {
        when {
            isAttributeReference(value) -> attributeResolver(value.substring(1))
            isResourceReference(value) -> resourceResolver(value.substring(1))
            else -> value.expandShortHex().let(Color::parseColor)
        }
    } ?: Color.WHITE
}

fun Paint.applyColorWithOpacity(opacity: Float, color: Int) {
    setColor(color)
    // Scales the color's own alpha by opacity: alpha 255 with opacity 0.5 gives 127.5, which
    // rounds to 128.
    alpha = (opacity * (alpha / 255F) * 255F).roundToInt()
}

private fun isAttributeReference(value: String) = value.startsWith("?")

private fun isResourceReference(value: String) = value.startsWith("@")

// Expands a short "#rgb" color into the "#rrggbb" form.
private fun String.expandShortHex() : String {
    return if (length < 7) {
        replace(Regex("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])"), "#$1$1$2$2$3$3")
    } else {
        this
    }
}

fun createBlankBitmap(width: Float, height: Float): Bitmap {
    // The float sizes are truncated, so 10.9 by 4.2 gives a 10 by 4 bitmap.
    val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawBitmap(bitmap, width, height, Paint())
    return bitmap
}
