/*
 * Checks an intent-scheme url and, as a side effect, launches the app that it names.
 */
package app.validation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.callbacks.WebBasedVerificationErrorType
import logging.Logger
import reporting.reportWithDetails

class IntentDeeplinkLauncher(private val context: Context): Validator {
  /**
   * Returns true only after an activity was started, and false when the intent names no package.
   * Any exception from parsing or starting the activity is reported as bad syntax and also gives
   * false.
   */
  override fun isValid(url: String): Boolean {
    return try {
      val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
      
      if (intent != null) {
        val packageName = intent.`package`
        if (packageName != null) {
          var launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
          // Falls back to the store page when the package cannot be launched
          if (launchIntent == null) {
            // Starting an activity from a context that may not be an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            launchIntent = Intent(Intent(Intent.ACTION_VIEW)).apply {
              flags = Intent.FLAG_ACTIVITY_NEW_TASK
              data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            }
          }
          context.startActivity(launchIntent)
          true
        } else {
          false
        }
      } else {
        false
      }
    } catch (e: Exception) {
      Logger.monitor(WebBasedVerificationErrorType.DEEPLINK_BAD_URI_SYNTAX)
        .reportWithDetails(
          "IdentityVerification",
          mapOf("url" to url),
          e,
          "Bad deep Intent link URI"
        )
      false
    }
  }
  
  private companion object
}
