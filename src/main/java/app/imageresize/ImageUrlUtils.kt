/*
 * String helpers for the image resizer: fixed-decimal float formatting for log messages and UTF-8
 * Base64 encoding for embedding a source URL in a path.
 */
package app.imageresize

import android.util.Base64
import java.nio.charset.Charset

private fun formatWithDecimals(value: Float, decimals: Int): String {
    // String.format uses the default locale, so the decimal separator follows it; 4.5511 with 2
    // decimals gives "4.55" in an English locale.
    return String.format("%." + decimals + "f", java.lang.Float.valueOf(value))
}

internal fun formatFloat(value: Float, decimals: Int): String {
    return formatWithDecimals(value, decimals)
}

internal fun toBase64(text: String): String {
    return encodeToBase64(text)
}

private fun encodeToBase64(text: String): String {
    val utf8 = Charset.forName("UTF-8")
    // NO_WRAP keeps the output on one line with no newline breaks, so it can sit in a single URL
    // path segment.
    return Base64.encodeToString(text.toByteArray(utf8), Base64.NO_WRAP)
}
