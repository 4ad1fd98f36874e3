/*
 * Helpers for one-time codes sent by WhatsApp, consumer or business. requestOtp broadcasts an OTP
 * request to each WhatsApp package with a PendingIntent from this app under "_ci_". getOtpCode
 * accepts a reply's "code" extra only when the "_ci_" PendingIntent was created by a WhatsApp
 * package. forwardOtpBroadcast relays the received extras as a local broadcast to the USL
 * activity. clearOtpExtras removes both extras from the intent.
 */
package login.otp

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import broadcast.LocalBroadcaster
import pelvezo.PendingIntents
import com.uber.identity.api.uauth.internal.helper.USLActivity
import com.uber.platform.analytics.libraries.common.identity.usl.GenericMessagePayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import logging.Logger

object WhatsAppOtpUtil {
  fun isWhatsAppInstalled(context: Context): Boolean {
    // Either the consumer or the business package counts as installed.
    return isPackageInstalled(context, "com.whatsapp") || isPackageInstalled(context, "com.whatsapp.w4b")
  }

  /**
   * Check if an intent is from WhatsApp.
   */
  fun isFromWhatsApp(intent: Intent): Boolean {
    var isWhatsApp = false
    try {
      // A missing extra gives null, so packageName stays null and neither name matches. The intent
      // then counts as not from WhatsApp.
      val bundle = intent.getParcelableExtra<PendingIntent>("_ci_")
      var packageName: String? = null
      if (bundle != null) {
        packageName = bundle.creatorPackage
      }
      // Check for both consumer and business WhatsApp.
      if ("com.whatsapp".equals(packageName, ignoreCase = true) ||
          "com.whatsapp.w4b".equals(packageName, ignoreCase = true)) {
        isWhatsApp = true
      }
    } catch (e: BadParcelableException) {
      Logger.forTag("WhatsAppOTPUtil").log("%s", e.localizedMessage)
    }
    return isWhatsApp
  }

  /**
   * Extract OTP code from intent if it is from WhatsApp.
   */
  fun getOtpCode(intent: Intent): String? {
    var code: String? = null
    // The "code" extra is read only after the sender check. If the extra is missing, the result is
    // null even for a WhatsApp intent.
    if (isFromWhatsApp(intent)) {
      code = intent.getStringExtra("code")
    }
    return code
  }

  /**
   * Clear bundle extras containing WhatsApp OTP code.
   */
  fun clearOtpExtras(intent: Intent) {
    intent.removeExtra("_ci_")
    intent.removeExtra("code")
  }

  fun requestOtp(context: Context) {
    // The request goes to both packages without checking which one is installed.
    sendOtpRequest("com.whatsapp", context)
    sendOtpRequest("com.whatsapp.w4b", context)
  }

  /**
   * Forwards OTP broadcast if USL activity is alive.
   */
  fun forwardOtpBroadcast(context: Context, intent: Intent, analyticsClient: AnalyticsTracker?): Boolean {
    val isUslActivityAlive: Boolean = isUslActivityAlive()
    if (isUslActivityAlive) {
      // All extras are copied onto the local broadcast, including "_ci_" and "code". The return
      // value tells the caller whether this broadcast was sent.
      val uslIntent = Intent("com.usl.WHATSAPP_OTP_RECEIVED")
      val extras = intent.extras
      if (extras != null) {
        uslIntent.putExtras(extras)
      }
      LocalBroadcaster.getInstance(context).sendBroadcast(uslIntent)
      Logger.log("ApplinkActivity: Whatsapp OTP broadcast sent")
      analyticsClient?.track(
        USLMonitoringGenericEvent(
          USLMonitoringGenericEnum.ID_BE706D71_7506,
          GenericMessagePayload(
            type = "whatsAppOTP",
            detail = "broadcastSent"
          )
        )
      )
    } else {
      analyticsClient?.track(
        USLMonitoringGenericEvent(
          USLMonitoringGenericEnum.ID_BE706D71_7506,
          GenericMessagePayload(
            message = "USLActivity is not alive",
            type = "whatsAppOTP",
            detail = "broadcastNotSent"
          )
        )
      )
    }
    return isUslActivityAlive
  }

  private fun isUslActivityAlive(): Boolean {
    return USLActivity.clearAuthUri()
  }

  private fun sendOtpRequest(packageName: String, context: Context) {
    val flag: Int
    // Android 12 (S) and later require an explicit mutability flag on a PendingIntent. Older
    // versions get no flag.
    flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.FLAG_IMMUTABLE
    } else {
      0
    }
    val bundle = PendingIntents.create(
       false,
       context.applicationContext,
       0,
       Intent(),
       flag)

    val intent = Intent()
    // Setting the package makes the broadcast explicit, so only that WhatsApp variant receives it.
    intent.`package` = packageName
    intent.action = "com.whatsapp.otp.OTP_REQUESTED"
    // A freshly built Intent has no extras, so in practice a new Bundle is created here.
    val extras = intent.extras ?: Bundle()
    extras.putParcelable("_ci_", bundle)
    intent.putExtras(extras)
    context.applicationContext.sendBroadcast(intent)
  }

  /**
   * Check if a package is installed or not.
   *
   * @return true if the package is installed, false otherwise
   */
  private fun isPackageInstalled(context: Context, packageName: String): Boolean {
    return try {
      // getPackageInfo throws when the package is absent. Any Throwable is treated as not
      // installed.
      context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
      true
    } catch (e: Throwable) {
      false
    }
  }
}
