package app.ui.textstyle

/**
 * With the carousel's mixpanel-defaults flag on, an absent analytics value is reported as its
 * type's default ("" or 0) instead of being left out; with the flag off the value passes as is.
 */
object ValueSanitizer {
    fun sanitize(value: String?, enabled: Boolean): String? = if (enabled) value ?: "" else value

    fun sanitize(value: Int?, enabled: Boolean): Int? = if (enabled) value ?: 0 else value
}
