package util.path

import java.util.regex.Pattern

object PathSanitizer {

    /**
     * Letters beyond hex are accepted, so any 8-4-4-4-12 alphanumeric run is masked.
     */
    private val UUID_PATTERN: Pattern =
        Pattern.compile("[A-Za-z0-9]{8}-[A-Za-z0-9]{4}-[A-Za-z0-9]{4}-[A-Za-z0-9]{4}-[A-Za-z0-9]{12}")

    // Matches device token paths; everything after the prefix gets masked
    private val TOKEN_PATH_PATTERN = Pattern.compile("(^/rt/notifier/device-tokens/).+")

    // Matches locale IETF tags in the "xx" or "xx-XX" format
    private val LOCALE_PATTERN = Pattern.compile("^[a-zA-Z]{2}(-[a-zA-Z]{2})?$")


    // Replace the path variables with <token> or <uuid> and normalize path
    fun String.normalizePath(): String {

        // 1. masks path-variables
        val replaced = sanitizePath("<uuid>")

        val replacedStripped = replaced.trim().toString()

        // 2. normalize the path to always have a '/' prefix
        return if (replacedStripped.isEmpty() || replacedStripped.first() == '/') {
            // An empty result stays empty rather than becoming "/".
            replacedStripped
        } else {
            "/$replacedStripped"
        }
    }

    /**
     * Sanitize given path, masking device tokens and UUIDs.
     */
    @JvmStatic
    fun String.sanitizePath(
        replaceUuidWith: String = "me"
    ): String {
        // Tokens are masked first, so everything after the prefix, UUIDs included, becomes
        // <token>. E.g. /rt/notifier/device-tokens/abc/x gives /rt/notifier/device-tokens/<token>.
        return replaceUuids(maskDeviceToken(this), replaceUuidWith)
    }


    @JvmStatic
    fun replaceUuids(
        s: String?,
        replaceWith: String
    ): String {
        // Null input yields an empty string.
        s ?: return ""
        return UUID_PATTERN.matcher(s)
            .replaceAll(replaceWith)
    }

    @JvmStatic
    fun maskDeviceToken(path: String?): String {
        path ?: return ""
        // $1 keeps the prefix; the pattern is anchored, so only paths starting with it change.
        return TOKEN_PATH_PATTERN.matcher(path).replaceFirst("$1<token>")
    }

    // Sanitizes with the default UUID replacement
    @JvmStatic
    fun String.sanitizeDefaultPath(): String = sanitizePath()


}
