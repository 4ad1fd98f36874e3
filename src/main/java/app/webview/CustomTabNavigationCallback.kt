/*
 * Turns Custom Tab browser callbacks into WebEvent2 events on the given WebEventListener. Every
 * event is tagged WebType.BROWSER and carries the url passed at construction, not any URL the tab
 * reports. Navigation start, finish and failure, and the message channel becoming ready, are
 * published; the other callbacks are only logged.
 */
package app.webview

import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import app.evleto.WebEvent2
import app.evleto.WebEventListener
import app.evleto.WebEventType
import app.evleto.WebType
import logging.Logger

class CustomTabNavigationCallback(
  private val webEventPublisher: WebEventListener,
  private val url : String
) : CustomTabsCallback() {

  /**
   * Each branch calls super first and then logs the extras; the URL in every event is always the
   * constructor's url.
   */
  override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
    super.onNavigationEvent(navigationEvent, extras)
    when(navigationEvent) {
      NAVIGATION_STARTED -> {
        Logger.log("presidio-webview: cct nav started, $extras")
        webEventPublisher.onWebEvent(
          WebEvent2(
            WebEventType.PAGE_LOADING,
            url,
            WebType.BROWSER
          )
        )
      }
      NAVIGATION_FINISHED -> {
        Logger.log("presidio-webview: cct nav finished, $extras")
        webEventPublisher.onWebEvent(
          WebEvent2(
            WebEventType.PAGE_LOADED,
            url,
            WebType.BROWSER
          )
        )
      }
      // Failed and aborted navigations are not told apart: both publish PAGE_FAILED.
      NAVIGATION_FAILED, NAVIGATION_ABORTED -> {
        Logger.log("presidio-webview: cct nav failed, $extras")
        webEventPublisher.onWebEvent(
          WebEvent2(
            WebEventType.PAGE_FAILED,
            url,
            WebType.BROWSER
          )
        )
      }
      else -> {
        // Unlisted event codes publish nothing and are only logged with their number.
        Logger.log("presidio-webview: cct nav event $navigationEvent")
      }
    }
  }

  override fun onMessageChannelReady(extras: Bundle?) {
    super.onMessageChannelReady(extras)
    Logger.log("presidio-webview: onMessageChannelReady $extras")
    webEventPublisher.onWebEvent(
        WebEvent2(
            WebEventType.MESSAGE_CHANNEL_READY,
            url,
            WebType.BROWSER
        )
    )
  }

  /**
   * Only logs the origin check result; no event reaches the listener, so it never learns whether
   * validation passed.
   */
  override fun onRelationshipValidationResult(
    requestOrigin: Int,
    requestedOrigin: Uri,
    result: Boolean,
    extras: Bundle?
  ) {
    super.onRelationshipValidationResult(requestOrigin, requestedOrigin, result, extras)
    Logger.log("presidio-webview: onRelationshipValidationResult requestedOrigin: $requestedOrigin, result: $result, extras: $extras")
  }

  override fun onPostMessage(
    message: String,
    extras: Bundle?
  ) {
    super.onPostMessage(message, extras)
    Logger.log("presidio-webview: received message $message $extras")
  }
}
