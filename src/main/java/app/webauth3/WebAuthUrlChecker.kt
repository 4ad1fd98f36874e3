/*
 * Checks auth URLs against comma-separated allow-lists. isTrustedAuthUri matches an https URL's
 * host against the allowed domains, and isAllowedAuthPath matches the path of an https URL on one
 * fixed host against the allowed paths.
 */
package app.webauth3

import android.net.Uri
import app.webauth.WebAuthParameters

internal object WebAuthUrlChecker {

  fun isTrustedAuthUri(uri: Uri, webAuthParameters: WebAuthParameters): Boolean {

    if (uri.scheme != "https") return false

    val domain = uri.host ?: ""
    // The host must be an allowed domain itself or one of its subdomains.
    return webAuthParameters.allowedDomains
        .cachedValue
        .split(",")
        .map { it.trim() }
        .any { domain == it || domain.endsWith(".$it") }
  }

  fun isAllowedAuthPath(url: String, webAuthParameters: WebAuthParameters): Boolean {
    val uri = Uri.parse(url)
    val pathToAllow = webAuthParameters.allowedPaths.cachedValue
    // A single trailing slash is removed, so "/login/" matches an allowed entry "/login".
    var url = uri.path
    if (url != null && url.endsWith("/")) {
      url = url.dropLast(1)
    }
    // Path entries are compared exactly, with no trimming, unlike the domain entries above.
    return (uri.scheme == "https" && uri.host == Uri.parse("https://auth.service.example").host && pathToAllow.split(",").contains(url))
  }
}
