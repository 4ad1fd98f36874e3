/*
 * Hands out one typed parameter object per OAuth setting, and callers read values through those
 * objects. The keys and defaults live in the implementation. The companion's create builds an
 * OAuthParameters over the given provider.
 */
package app.auth.config

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/**
 * The OAuth parameters CachedOAuthParameters reads; OAuthParameters declares their keys and
 * defaults.
 */
interface ParameterDefinitions {
  fun refreshBeforeExpiryMillis(): LongParameter
  fun refreshMaxTries(): LongParameter
  fun refreshTokenRequestFrequency(): LongParameter
  fun oauthRefreshMaxDurationMillis(): LongParameter
  fun oauthTestClientId(): BoolParameter
  fun oauthLogoutWorkTimeoutMillis(): LongParameter
  fun oauthThrowSpecificExceptionDisabled(): BoolParameter
  fun oauthExemptEndpoints(): StringParameter
  fun authTokenVerificationEnabled(): BoolParameter
  fun oauthTokenDoctorEnabled(): BoolParameter
  fun oauthTokenPersistMaxRetries(): LongParameter
  fun oauthTokenCommitRetryDelayInMillis(): LongParameter
  fun oauthWrapRefreshExceptionAsIoEnabled(): BoolParameter
  fun oauthNewOauthTokenMismatchEventEnabled(): BoolParameter
  fun oauthTokenPersistenceCallbackEnabled(): BoolParameter
  fun oauthInvalidateRefreshTokenMaxRetry(): LongParameter

  companion object {
    @JvmStatic
    fun create(parameterProvider: ParameterProvider): ParameterDefinitions = OAuthParameters(parameterProvider)
  }
}
