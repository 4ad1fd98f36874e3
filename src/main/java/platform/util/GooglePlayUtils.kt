package platform.util

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Google Play services status and version as this device reports them.
 */
class GooglePlayUtils(private val googleApiAvailability: GoogleApiAvailability) {

    fun getStatus(context: Context): String =
        googleApiAvailability.getErrorString(googleApiAvailability.isGooglePlayServicesAvailable(context))

    /**
     * [onError] gives the answer when the check itself fails.
     */
    fun isGooglePlayEnabled(context: Context, onError: (Throwable) -> Boolean): Boolean =
        try {
            googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: RuntimeException) {
            onError(e)
        }

    /**
     * Null when the Play services package is not installed.
     */
    fun getVersion(context: Context): String? =
        try {
            context.packageManager.getPackageInfo(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    /**
     * The Play services status and version, for crash reports.
     */
    fun playServicesInfo(context: Context): Map<String, String?> =
        mapOf("status" to getStatus(context), "version" to getVersion(context))
}
