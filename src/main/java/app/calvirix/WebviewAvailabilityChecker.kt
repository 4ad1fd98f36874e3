/*
 * Decides whether a WebView can be used, and sends a not-available analytics event tagged with the
 * caller's client identifier whenever the answer is no. canUseWebview returns false when b_2.a on
 * a non-null context yields null; otherwise it tries to obtain the CookieManager. Both failure
 * branches report through reportWebviewUnavailable.
 */
package app.calvirix

import android.content.Context
import android.webkit.CookieManager
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebEventMetadataPayload
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.WebviewNotAvailableEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.WebviewNotAvailableEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import fk.b_2

object WebviewAvailabilityChecker {

  fun canUseWebview(
    presidioAnalytics: AnalyticsTracker,
    clientIdentifier: String,
    context: Context?
  ): Boolean {
    // A null context skips the b_2 check and goes straight to the CookieManager probe.
    if (context != null && b_2.a(context) == null) {
      reportWebviewUnavailable(presidioAnalytics, clientIdentifier)
      return false
    } else {
      try {
        // Any Throwable from obtaining the CookieManager counts as an unusable WebView; the
        // instance itself is discarded.
        CookieManager.getInstance()
        return true
      } catch (ex: Throwable) {
        reportWebviewUnavailable(presidioAnalytics, clientIdentifier)
        return false
      }
    }
  }

  private fun reportWebviewUnavailable(presidioAnalytics: AnalyticsTracker, clientIdentifier: String) {
    presidioAnalytics.track(
      WebviewNotAvailableEvent(
        WebviewNotAvailableEnum.ID_08FDEFB7_F7F9,
        payload = PresidioWebEventMetadataPayload(clientIdentifier)
      )
    )
  }
}
