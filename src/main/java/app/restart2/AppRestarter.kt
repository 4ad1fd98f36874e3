/*
 * Restarts the app by looking up its own launch intent and passing it to ProcessPhoenix, which
 * relaunches the process.
 */
package app.restart2

import android.content.Context
import com.jakewharton.processphoenix.ProcessPhoenix

/**
 * Restarts the application process.
 */
open class AppRestarter(private val context: Context) {

  /**
   * Restart the app.
   */
  open fun restartApp() {
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    ProcessPhoenix.triggerRebirth(context, intent)
  }
}
