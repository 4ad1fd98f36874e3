package names

import java.util.Locale

/**
 * Formats a person's name from its given and family parts; blank parts are left out.
 */
object NameFormatter {

    /** Given then family name, joined by a space; null when both are blank. */
    @JvmStatic
    @JvmOverloads
    fun formatName(givenName: String?, familyName: String?, locale: Locale = Locale.getDefault()): String? {
        val parts = listOf(givenName, familyName).mapNotNull { it?.trim()?.takeIf(String::isNotEmpty) }
        return if (parts.isEmpty()) null else parts.joinToString(" ")
    }

    /** The first letter of the given and of the family name, upper-cased; "" when both are blank. */
    @JvmStatic
    fun formatInitials(givenName: String?, familyName: String?): String? {
        return listOf(givenName, familyName)
            .mapNotNull { it?.trim()?.firstOrNull()?.toString() }
            .joinToString("")
            .uppercase(Locale.getDefault())
    }
}
