/*
 * Reports whether Google Play Services is available and its installed version name is not on a
 * block list. Availability is checked first and ends the check early, and a failed version lookup
 * counts as blocked.
 */
package com.zalrilix.android.map

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object GooglePlayServicesChecker {

    fun isMapsVersionSupported(context: Context): Boolean {
        val availabilityCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

        if (availabilityCode != ConnectionResult.SUCCESS) {
            return false
        }

        // Check for blocked Google Play Services versions
        val versionName = try {
            // Any exception from the lookup, such as the package not being found, yields
            // "unknown", which isBlockedVersion treats as blocked.
            context.packageManager.getPackageInfo("com.google.android.gms", 0).versionName
        } catch (ex: Exception) {
            "unknown"
        }

        return !isBlockedVersion(versionName)
    }

    private fun isBlockedVersion(versionName: String?): Boolean {
        return when {
            // A null version name is allowed through rather than blocked.
            versionName == null -> false
            versionName == "unknown" -> true
            versionName.startsWith("0.2") -> true
            versionName.startsWith("0.3") -> true
            versionName.contains("noen") -> true
            else -> false
        }
    }
}
