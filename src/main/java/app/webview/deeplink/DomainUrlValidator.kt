package app.webview.deeplink

import android.net.Uri
import app.evleto.FeatureFlags

/**
 * DomainUrlValidator allows domains that are both in the supplied set and in the parameter
 * allowlist to navigate within Webview, and checks URI schemes against the allowed schemes.
 */
internal class DomainUrlValidator(
  private val parameters: FeatureFlags?,
  private val supported3PDomains: Set<String>,
  private val supportedAppSchemes: Set<String>
) : UriPolicy {

  /**
   * Flag values are read once on first use; later changes are not seen.
   */
  private val allowedHosts: Set<String> by
    lazy {
      parameters?.let {
        mutableSetOf<String>().apply {
          addAll(parameters.supportedUrlSchemes.cachedValue.split(","))
          if(parameters.defaultDeeplinksEnabled.cachedValue) {
              addAll(supportedAppSchemes)
          }
        }
      } ?: emptySet<String>()
    }

  override fun isAllowed(uri: Uri): Boolean {
    // Without parameters every URI passes.
    if (parameters == null) return true
    val host = uri.getHost() ?: ""
    val supportedDomains =
      parameters.supportedDomainAllowlist.cachedValue.split(",").map { it.trim() }.intersect(supported3PDomains)
    // Matches exact hosts and subdomains: "a.example.com" matches "example.com", but
    // "badexample.com" does not.
    return supportedDomains.stream().map { it.trim() }.anyMatch { host == it || host.endsWith(".$it") }
  }

  override fun isBlocked(uri: Uri): Boolean {
    if (parameters == null) {
      return true
    }

    // A null scheme never matches.
    return allowedHosts.stream().map { it.trim() }.anyMatch { uri.getScheme()?.equals(it) == true }
  }
}
