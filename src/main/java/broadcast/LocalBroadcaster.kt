package broadcast

import android.content.Context
import android.content.Intent

/**
 * Sends broadcasts that stay inside this app: every intent is limited to the app's own package.
 */
class LocalBroadcaster private constructor(private val context: Context) {

    fun sendBroadcast(intent: Intent) {
        context.sendBroadcast(Intent(intent).setPackage(context.packageName))
    }

    companion object {
        @Volatile private var instance: LocalBroadcaster? = null

        @JvmStatic
        fun getInstance(context: Context): LocalBroadcaster =
            instance ?: synchronized(this) {
                instance ?: LocalBroadcaster(context.applicationContext).also { instance = it }
            }
    }
}
