/*
 * Inserts a suffix into a path-style name, ahead of its extension when there is one.
 */
package com.zalrilix.android.nav

object NightModeNameSuffixer {
    fun String.addNightModeSuffix(nightModeSuffix: String): String {
        val fileSeparatorIndex = indexOf('/')
        val suffixSeparatorIndex = indexOf('.')

        val builder = StringBuilder(this)
        // The first dot must follow the first slash: "icons/arrow.png" with "_night" gives
        // "icons/arrow_night.png", while "a.b/c" gives "a.b/c_night".
        return if (suffixSeparatorIndex > fileSeparatorIndex) {
            builder.insert(suffixSeparatorIndex, nightModeSuffix).toString()
        } else {
            builder.append(nightModeSuffix).toString()
        }
    }
}
