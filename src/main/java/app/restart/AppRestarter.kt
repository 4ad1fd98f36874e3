package app.restart

import android.content.Context
import com.jakewharton.processphoenix.ProcessPhoenix

object AppRestarter {
  // Hands the app's launch intent to ProcessPhoenix so the app is started again.
  @JvmStatic
  fun restart(context: Context) {
    // getLaunchIntentForPackage returns null when the package declares no launcher activity.
    ProcessPhoenix.triggerRebirth(context, context.packageManager.getLaunchIntentForPackage(context.packageName))
  }
}
