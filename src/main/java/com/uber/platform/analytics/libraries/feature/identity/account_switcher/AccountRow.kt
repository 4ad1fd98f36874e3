/*
 * Describes one account-switcher row as an id, presence flags and a timestamp, and writes all
 * eight properties into a prefixed string map.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.EventSchema

data class AccountRow (
    val rowId: String,
    val hasName: Boolean,
    val hasNumber: Boolean,
    val hasEmail: Boolean,
    val hasProfilePic: Boolean,
    val isSourceAppInstalled: Boolean,
    val isActive: Boolean,
    val timestamp: Long
): EventSchema {
    /**
     * Unlike HelpContext, every key is always written because no property is nullable; Booleans
     * become "true" or "false" and timestamp its decimal digits.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "rowId", rowId.toString())
        map.put(prefix + "hasName", hasName.toString())
        map.put(prefix + "hasNumber", hasNumber.toString())
        map.put(prefix + "hasEmail", hasEmail.toString())
        map.put(prefix + "hasProfilePic", hasProfilePic.toString())
        map.put(prefix + "isSourceAppInstalled", isSourceAppInstalled.toString())
        map.put(prefix + "isActive", isActive.toString())
        map.put(prefix + "timestamp", timestamp.toString())
    }

    companion object
}
