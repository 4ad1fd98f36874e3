package app.webview.deeplink

import android.content.Context
import android.net.Uri
import logging.Logger
import app.evleto.FeatureFlags
import act.UrlHandler
import app.webview.scheme.AllowedScheme

/**
 * An implementation of [UrlHandler] that is responsible for handling mobile deep links that
 * use custom schemes.
 *
 * Upon handling a deeplink, this class cedes control back to the OS by launching a different
 * Activity.
 */
open class DeeplinkHandler
constructor(
  private val context: Context,
  private val urlValidator: app.webview.deeplink.UriPolicy,
  private val presidioWebviewParameters: FeatureFlags,
) :
  UrlHandler {

  override fun canHandle(url: String): Boolean {
    // True when the scheme is in the validator's scheme set, or for every URL when it has no
    // parameters.
    return urlValidator.isBlocked(Uri.parse(url))
  }

  override fun handle(url: String) {
    val uri = Uri.parse(url)
    // With the flag off, or no matching AllowedScheme, this stays null.
    val supportedScheme : String? = if(presidioWebviewParameters.defaultDeeplinksEnabled().cachedValue) {
      AllowedScheme.entries.firstOrNull { it.scheme == uri.getScheme() }?.scheme
    } else null

    // The subject is never null, so a null supportedScheme never matches. tel, sms and mailto are
    // checked first and win over AllowedScheme.
    when (uri.getScheme() ?: "invalid") {
      "tel" -> DeeplinkLauncher.dial(context, uri)
      "sms" -> DeeplinkLauncher.sendSms(context, uri)
      "mailto" -> DeeplinkLauncher.sendEmail(context, uri)
      supportedScheme -> DeeplinkLauncher.openUri(context, uri)

      else -> Logger.error("presidio-webview: unsupported scheme in consume deeplink")
    }
  }
}
