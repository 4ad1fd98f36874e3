package platform.util

import android.content.Context

/**
 * The app install's id: made once and kept in the app's preferences (InstallationUtils), so it stays the
 * same until the app's data is cleared.
 */
class InstallationUuid(private val context: Context) {

    val uuid: String
        get() = InstallationUtils.getInstallationId(context)!!
}
