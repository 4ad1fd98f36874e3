/*
 * Clears locally stored session data when reset() is subscribed, choosing what to delete by the
 * app's package name: driver builds delete a persisted store in the files directory, rider and
 * eats builds empty a private preferences file, and other packages are left alone.
 */
package app.auth.logout2

import android.content.Context
import io.reactivex.Completable
import java.io.File

class AppDataCleaner(
    private val context: Context
) : SsoReset {

    /**
     * The cleanup runs only when the returned Completable is subscribed, not when reset() is
     * called.
     */
    override fun reset() = Completable.fromCallable { clearForApp() }

    private fun clearForApp() {
        when (getAppType()) {
            AppType2.DRIVER -> clearPersistedStore()
            AppType2.RIDER, AppType2.EATS -> clearSession()
            else -> Unit
        }
    }

    enum class AppType2 {
        DRIVER, RIDER, EATS, UNSUPPORTED
    }

    private fun getAppType() =
        when (context.packageName) {
            "com.zalrilix.driver", "com.zalrilix.driver.internal", "com.zalrilix.driver.exo" -> AppType2.DRIVER
            "com.zalrilix", "com.zalrilix.rider.internal", "com.zalrilix.presidio.exo" -> AppType2.RIDER
            "com.zalrilix.eats", "com.zalrilix.eats.internal", "com.zalrilix.eats.exo" -> AppType2.EATS
            else -> AppType2.UNSUPPORTED
        }

    private fun clearSession() {
        context.getSharedPreferences(".session",
            Context.MODE_PRIVATE
        ).edit().clear().apply()
    }

    private fun clearPersistedStore() {
        File(context.filesDir.absolutePath).listFiles()?.let { fileList ->
            fileList.forEach { file ->
                if (file.name == "persisted-key-value-store") {
                    // Deletes recursively in case the entry is a directory; return ends the scan
                    // at the first match.
                    file.deleteRecursively()
                    return
                }
            }
        }
    }
}
