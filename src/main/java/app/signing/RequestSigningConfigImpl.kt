/*
 * Exposes request-signing settings backed by security parameters. The path set is seeded from the
 * cached comma-separated list and then only grows, through the dynamic subscription and addPath.
 * The enabled flag follows dynamic updates, while the wait times and the two sampled flags are
 * computed on first read and then stay fixed. Path reads and writes lock on this instance.
 */
package app.signing

import app.parameters3.TypedParameterSource
import security.SecurityParameters

class RequestSigningConfigImpl(
  val parameters: SecurityParameters,
  private val dynamicParameters: TypedParameterSource
) : RequestSigningConfig {
  /**
   * Insertion-ordered set, so a path repeated across updates is stored once; entries are never
   * removed.
   */
  private val paths: MutableSet<String> = LinkedHashSet()

  private val waitTimeForCredentials = lazy {
    return@lazy parameters.waitTimeForCredentials().cachedValue
  }
  private val waitTimeForSignatureHeaders = lazy {
    return@lazy parameters.waitTimeForSignatureHeaders().cachedValue
  }
  /**
   * Sampled once per instance: the first call decides, and every later call returns the same
   * answer.
   */
  private val credentialsEnabled = lazy {
    val sampleRate = parameters.credentialsSampleRate().cachedValue.toDouble()
    val result = isSampled(sampleRate)
    return@lazy result
  }
  private val signatureHeadersEnabled = lazy {
    val sampleRate = parameters.signatureHeadersSampleRate().cachedValue.toDouble()
    val result = isSampled(sampleRate)
    return@lazy result
  }

  private var enabled: Boolean = false

  init {
    // For example "/a, /b" adds "/a" and "/b" after trimming.
    paths.addAll(parameters.paths().cachedValue.split(",").map { it.trim() })
    enabled = parameters.enabled().cachedValue
    // Later dynamic values overwrite the cached value read just above.
    parameters.enabled().getDynamicValue(dynamicParameters).subscribe {
      enabled = it
    }
    observePaths()
  }

  private fun observePaths() {
    parameters.paths()
      .getDynamicValue(dynamicParameters, Long.MAX_VALUE).subscribe {
        // Locks the same monitor as the @Synchronized methods, so additions do not race with
        // matchesPath iterating the set.
        synchronized(this) {
          paths.addAll(it.split(",").map { it.trim() })
        }
      }
  }

  // "{}" in a configured path stands for a single path segment
  @Synchronized
  override fun matchesPath(path: String): Boolean {
    // Builds a regex for each templated entry on every call; a single matching entry makes the
    // result true.
    return paths.count {
      if (it.contains("{}")) {
        // For example, "/v1/{}/items" becomes "/v1/([^/]+)/items", which matches "/v1/42/items".
        // The whole path must match.
        val regex = it.replace("{}", "([^/]+)")
        regex.toRegex().matches(path)
      } else {
        path == it
      }
    } > 0
  }

  @Synchronized
  override fun addPath(path: String) {
    paths.add(path)
  }

  override fun getWaitTimeForCredentials(): Long {
    return readWaitTimeForCredentials()
  }

  override fun getWaitTimeForSignatureHeaders(): Long {
    return readWaitTimeForSignatureHeaders()
  }

  override fun isEnabled(): Boolean {
    return enabled
  }

  override fun isCredentialsEnabled(): Boolean {
    return readCredentialsEnabled()
  }

  override fun isSignatureHeadersEnabled(): Boolean {
    return readSignatureHeadersEnabled()
  }

  override fun isAnalyticsEnabled(): Boolean {
    return parameters.analyticsEnabled().cachedValue
  }

  override fun isDebugEnabled(): Boolean {
    return parameters.debugEnabled().cachedValue
  }

  private fun readWaitTimeForCredentials(): Long {
    return waitTimeForCredentials.value
  }

  private fun readWaitTimeForSignatureHeaders(): Long {
    return waitTimeForSignatureHeaders.value
  }

  private fun readCredentialsEnabled(): Boolean {
    return credentialsEnabled.value
  }

  private fun readSignatureHeadersEnabled(): Boolean {
    return signatureHeadersEnabled.value
  }

  /**
   * Out-of-range rates give false. Otherwise a rate of 0.25 is true about a quarter of the time,
   * 1.0 is always true and 0.0 never is, since Math.random() is at least 0 and below 1.
   */
  private fun isSampled(probability: Double): Boolean {
    if (probability < 0.0 || probability > 1.0) {
      return false
    }
    return Math.random() < probability
  }
}
