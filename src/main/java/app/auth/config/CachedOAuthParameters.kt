/*
 * Exposes OAuth settings as OAuthConfiguration properties, reading each one through a parameter
 * definitions object that is built once from the supplied provider. Every getter goes back to that
 * object on each read and returns the parameter's cachedValue, so this class stores no values of
 * its own. A few getters reshape the value on the way out.
 */
package app.auth.config

import app.parameters2.ParameterProvider

open class CachedOAuthParameters(
  parameterProvider: ParameterProvider,
) : OAuthConfiguration {
  private val parameters = ParameterDefinitions.create(parameterProvider)
  override val refreshBeforeExpiryMillis: Long
    get() = parameters.refreshBeforeExpiryMillis().cachedValue
  override val refreshMaxTries: Long
    get() = parameters.refreshMaxTries().cachedValue
  override val refreshTokenRequestFrequency: Long
    get() = parameters.refreshTokenRequestFrequency().cachedValue
  override val oauthRefreshMaxDurationMillis: Long
    get() = parameters.oauthRefreshMaxDurationMillis().cachedValue
  override val isTestClientIdEnabled: Boolean
    get() = parameters.oauthTestClientId().cachedValue
  /**
   * Only a strictly positive timeout counts as set; zero or negative values read as no timeout.
   */
  override val isLogoutWorkTimeoutSet get() = parameters.oauthLogoutWorkTimeoutMillis().cachedValue > 0
  override val oauthLogoutWorkTimeoutMillis get() = parameters.oauthLogoutWorkTimeoutMillis().cachedValue
  /**
   * The backing flag is phrased as disabled, so it is negated here: a false flag means the feature
   * is enabled.
   */
  override val isSpecificExceptionEnabled: Boolean
    get() = !parameters.oauthThrowSpecificExceptionDisabled().cachedValue
  override val isTokenVerificationEnabled: Boolean
    get() = parameters.authTokenVerificationEnabled().cachedValue
  /**
   * Splits the comma-separated string, trims each entry and drops blank ones, so "\n  /a, /b,\n  "
   * becomes ["/a", "/b"] and an empty value yields an empty list.
   */
  override val exemptEndpoints: List<String>
    get() = parameters.oauthExemptEndpoints()
      .cachedValue
      .split(",".toRegex())
      .map { it.trim() }
      .filter { it.isNotEmpty() }
  override val oauthWrapRefreshExceptionAsIoEnabled: Boolean
    get() = parameters.oauthWrapRefreshExceptionAsIoEnabled()
      .cachedValue
  override val oauthTokenDoctorParameterEnabled: Boolean
    get() = parameters.oauthTokenDoctorEnabled()
      .cachedValue
  override val oauthTokenPersistMaxRetries: Long
    get() = parameters.oauthTokenPersistMaxRetries()
      .cachedValue
  override val oauthTokenCommitRetryDelayInMillis: Long
    get() = parameters.oauthTokenCommitRetryDelayInMillis()
      .cachedValue
  override val oauthNewOauthTokenMismatchEventEnabled: Boolean
    get() = parameters.oauthNewOauthTokenMismatchEventEnabled()
      .cachedValue
  override val oauthTokenPersistenceCallbackEnabled: Boolean
    get() = parameters.oauthTokenPersistenceCallbackEnabled()
      .cachedValue
  override val oauthInvalidateRefreshTokenMaxRetry: Long
    get() = parameters.oauthInvalidateRefreshTokenMaxRetry()
      .cachedValue

  /**
   * Not backed by a parameter: it is always false here, though a subclass of this open class may
   * override it.
   */
  override val useLegacyAuth: Boolean
    get() = false
}
