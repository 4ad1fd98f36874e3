package platform.util

import android.os.Build
import android.text.TextUtils
import logging.Logger
import java.util.Locale
import java.util.MissingResourceException
import java.util.TreeSet

class PlatformInfoProvider {

    /**
     * The hardware architecture the device is running on, as reported by the operating system.
     */
    val osArch: String?
        get() {
            return try {
                // System.getProperty can throw SecurityException. The failure is logged and null
                // is returned.
                System.getProperty("os.arch")
            } catch (throwable: Throwable) {
                Logger.forCode(DeviceErrorCode.OS_ARCH).logError(throwable, "System.getProperty(\"os.arch\") failed.")
                null
            }

        }

    val localeTag: String
        get() {
            return StringSanitizer.sanitize(buildLocaleTag())
        }

    val cpuAbis: String
        get() {
            // Putting them into a set so that duplicates are removed.
            val cpuAbis = TreeSet<String>()
            // A TreeSet also sorts the entries, so the joined string does not depend on insertion
            // order. For example: "arm64-v8a, armeabi, armeabi-v7a".
            cpuAbis.add(Build.CPU_ABI)
            cpuAbis.add(Build.CPU_ABI2)

            if (Build.SUPPORTED_ABIS != null) {
                for (abi in Build.SUPPORTED_ABIS) {
                    cpuAbis.add(abi)
                }
            }

            return StringSanitizer.sanitize(TextUtils.join(", ", cpuAbis))
        }

    val osVersion: String
        get() {
            return StringSanitizer.clean(Build.VERSION.RELEASE) ?: ""
        }

    val deviceModel: String
        get() {
            return StringSanitizer.clean(Build.MODEL) ?: ""
        }

    val countryCode: String?
        get() {
            var code: String? = null
            val locale = Locale.getDefault()
            try {
                code = StringSanitizer.clean(locale.country)
            } catch (ignored: MissingResourceException) {
                // no-op
            }

            return code
        }

    /**
     * Constructs locale tag based on user's locale. The tag is `[Language Code]_[Country Code]`, for
     * example "en_US".
     */
    private fun buildLocaleTag(): String {
        val defaultLocale = Locale.getDefault()
        val countryCode = defaultLocale.country.uppercase(Locale.ROOT)
        // An empty language becomes "en" before the other checks, so the tag never starts with
        // "_".
        var languageCode = defaultLocale.language.lowercase(Locale.ROOT)
        if ("" == languageCode) {
            languageCode = "en"
        }

        if ("" == countryCode) {
            // If country is empty, "zh" should fall back to "zh_TW".
            // Other languages should fall back to just "[languageCode]".
            return if ("zh" == languageCode) {
                "zh_TW"
            } else languageCode
        }

        // Aliases are applied only when a country is present; for example, "iw" with "IL" becomes
        // "he_IL", but "iw" alone stays "iw".
        if (LANGUAGE_ALIASES.containsKey(languageCode)) {
            languageCode = LANGUAGE_ALIASES.getValue(languageCode)
        }

        return String.format("%s_%s", languageCode, countryCode)
    }

    companion object {

        /**
         * Java's Locale can report the older codes "iw", "in" and "ji" for Hebrew, Indonesian and
         * Yiddish. These entries map them to the current codes.
         */
        private val LANGUAGE_ALIASES = mapOf(
                "iw" to "he",
                "in" to "id",
                "ji" to "yi")
    }
}
