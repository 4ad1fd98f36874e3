package platform.util

object StringSanitizer {

    /**
     * [value] with every character outside printable ASCII removed and the ends trimmed, so it
     * can travel in a request header.
     */
    @JvmStatic
    fun sanitize(value: String): String {
        val builder = StringBuilder(value.length)
        for (c in value) {
            if (c in ' '..'~') {
                builder.append(c)
            }
        }
        return builder.toString().trim()
    }

    /**
     * Like [sanitize], but null stays null.
     */
    @JvmStatic
    fun clean(value: String?): String? = value?.let { sanitize(it) }
}
