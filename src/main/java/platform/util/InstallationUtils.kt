package platform.util

import android.content.Context
import java.util.UUID

object InstallationUtils {

    private const val PREFERENCES = "installation"
    private const val KEY_ID = "installation_id"

    /**
     * A random id made on first use and kept in the app's preferences, so it lasts until the app
     * is uninstalled or its data cleared.
     */
    @JvmStatic
    @Synchronized
    fun getInstallationId(context: Context): String? {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val id = preferences.getString(KEY_ID, null)
        if (id != null) {
            return id
        }
        val newId = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_ID, newId).apply()
        return newId
    }
}
