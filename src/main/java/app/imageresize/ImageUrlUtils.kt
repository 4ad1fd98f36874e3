package app.imageresize

import android.util.Base64
import java.nio.charset.Charset

private fun formatWithDecimals(f: Float, i: Int): String {
    // String.format without a Locale uses the default locale, so the decimal separator can differ.
    val format = String.format("%." + i + "f", java.lang.Float.valueOf(f))
    return format
}

internal fun formatFloat(f: Float, i: Int): String {
    val formatWithDecimals = formatWithDecimals(f, i)
    return formatWithDecimals
}

internal fun toBase64(str: String): String {
    val base64 = encodeToBase64(str)
    return base64
}

private fun encodeToBase64(str: String): String {
    val forName = Charset.forName("UTF-8")
    // UTF-8 bytes are encoded with NO_WRAP, so no line breaks end up in the URL.
    val encoded = Base64.encodeToString(str.toByteArray(forName), Base64.NO_WRAP)
    return encoded
}
