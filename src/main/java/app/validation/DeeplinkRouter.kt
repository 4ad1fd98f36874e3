/*
 * Routes urls that match the configured deeplink allow-list. canHandle only checks the allow-list,
 * and handle then picks a path by scheme. "intent" urls go to the validator, which may launch an
 * app itself, and any other allowed url is pushed into the deeplink data stream for its observers.
 */
package app.validation

import android.net.Uri
import app.callbacks.WebBasedVerificationErrorType
import com.uber.safety.identity.verification.integration.models.IdentityVerificationDeeplinkData
import com.uber.safety.identity.verification.web.based.WebBasedVerificationParameters
import identityverification.MutableDeeplinkDataStreaming
import monitoring.Logger
import reporting.reportWithDetails
import act.UrlHandler

internal class DeeplinkRouter(
  private val mutableDeeplinkDataStreaming: MutableDeeplinkDataStreaming,
  private val parameters: WebBasedVerificationParameters,
  private val deeplinkUtils: Validator,
) : UrlHandler {
  
  /**
   * Uri.parse never returns null here, so takeIf alone decides the result: true only when
   * isAllowedUri accepts the parsed uri.
   */
  override fun canHandle(url: String): Boolean {
    return Uri.parse(url)
      .takeIf { isAllowedUri(it) } != null
  }
  
  override fun handle(url: String) {
    // The scheme test is exact and case-sensitive, so only a url whose scheme is exactly "intent"
    // takes the first branch.
    when (Uri.parse(url).scheme) {
      "intent" -> {
        // A valid intent url has already been acted on inside isValid, so only the false case
        // needs handling here, by reporting it.
        if (!deeplinkUtils.isValid(url)) {
          Logger.monitor(WebBasedVerificationErrorType.DEEPLINK_NOT_HANDLE)
            .reportWithDetails("IdentityVerification", mapOf("url" to url), null, "Deeplink not handle")
        }
      }
      else -> {
        mutableDeeplinkDataStreaming.emit(IdentityVerificationDeeplinkData.DeeplinkData(url))
      }
    }
  }
  
  // Allowed when the scheme starts with, or the host equals, one of the non-empty comma-separated configured prefixes
  private fun isAllowedUri(uri: Uri): Boolean {
    return parameters
      .allowedDeeplinkPrefixes()
      .cachedValue
      .split(",")
      .asSequence()
      .map { it.trim() }
      .filter { it.isNotEmpty() }
      .any { scheme ->
        uri.scheme?.startsWith(scheme) == true || uri.host == scheme
      }
  }
  
  private companion object
}
